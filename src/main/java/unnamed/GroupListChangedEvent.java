package unnamed;

/** Posted on the SDK event bus when the home's groups change: the group lists reload. */
public class GroupListChangedEvent {
}
