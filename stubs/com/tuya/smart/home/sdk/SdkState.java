package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.android.mqtt.ITuyaMqttRetainChannelListener;
import com.tuya.smart.android.mqtt.MqttMessageBean;
import com.tuya.smart.home.sdk.bean.BleDeviceBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.interior.device.IDeviceMqttProtocolListener;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.ProductBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the device cloud and the devices: one in-memory state of homes, rooms, devices
 * with their data points, and groups, seeded from seed.json beside this class. Every SDK
 * stand-in call reads or changes it; callbacks are posted to the main thread.
 */
public final class SdkState {
    private static SdkState sInstance = new SdkState();

    public final Map<Long, HomeBean> homes = new LinkedHashMap<>();
    public final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    public final Map<Long, GroupBean> groups = new LinkedHashMap<>();
    /** Products by id: name, icon and whether their devices can form groups. */
    public final Map<String, ProductBean> products = new LinkedHashMap<>();
    /** Wired devices that wait to be bound into a home (seed key "unboundWiredDevices"). */
    public final Map<String, DeviceBean> unboundWiredDevices = new LinkedHashMap<>();
    /** Per home, the listeners told when its devices change. */
    public final Map<Long, List<ITuyaHomeStatusListener>> homeListeners = new LinkedHashMap<>();
    /** Timers by owner (a devId, or "group_" + groupId) and task: key owner + "/" + task. */
    public final Map<String, List<AlarmTimerBean>> timers = new LinkedHashMap<>();
    private long nextTimerId = 9001;
    /** The cloud's third-party integrations list (ThirdIntegrationBean items). */
    public JSONArray thirdIntegrations = new JSONArray();
    /** BLE devices near the phone by uuid: waiting to be activated, or bound (devId set). */
    public final Map<String, BleDeviceBean> bleDevices = new LinkedHashMap<>();
    /** Wi-Fi networks in the devices' reach: ssid to password. */
    public final Map<String, String> wifiNetworks = new LinkedHashMap<>();
    /** Activation tokens the cloud handed out, to the home each binds to. */
    public final Map<String, Long> activatorTokens = new LinkedHashMap<>();
    /** ZigBee gateways' network info by gateway devId. */
    public final Map<String, JSONObject> zigbeeNetworks = new LinkedHashMap<>();
    /** The activation token each activated device was bound with, by devId; a token binds only its newest device. */
    public final Map<String, String> deviceTokens = new LinkedHashMap<>();
    public String region = "AZ";
    public String envSecret;
    /** Listeners of the MQTT channel: device protocol messages, and typed messages (e.g. groups). */
    public final List<ITuyaMqttRetainChannelListener> mqttListeners = new CopyOnWriteArrayList<>();
    public final Map<Class<?>, List<IDeviceMqttProtocolListener>> typedMqttListeners = new LinkedHashMap<>();
    private int nextActivatedId = 1;
    /** The seed's raw JSON, for the parts other stand-ins read (timers, members, ...). */
    public JSONObject seed = new JSONObject();
    public long currentHomeId;
    /** The members of each home (seed key "members": home id to its members). */
    public final Map<Long, List<MemberBean>> members = new LinkedHashMap<>();
    private long nextMemberId = 7001;
    /** The signed-in user (seed key "user") and whether the account is blocked (never by seed). */
    public User user;
    public boolean userBlocked;
    private long nextGroupId = 5001;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static SdkState get() {
        return sInstance;
    }

    /** Drops all state and seeds it again from seed.json. */
    public static synchronized void reset() {
        SdkState state = new SdkState();
        try (InputStream in = SdkState.class.getResourceAsStream("seed.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            state.load(JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        sInstance = state;
    }

    private void load(JSONObject json) {
        seed = json;
        for (Object o : json.getJSONArray("homes")) {
            HomeBean home = ((JSONObject) o).toJavaObject(HomeBean.class);
            homes.put(home.homeId, home);
            if (currentHomeId == 0) {
                currentHomeId = home.homeId;
            }
        }
        user = json.containsKey("user") ? json.getJSONObject("user").toJavaObject(User.class) : null;
        JSONObject seedMembers = json.getJSONObject("members");
        for (String key : seedMembers == null ? new ArrayList<String>() : seedMembers.keySet()) {
            members.put(Long.valueOf(key), new ArrayList<>(seedMembers.getJSONArray(key).toJavaList(MemberBean.class)));
        }
        if (json.containsKey("thirdIntegrations")) {
            thirdIntegrations = json.getJSONArray("thirdIntegrations");
        }
        JSONObject activation = json.getJSONObject("activation");
        if (activation != null) {
            for (Object o : activation.getJSONArray("bleDevices")) {
                BleDeviceBean ble = ((JSONObject) o).toJavaObject(BleDeviceBean.class);
                bleDevices.put(ble.uuid, ble);
            }
            for (Map.Entry<String, Object> e : activation.getJSONObject("wifiNetworks").entrySet()) {
                wifiNetworks.put(e.getKey(), (String) e.getValue());
            }
            for (Map.Entry<String, Object> e : activation.getJSONObject("activatorTokens").entrySet()) {
                activatorTokens.put(e.getKey(), ((Number) e.getValue()).longValue());
            }
            for (Map.Entry<String, Object> e : activation.getJSONObject("zigbeeNetworks").entrySet()) {
                zigbeeNetworks.put(e.getKey(), (JSONObject) e.getValue());
            }
            region = activation.getString("region");
            envSecret = activation.getString("envSecret");
        }
        JSONArray devs = json.getJSONArray("devices");
        for (int i = 0; i < devs.size(); i++) {
            DeviceBean dev = devs.getJSONObject(i).toJavaObject(DeviceBean.class);
            dev.displayOrder = i;
            devices.put(dev.devId, dev);
        }
        for (Object o : json.getJSONArray("groups")) {
            GroupBean group = ((JSONObject) o).toJavaObject(GroupBean.class);
            groups.put(group.id, group);
        }
        JSONArray seedProducts = json.getJSONArray("products");
        for (int i = 0; seedProducts != null && i < seedProducts.size(); i++) {
            ProductBean product = seedProducts.getJSONObject(i).toJavaObject(ProductBean.class);
            products.put(product.id, product);
        }
        JSONArray unbound = json.getJSONArray("unboundWiredDevices");
        for (int i = 0; unbound != null && i < unbound.size(); i++) {
            DeviceBean dev = unbound.getJSONObject(i).toJavaObject(DeviceBean.class);
            unboundWiredDevices.put(dev.devId, dev);
        }
        JSONObject seedTimers = json.getJSONObject("timers");
        if (seedTimers != null) {
            for (String key : seedTimers.keySet()) {
                timers.put(key, new ArrayList<>(seedTimers.getJSONArray(key).toJavaList(AlarmTimerBean.class)));
            }
        }
    }

    /** The timers of one owner and task, in the order they were added (a live list). */
    public List<AlarmTimerBean> getTimers(String owner, String task) {
        return timers.computeIfAbsent(owner + "/" + task, k -> new ArrayList<>());
    }

    public String newTimerId() {
        return String.valueOf(nextTimerId++);
    }

    /** The members of a home (a live list). */
    public List<MemberBean> getMembers(long homeId) {
        return members.computeIfAbsent(homeId, k -> new ArrayList<>());
    }

    public long newMemberId() {
        return nextMemberId++;
    }

    /** The home an activation token binds to: the whole token, or its 8 characters after the region. */
    public Long homeOfToken(String token) {
        String t = fullToken(token);
        return t == null ? null : activatorTokens.get(t);
    }

    public String fullToken(String token) {
        for (String t : activatorTokens.keySet()) {
            if (t.equals(token) || (t.length() >= 10 && t.substring(2, 10).equals(token))) {
                return t;
            }
        }
        return null;
    }

    /** The cloud binds a BLE device to a home: a new device of the home, offline until it reports. */
    public DeviceBean activateDevice(BleDeviceBean ble, long homeId, String parentId, String token) {
        DeviceBean dev = new DeviceBean();
        dev.devId = "dev_act_" + nextActivatedId++;
        dev.name = ble.name;
        dev.productId = ble.productId;
        dev.category = ble.category;
        dev.uiName = ble.uiName;
        dev.uiType = ble.uiType;
        dev.schema = ble.schema;
        dev.dps = new LinkedHashMap<>(ble.dps);
        dev.uuid = ble.uuid;
        dev.mac = ble.mac;
        dev.nodeId = ble.zigbeeMac;
        dev.parentId = parentId;
        dev.homeId = homeId;
        dev.localKey = Integer.toHexString((ble.uuid + dev.devId).hashCode()) + "a1b2c3d4";
        dev.isOnline = false;
        dev.displayOrder = devices.size();
        devices.put(dev.devId, dev);
        ble.devId = dev.devId;
        if (token != null) {
            deviceTokens.values().removeIf(token::equals);
            deviceTokens.put(dev.devId, token);
        }
        return dev;
    }

    /** Sends an MQTT message to the channel's listeners on the main thread. */
    public void publishMqtt(MqttMessageBean message) {
        post(() -> {
            for (ITuyaMqttRetainChannelListener l : mqttListeners) {
                l.onMessageReceived(message);
            }
        });
    }

    /** Sends a typed MQTT message (e.g. a group message) to the listeners of its class. */
    public void publishTypedMqtt(Object message) {
        post(() -> {
            List<IDeviceMqttProtocolListener> list = typedMqttListeners.get(message.getClass());
            if (list != null) {
                for (IDeviceMqttProtocolListener l : new ArrayList<>(list)) {
                    l.onResult(message);
                }
            }
        });
    }

    /** Runs r on the main thread, as SDK callbacks arrive. */
    public void post(Runnable r) {
        mHandler.post(r);
    }

    public HomeBean getHome(long homeId) {
        HomeBean home = homes.get(homeId);
        if (home != null) {
            home.deviceList = getHomeDevices(homeId);
            home.groupList = getHomeGroups(homeId);
        }
        return home;
    }

    public List<DeviceBean> getHomeDevices(long homeId) {
        List<DeviceBean> list = new ArrayList<>();
        for (DeviceBean dev : devices.values()) {
            if (dev.homeId == homeId) {
                list.add(dev);
            }
        }
        list.sort((a, b) -> Integer.compare(a.displayOrder, b.displayOrder));
        return list;
    }

    public List<GroupBean> getHomeGroups(long homeId) {
        List<GroupBean> list = new ArrayList<>();
        for (GroupBean group : groups.values()) {
            if (group.homeId == homeId) {
                refreshGroup(group);
                list.add(group);
            }
        }
        return list;
    }

    public DeviceBean getDevice(String devId) {
        return devId == null ? null : devices.get(devId);
    }

    public GroupBean getGroup(long groupId) {
        GroupBean group = groups.get(groupId);
        if (group != null) {
            refreshGroup(group);
        }
        return group;
    }

    /** A group is online while one of its devices is; its data points are its first online device's. */
    private void refreshGroup(GroupBean group) {
        group.devIds.removeIf(id -> !devices.containsKey(id));
        boolean online = false;
        for (String id : group.devIds) {
            DeviceBean dev = devices.get(id);
            if (dev.isOnline) {
                if (!online) {
                    group.dps = new LinkedHashMap<>(dev.dps);
                }
                online = true;
            }
        }
        group.isOnline = online;
    }

    public GroupBean createGroup(long homeId, long roomId, String productId, String name, List<String> devIds) {
        GroupBean group = new GroupBean();
        group.id = nextGroupId++;
        group.homeId = homeId;
        group.roomId = roomId;
        group.productId = productId;
        group.name = name;
        group.devIds = new ArrayList<>(devIds);
        int sort = 0;
        for (GroupBean g : groups.values()) {
            sort = Math.max(sort, g.clientSortId);
        }
        group.clientSortId = sort + 1;
        groups.put(group.id, group);
        refreshGroup(group);
        return group;
    }

    /** Publishes data points to a device: its dps change as the device reports them back. */
    public void publishDps(String devId, Map<String, Object> dps) {
        DeviceBean dev = devices.get(devId);
        if (dev != null) {
            dev.dps.putAll(dps);
        }
    }

    /** Publishes data points to every online device of a group. */
    public void publishGroupDps(long groupId, Map<String, Object> dps) {
        GroupBean group = groups.get(groupId);
        if (group == null) {
            return;
        }
        for (String id : group.devIds) {
            DeviceBean dev = devices.get(id);
            if (dev != null && dev.isOnline) {
                dev.dps.putAll(dps);
            }
        }
        refreshGroup(group);
    }

    /** Stores a home's device order: each listed device takes its place; false if one is not in the home. */
    public boolean sortHomeDevices(long homeId, List<String> devIds) {
        for (String id : devIds) {
            DeviceBean dev = devices.get(id);
            if (dev == null || dev.homeId != homeId) {
                return false;
            }
        }
        for (int i = 0; i < devIds.size(); i++) {
            devices.get(devIds.get(i)).displayOrder = i;
        }
        return true;
    }

    public void removeDevice(String devId) {
        DeviceBean dev = devices.remove(devId);
        if (dev != null) {
            for (ITuyaHomeStatusListener l : listeners(dev.homeId)) {
                l.onDeviceRemoved(devId);
            }
        }
    }

    /** Binds a wired device that waits to be bound into a home, last in its order; null if none waits. */
    public DeviceBean bindWiredDevice(long homeId, String devId) {
        DeviceBean dev = unboundWiredDevices.remove(devId);
        if (dev != null) {
            dev.homeId = homeId;
            dev.displayOrder = devices.size();
            devices.put(devId, dev);
            for (ITuyaHomeStatusListener l : listeners(homeId)) {
                l.onDeviceAdded(devId);
            }
        }
        return dev;
    }

    private List<ITuyaHomeStatusListener> listeners(long homeId) {
        return new ArrayList<>(homeListeners.computeIfAbsent(homeId, k -> new ArrayList<>()));
    }

    public void dismissGroup(long groupId) {
        groups.remove(groupId);
    }
}
