package unnamed;

/** A group message from the MQTT channel: type 0 group removed, 2 group info updated. */
public class GroupMqttMessage {
    private final int type;
    private final long groupId;

    public GroupMqttMessage(int type, long groupId) {
        this.type = type;
        this.groupId = groupId;
    }

    public int getType() {
        return type;
    }

    public long getGroupId() {
        return groupId;
    }
}
