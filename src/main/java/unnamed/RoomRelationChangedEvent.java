package unnamed;

/** Posted on the SDK event bus when the home's rooms, devices or their order change: the home lists reload. */
public class RoomRelationChangedEvent {
}
