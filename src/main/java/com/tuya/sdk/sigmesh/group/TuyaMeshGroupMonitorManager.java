/*
 * Forwards group MQTT messages for one group id to an IGroupListener. The constructor registers
 * this object with the device plugin's listener registry for GroupMqttMessage. onResult keeps only
 * GroupMqttMessage payloads and hands them to onMqtt37. onMqtt37 matches the group id and calls
 * onGroupRemoved for type 0 or onGroupInfoUpdate for type 2. Call onDestroy when monitoring ends
 * to detach from the registry.
 */
package com.tuya.sdk.sigmesh.group;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.device.IDeviceMqttProtocolListener;
import com.tuya.smart.sdk.api.IGroupListener;

import unnamed.GroupMqttMessage;

public class TuyaMeshGroupMonitorManager implements IDeviceMqttProtocolListener {
    private final long mGroupId;
    private final IGroupListener mIGroupListener;

    /**
     * Throws IllegalArgumentException on a null listener. If the device plugin service is
     * unavailable, nothing is registered, and this instance never receives messages.
     */
    public TuyaMeshGroupMonitorManager(long groupId, IGroupListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        mGroupId = groupId;
        ITuyaDevicePlugin plugin = PluginManager.service(ITuyaDevicePlugin.class);
        if (plugin != null) {
            plugin.getTuyaSmartDeviceInstance().registerDeviceMqttListener(GroupMqttMessage.class, this);
        }
        mIGroupListener = listener;
    }

    /**
     * Looks the plugin service up again rather than keeping a reference, so if the service is
     * unavailable now, no unregister call is made.
     */
    public void onDestroy() {
        ITuyaDevicePlugin plugin = PluginManager.service(ITuyaDevicePlugin.class);
        if (plugin != null) {
            plugin.getTuyaSmartDeviceInstance().unRegisterDeviceMqttListener(GroupMqttMessage.class, this);
        }
    }

    /**
     * Messages for other group ids, and any type other than 0 or 2, are ignored. Removal reports
     * the message's id and update reports mGroupId, but both equal the monitored id because the
     * ids are compared first.
     */
    private void onMqtt37(GroupMqttMessage message) {
        // type 0: group removed, type 2: group info updated
        if (message.getType() == 0) {
            if (mIGroupListener != null) {
                if (message.getGroupId() == mGroupId) {
                    mIGroupListener.onGroupRemoved(message.getGroupId());
                }
            }
        } else if (message.getType() == 2) {
            if (mIGroupListener != null) {
                if (message.getGroupId() == mGroupId) {
                    mIGroupListener.onGroupInfoUpdate(mGroupId);
                }
            }
        }
    }

    @Override
    public void onResult(Object message) {
        // Other payload types arriving through the same listener interface are dropped silently.
        if (message instanceof GroupMqttMessage) {
            onMqtt37((GroupMqttMessage) message);
        }
    }
}
