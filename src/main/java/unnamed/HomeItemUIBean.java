package unnamed;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.io.Serializable;

/**
 * One tile of the home lists: a device (id "dev-" + devId) or a group (id "group-" + groupId),
 * with its name, online state and switch state (1 on, 0 off).
 */
public class HomeItemUIBean implements Serializable {
    private String id;
    private String name;
    private String devId;
    private long groupId;
    private long roomId;
    private int clientSortId;
    private String productId;
    private boolean online;
    private int switchStatus;

    public static HomeItemUIBean fromDevice(DeviceBean dev) {
        HomeItemUIBean bean = new HomeItemUIBean();
        bean.id = "dev-" + dev.getDevId();
        bean.devId = dev.getDevId();
        bean.name = dev.getName();
        bean.online = dev.isOnline();
        bean.switchStatus = Boolean.TRUE.equals(dev.getDps().get("1")) ? 1 : 0;
        return bean;
    }

    public static HomeItemUIBean fromGroup(GroupBean group) {
        HomeItemUIBean bean = new HomeItemUIBean();
        bean.id = "group-" + group.getId();
        bean.groupId = group.getId();
        bean.roomId = group.getRoomId();
        bean.clientSortId = group.getClientSortId();
        bean.productId = group.getProductId();
        bean.name = group.getName();
        bean.online = group.getIsOnline();
        bean.switchStatus = Boolean.TRUE.equals(group.getDps().get("1")) ? 1 : 0;
        return bean;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getDevId() { return devId; }
    public long getGroupId() { return groupId; }
    public long getRoomId() { return roomId; }
    public int getClientSortId() { return clientSortId; }
    public String getProductId() { return productId; }
    public boolean isOnline() { return online; }
    public int getSwitchStatus() { return switchStatus; }

    /** A tile is valid when it names a device or a group. */
    public boolean isValid() {
        return id != null;
    }

    @Override
    public String toString() {
        return id + ":" + name;
    }
}
