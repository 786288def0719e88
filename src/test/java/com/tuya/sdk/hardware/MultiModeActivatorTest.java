/*
 * Exercises the multi-mode activator against the shared in-process SDK state, running its
 * scheduled work by advancing the paused main looper in whole seconds. Each test builds an
 * activation bean with bean(), starts a flow through one of the activator's entry points, and uses
 * a single listener that records the last device, failure code, message and callback count. It
 * then advances time and checks those fields, the home's device list and the activator's
 * activating flag. Several tests start a second flow on the same activator to check that an ended
 * flow leaves nothing behind for the next one.
 */
package com.tuya.sdk.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.sdk.bean.BleDeviceBean;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MultiModeActivatorTest {

    /**
     * One activator per test instance; a test that runs two flows needs the first to have ended by
     * success, failure or stop, since a running flow refuses another.
     */
    private final MultiModeActivator activator = new MultiModeActivator();
    /**
     * Singleton SDK state: tests read its seeded BLE and home devices and add gateways, tokens and
     * networks to it.
     */
    private final SdkState state = SdkState.get();
    private DeviceBean device;
    /**
     * Integer rather than int, so null means no failure has been reported yet, which
     * overallTimeoutWhenDeviceIsNotNear and expect() rely on.
     */
    private Integer code;
    private String msg;
    /**
     * Counts callbacks of both kinds, to prove that a flow reports exactly once or not at all.
     */
    private int calls;

    private final IMultiModeActivatorListener listener = new IMultiModeActivatorListener() {
        @Override
        public void onSuccess(DeviceBean d) {
            device = d;
            calls++;
        }

        @Override
        public void onFailure(int c, String m, Object handle) {
            code = c;
            msg = m;
            calls++;
        }
    };

    /**
     * Builds a bean for home 1001 with the given type and uuid; the address comes from the seeded
     * BLE device of that uuid when one exists, otherwise a fixed fallback address is used, as for
     * uuid_far_9.
     */
    private static MultiModeActivatorBean bean(int type, String uuid) {
        MultiModeActivatorBean b = new MultiModeActivatorBean();
        b.deviceType = type;
        b.uuid = uuid;
        BleDeviceBean near = SdkState.get().bleDevices.get(uuid);
        b.address = near != null ? near.address : "DC:23:4D:00:00:09";
        b.homeId = 1001;
        b.token = "AZa1b2c3d4e5f6";
        b.ssid = "HomeWiFi";
        b.pwd = "secret123";
        // The 100 000 ms overall timeout is the 100 seconds waited out in
        // overallTimeoutWhenDeviceIsNotNear, and the 30 000 ms phase-1 timeout is the 30 seconds
        // after which the Wi-Fi phase in wifiFirstThenBleFallback gives way to BLE.
        b.timeout = 100_000;
        b.phase1Timeout = 30_000;
        return b;
    }

    /**
     * Runs every main-looper task that falls due within the given span of fake time, so retries
     * and timeouts fire without any real waiting.
     */
    private static void advance(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /**
     * Checks the reported device by name, then that the SDK state holds it under its devId in home
     * 1001, online and listed among that home's devices.
     */
    private void assertInHome(String name) {
        assertEquals(name, device.name);
        DeviceBean inHome = state.getDevice(device.devId);
        assertEquals(1001, inHome.homeId);
        assertTrue(inHome.isOnline);
        assertTrue(state.getHomeDevices(1001).contains(inHome));
    }

    @Test
    public void bleActivationOf304EndsInSuccess() {
        activator.startBleActivator(bean(304, "uuid_strip_1"), listener);
        advance(1);
        assertInHome("Light Strip");
        assertEquals(1, calls);
        // The flag must be cleared after success, or the next start would be refused.
        assertFalse(activator.activating.get());
    }

    @Test
    public void wifiFirstThenBleFallback() {
        // the README's example: right Wi-Fi, the device activates itself and the poll finds it
        activator.startActivator(bean(304, "uuid_strip_1"), listener);
        advance(2);
        assertInHome("Light Strip");

        // wrong password (with a fresh token): nothing until phase 1 ends, then the BLE path activates it
        device = null;
        // The token is registered against home 1001 in the state's token map before the flow uses
        // it.
        state.activatorTokens.put("AZb2c3d4e5f6g7", 1001L);
        MultiModeActivatorBean wrong = bean(404, "uuid_zb_1");
        wrong.token = "AZb2c3d4e5f6g7";
        wrong.pwd = "nope";
        activator.startActivator(wrong, listener);
        // 29 seconds leave the flow one second short of the 30-second phase-1 timeout, so no
        // device is reported yet; the next second crosses it and the BLE fallback completes.
        advance(29);
        assertNull(device);
        advance(1);
        assertInHome("Zigbee Bulb");
    }

    @Test
    public void aReusedTokenHandsOnTheDeviceThisPairingActivated() {
        // Copies the seeded strip through JSON, so the new entry can differ in uuid, address and
        // name while the seeded one stays unchanged.
        BleDeviceBean own = JSON.parseObject(JSON.toJSONString(state.bleDevices.get("uuid_strip_1")), BleDeviceBean.class);
        own.uuid = "uuid_own_1";
        own.address = "DC:23:4D:00:00:07";
        own.name = "Desk Strip";
        state.bleDevices.put(own.uuid, own);
        activator.startActivator(bean(304, "uuid_own_1"), listener);
        advance(2);
        assertInHome("Desk Strip");
        // Same bean token as the pairing above; the device reported must be the one matched to
        // uuid_strip_1's devId, not the Desk Strip activated before.
        activator.startActivator(bean(304, "uuid_strip_1"), listener);
        advance(2);
        assertInHome("Light Strip");
        assertEquals(device.devId, state.bleDevices.get("uuid_strip_1").devId);
    }

    @Test
    public void rejectedTokenEndsThePoll() {
        MultiModeActivatorBean b = bean(304, "uuid_strip_1");
        // With this token in place of the usual one, the flow must fail with code 207008 within
        // two seconds.
        b.token = "AZzzzzzzzzzzzz";
        activator.startActivator(b, listener);
        advance(2);
        assertEquals(Integer.valueOf(207008), code);
    }

    @Test
    public void bleControllerDoesAllFor101() {
        // For type 101 the whole activation finishes within one second, and the flag is cleared at
        // the end.
        activator.startActivator(bean(101, "uuid_strip_1"), listener);
        advance(1);
        assertInHome("Light Strip");
        assertFalse(activator.activating.get());
    }

    @Test
    public void bleControllerChecksTheWifiOf301() {
        // A wrong password on type 301 must fail with 207017, give no success callback and free
        // the activator.
        MultiModeActivatorBean b = bean(301, "uuid_strip_1");
        b.pwd = "nope";
        activator.startActivator(b, listener);
        advance(1);
        assertEquals(Integer.valueOf(207017), code);
        assertNull(device);
        assertFalse(activator.activating.get());
    }

    @Test
    public void aPendingFailureOfAnEndedFlowLeavesTheNextFlowAlone() {
        activator.startBleActivator(bean(304, "uuid_strip_1"), listener);
        // Runs just the first queued task, so the flow is mid-way when it is stopped.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // the device-info read is still pending when the flow stops and the next one starts
        activator.stopActivator("uuid_strip_1");
        activator.startBleActivator(bean(304, "uuid_zb_1"), listener);
        advance(1);
        assertInHome("Zigbee Bulb");
        // A single callback shows that the first flow's pending step neither reported for the
        // ended flow nor disturbed the second.
        assertEquals(1, calls);
    }

    @Test
    public void zigbeeSubDeviceThroughGateway() {
        DeviceBean gateway = new DeviceBean();
        gateway.devId = "dev_gateway_1";
        gateway.homeId = 1001;
        // Sub-enable status 2 lets the gateway accept the sub-device; with status 0, set below, it
        // is refused.
        gateway.zigBeeBleSubEnableStatus = 2;
        state.devices.put(gateway.devId, gateway);
        // Network record kept for the gateway; clearing it later forces the whitelist refusal with
        // 207026.
        state.zigbeeNetworks.put(gateway.devId, JSON.parseObject("{\"panId\":\"1a2b\",\"channel\":15}"));
        MultiModeActivatorBean b = bean(403, "uuid_zb_1");
        b.devId = "dev_gateway_1";
        activator.startActivator(b, listener);
        advance(1);
        assertEquals("dev_gateway_1", device.parentId);
        assertEquals("a4c1380000000002", device.nodeId);
        assertEquals(1001, state.getDevice(device.devId).homeId);

        // a gateway that keeps no ZigBee network refuses the whitelist; one that takes no sub-devices is refused at once
        state.zigbeeNetworks.clear();
        activator.startActivator(b, listener);
        advance(1);
        assertEquals(Integer.valueOf(207026), code);
        gateway.zigBeeBleSubEnableStatus = 0;
        activator.startActivator(b, listener);
        // No time is advanced here, and code changed from 207026, so the refusal is reported
        // synchronously from startActivator.
        assertEquals(Integer.valueOf(207024), code);
    }

    @Test
    public void wifiEnableOfBoundDevice() {
        MultiModeActivatorBean b = bean(304, "x");
        // uuid is cleared because this path names the already bound device by devId.
        b.uuid = null;
        b.devId = "dev_tunable_1";
        activator.startWifiEnable(b, listener);
        advance(1);
        assertEquals("dev_tunable_1", device.devId);
        assertEquals(2, state.getDevice("dev_tunable_1").wifiEnableState);

        device = null;
        b.pwd = "nope";
        activator.startWifiEnable(b, listener);
        advance(1);
        assertEquals(Integer.valueOf(207017), code);
        assertNull(device);
    }

    @Test
    public void oldModelSwitch() {
        // A one-element array lets the anonymous callback write the outcome.
        String[] result = new String[1];
        activator.changeZigBeeSubToOldModel(bean(403, "uuid_zb_1"), new IResultCallback() {
            @Override
            public void onError(String c, String error) {
                result[0] = c;
            }

            @Override
            public void onSuccess() {
                result[0] = "ok";
            }
        });
        advance(1);
        assertEquals("ok", result[0]);
        assertTrue(state.bleDevices.get("uuid_zb_1").oldModel);
    }

    /**
     * Resets code so a stale value cannot pass, then requires the failure to arrive synchronously
     * from the start call with exactly this message.
     */
    private void expect(MultiModeActivatorBean b, int expected, String message) {
        code = null;
        activator.startActivator(b, listener);
        assertEquals(Integer.valueOf(expected), code);
        assertEquals(message, msg);
    }

    @Test
    public void parameterErrors() {
        // Each case breaks one field: unknown type 999 gives 207005, homeId 0 gives 207002, an
        // empty ssid gives 207003 naming ssid, a zero phase-1 timeout gives 207004, and type 403
        // without a devId gives 207003 naming devId.
        expect(bean(999, "uuid_strip_1"), 207005, ErrorMessages.getMessage(207005));
        MultiModeActivatorBean b = bean(304, "uuid_strip_1");
        b.homeId = 0;
        expect(b, 207002, ErrorMessages.getMessage(207002));
        b = bean(304, "uuid_strip_1");
        b.ssid = "";
        expect(b, 207003, "'ssid' cannot be empty.");
        b = bean(304, "uuid_strip_1");
        b.phase1Timeout = 0;
        expect(b, 207004, ErrorMessages.getMessage(207004));
        b = bean(403, "uuid_zb_1");
        expect(b, 207003, "'devId' cannot be empty.");

        // a running flow refuses a second one
        activator.startActivator(bean(304, "uuid_strip_1"), listener);
        // The first flow is still running because no time has been advanced.
        expect(bean(304, "uuid_strip_1"), 207006, ErrorMessages.getMessage(207006));
    }

    @Test
    public void overallTimeoutWhenDeviceIsNotNear() {
        // a status report in an earlier flow does not cut the next flow's pre-connect retry short
        activator.startBleActivator(bean(304, "uuid_strip_1"), listener);
        // Calls the status listener directly, as a device report would.
        activator.bleStatusListener.onActivatorStatusChanged(0);
        advance(1);
        // Drops the first flow's callbacks so only the second flow's are counted.
        calls = 0;
        activator.startBleActivator(bean(304, "uuid_far_9"), listener);
        // 99 seconds are one second short of the 100 000 ms overall timeout, so no failure yet;
        // the next second delivers 207007 exactly once.
        advance(99);
        assertNull(code);
        advance(1);
        assertEquals(Integer.valueOf(207007), code);
        assertEquals(1, calls);
    }

    @Test
    public void stopEndsFlowSilently() {
        MultiModeActivatorBean b = bean(304, "uuid_strip_1");
        b.pwd = "nope";
        activator.startActivator(b, listener);
        advance(1);
        // Stops the wrong-password flow after one second; the 200 seconds that follow pass both
        // timeouts, and still no callback may arrive.
        activator.stopActivator("uuid_strip_1");
        advance(200);
        assertEquals(0, calls);
        assertFalse(activator.activating.get());
    }
}
