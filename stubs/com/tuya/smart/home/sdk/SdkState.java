package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
    /** The seed's raw JSON, for the parts other stand-ins read (timers, members, ...). */
    public JSONObject seed = new JSONObject();
    public long currentHomeId;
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

    public void removeDevice(String devId) {
        devices.remove(devId);
    }

    public void dismissGroup(long groupId) {
        groups.remove(groupId);
    }
}
