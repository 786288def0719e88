/*
 * Drives the multi-mode device activation flows over BLE, the cloud and MQTT. It runs one flow at
 * a time per instance and reports each outcome once, to the caller's listener or result callback.
 * Each public entry claims the activating flag, stores the caller's bean, registers busListener
 * under busKey and usually posts delayed timer messages. From there, steps hand off to one another
 * by posting EventBus messages that busListener routes to the next step method. Async callbacks
 * capture the flow counter and return early once cleanup has advanced it, and most step methods
 * also stop when activating is false. Success and failure go through onSucceeded or onFailed into
 * cleanup (stopActivator goes there directly), which cancels timers, unregisters listeners,
 * optionally disconnects BLE, stops polling, resets the shared ActivatorState and frees the
 * instance.
 */
package com.tuya.sdk.hardware;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.ble.api.BleControllerBean;
import com.tuya.smart.android.ble.api.BleControllerUpdateBean;
import com.tuya.smart.android.ble.api.BleWiFiDeviceBean;
import com.tuya.smart.android.ble.api.OnBleActivatorListener;
import com.tuya.smart.android.ble.api.OnBleConnectListener;
import com.tuya.smart.android.ble.api.OnBleMultiModeDevStatusListener;
import com.tuya.smart.android.ble.api.OnBleRevChannelListener;
import com.tuya.smart.android.ble.api.OnBleSendChannelListener;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mqtt.ITuyaMqttRetainChannelListener;
import com.tuya.smart.android.mqtt.MqttMessageBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.bean.ActiveDmDeviceBean;
import com.tuya.smart.home.sdk.bean.EnvBean;
import com.tuya.smart.interior.api.ITuyaBlePlugin;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.sdk.api.IMultiModeActivator;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The entry of the multi-mode activation.
 */
public class MultiModeActivator implements IMultiModeActivator {

    public static final String LOG_TAG = "activator_Multi";
    /**
     * preConnect failure code that, while the device has not yet reported any activator status,
     * makes preConnectThen start a bare reconnect through justPreConnect instead of failing the
     * flow.
     */
    public static final int PRE_CONNECT_RETRY_CODE = 205224;

    /**
     * Key under which busListener is registered and every message and delayed timer of this
     * instance is posted and removed; it is built from this instance's hash code.
     */
    public final String busKey;
    /**
     * Guard for the single flow an instance runs: each entry claims it with compareAndSet(false,
     * true) and only cleanup releases it, so a second start while it is true is rejected at once
     * with 207006 and leaves the running flow untouched.
     */
    public final AtomicBoolean activating;
    /**
     * Performs the cloud calls of the flows: the device activation request in
     * sendBleWifiActivation and the environment lookup in requestEnv.
     */
    public final CloudRequester cloudRequester;
    /**
     * Scratch values one step stores for a later step (ZigBee MAC from pre-connect, devId from a
     * 1012 message, needSchema, packetMaxSize, localKey); cleanup resets it at the end of every
     * flow.
     */
    public final ActivatorState state;
    /**
     * Looked up once from PluginManager and may be null; stopActivator and cleanup skip BLE work
     * when it is null, and most entry paths fail with 207001 before using it.
     */
    public final ITuyaBlePlugin blePlugin;
    /**
     * May be null as well; cleanup skips MQTT unregistration without it, and the Wi-Fi enable,
     * ZigBee gateway and device lookup paths check it before use.
     */
    public final ITuyaDevicePlugin devicePlugin;

    /**
     * The caller's own bean object from the latest start call, not a copy; later steps read uuid,
     * devId, token, Wi-Fi fields and timeouts from it, and startWifiEnable overwrites its uuid.
     */
    public MultiModeActivatorBean activatorBean;
    /**
     * Listener of the start methods; it is set to null right after its first success or failure
     * call, and again by cleanup, so it hears at most one outcome per flow.
     */
    public IMultiModeActivatorListener listener;
    /**
     * Set only by changeZigBeeSubToOldModel; on the other entries it stays null, as cleanup leaves
     * it, so their outcomes go to listener alone.
     */
    public IResultCallback resultCallback;
    /**
     * Poller created in the Wi-Fi plus BLE flow once the credentials reached the device; cleanup
     * stops it and drops the reference.
     */
    public DevicePollingTask pollingTask;

    // Set once the device has reported an activator status over BLE; cleared by cleanup
    public volatile boolean devStatusReported = false;

    // Moved on by cleanup, so a BLE, cloud or lookup callback of an ended flow sees another value
    // and does nothing, even when a new flow has started meanwhile.
    private int flow;

    /**
     * 监听并处理广播
     */
    public final EventBus.BusListener busListener = new EventBus.BusListener() {
        @Override
        public void onMessage(EventBus.BusMessage msgBody) {
            L.i(LOG_TAG, "busListener msgBody.type:" + msgBody.type);
            // Hand-offs between steps are posts to busKey rather than direct calls, and the
            // delayed timers 1003, 1004 and 1010 arrive here too, so every step entered from this
            // switch runs only while EventBus still delivers for busKey.
            switch (msgBody.type) {
                // 1001 ends the flow with 207008 and disconnects the BLE device.
                case 1001:
                    failAndDisconnect(207008, ErrorMessages.getMessage(207008));
                    break;
                // 1002 carries a found device; finishWithPolledDevice ignores a body that is not a
                // DeviceBean and the flow keeps waiting.
                case 1002:
                    finishWithPolledDevice(msgBody.body);
                    break;
                // 1003 is the phase-1 timer posted by startWifiBlePlus.
                case 1003:
                    checkOfflineDevExist();
                    break;
                // 1004 is the overall timeout posted by changeZigBeeSubToOldModel,
                // startBleActivator, startWifiBlePlus and startZigbeeGateway; it fails with 207007
                // and disconnects BLE.
                case 1004:
                    failAndDisconnect(207007, ErrorMessages.getMessage(207007));
                    break;
                // 1005 follows a successful pre-connect when preConnectThen was called with
                // bleApproach false.
                case 1005:
                    dispatchActivation();
                    break;
                // 1006 follows delivery of the Wi-Fi credentials over BLE channel 1001.
                case 1006:
                    startPollingGetDevice();
                    break;
                // 1007 carries the object read from BLE channel 2001 in activateByBle.
                case 1007:
                    sendBleWifiActivation(msgBody.body);
                    break;
                // 1008 carries the cloud activation result when its result code is not
                // WIFI_ACTIVE.
                case 1008:
                    sendActivatedInfo(msgBody.body);
                    break;
                // 1009 carries the devId after the cloud reply reached the device over BLE.
                case 1009:
                    fetchDeviceById(msgBody.body);
                    break;
                // 1010 is the Wi-Fi enable timer; true makes a lookup error report the timeout
                // code 207007 instead of 207011.
                case 1010:
                    checkWifiEnableState(true);
                    break;
                // 1011 carries the EnvBean fetched by requestEnv.
                case 1011:
                    sendWifiEnableInfo(msgBody.body);
                    break;
                // 1012 records a devId for checkOfflineDevExist, only while a flow runs and only
                // when the body is a String; anything else is dropped silently.
                case 1012:
                    if (activating.get()) {
                        if (msgBody.body instanceof String) {
                            state.devId = msgBody.body.toString();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Any status value counts here: it only marks that the device has reported, which stops
     * preConnectThen from retrying on code 205224.
     */
    public final OnBleMultiModeDevStatusListener bleStatusListener = new OnBleMultiModeDevStatusListener() {
        @Override
        public void onActivatorStatusChanged(int status) {
            devStatusReported = true;
            L.i(LOG_TAG, "onActivatorStatusChanged type:" + status);
        }
    };

    /**
     * Maps Wi-Fi enable status reports to failures that keep BLE: 0 and 9 are ignored, 1 to 8 map
     * in order to 207016 to 207023, and any other value to 207013; for example status 3 gives
     * 207018. No status reports success, which only checkWifiEnableState decides.
     */
    public final OnBleMultiModeDevStatusListener wifiStatusListener = new OnBleMultiModeDevStatusListener() {
        @Override
        public void onActivatorStatusChanged(int status) {
            L.i(LOG_TAG, "wifi enable onActivatorStatusChanged type:" + status);
            switch (status) {
                case 0:
                case 9:
                    break;
                case 1:
                    failKeepBle(207016, ErrorMessages.getMessage(207016));
                    break;
                case 2:
                    failKeepBle(207017, ErrorMessages.getMessage(207017));
                    break;
                case 3:
                    failKeepBle(207018, ErrorMessages.getMessage(207018));
                    break;
                case 4:
                    failKeepBle(207019, ErrorMessages.getMessage(207019));
                    break;
                case 5:
                    failKeepBle(207020, ErrorMessages.getMessage(207020));
                    break;
                case 6:
                    failKeepBle(207021, ErrorMessages.getMessage(207021));
                    break;
                case 7:
                    failKeepBle(207022, ErrorMessages.getMessage(207022));
                    break;
                case 8:
                    failKeepBle(207023, ErrorMessages.getMessage(207023));
                    break;
                default:
                    failKeepBle(207013, ErrorMessages.getMessage(207013));
                    break;
            }
        }
    };

    /**
     * Used by the ZigBee gateway flow: protocol 65 replies count only when their data id equals
     * the gateway devId, while protocol 33 sub-device messages are passed on without that check;
     * messages arriving while no flow runs are dropped.
     */
    public final ITuyaMqttRetainChannelListener mqttListener = new ITuyaMqttRetainChannelListener() {
        @Override
        public void onMessageReceived(MqttMessageBean mqttBean) {
            if (!activating.get()) {
                return;
            }
            // activatorBean.devId is dereferenced here; startZigbeeGateway rejects an empty devId
            // before registering this listener.
            if (mqttBean.getProtocol() == 65 && activatorBean.devId.equals(mqttBean.getDataId())) {
                handleMqttMessage(mqttBean);
            } else if (mqttBean.getProtocol() == 33) {
                handleSubDevAdd(mqttBean);
            }
        }
    };

    /**
     * Used by the Wi-Fi enable flow: a protocol 1 message for the target devId triggers an
     * immediate state check, which can end the flow before the 1010 timer fires.
     */
    public final ITuyaMqttRetainChannelListener enableMqttListener = new ITuyaMqttRetainChannelListener() {
        @Override
        public void onMessageReceived(MqttMessageBean mqttBean) {
            if (!activating.get()) {
                return;
            }
            if (mqttBean.getProtocol() == 1 && activatorBean.devId.equals(mqttBean.getDataId())) {
                checkWifiEnableState(false);
            }
        }
    };

    /**
     * Plugins are looked up only here, so a plugin unavailable at construction stays null for this
     * instance's whole life.
     */
    public MultiModeActivator() {
        this.busKey = this.hashCode() + "multi-mode-activator";
        this.activating = new AtomicBoolean(false);
        this.cloudRequester = new CloudRequester();
        this.state = new ActivatorState();
        this.blePlugin = PluginManager.service(ITuyaBlePlugin.class);
        this.devicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
    }

    /**
     * Switches a ZigBee sub-device to the older model: pre-connect over BLE, send channel 1005
     * with no payload, then succeed with BLE disconnected. Outcomes go only to resultCallback, and
     * a busy instance answers with the string "207006". Any of the five supported types passes the
     * type check, and unlike preConnectThen a 205224 pre-connect failure is not retried here.
     */
    @Override
    public void changeZigBeeSubToOldModel(MultiModeActivatorBean params, IResultCallback resultCallback) {
        L.i(LOG_TAG, "changeZigBeeSubToOldModel bean:" + toLogString(params));
        if (!activating.compareAndSet(false, true)) {
            L.i(LOG_TAG, "changeZigBeeSubToOldModel doing");
            if (resultCallback != null) {
                resultCallback.onError("207006", ErrorMessages.getMessage(207006));
            }
            return;
        }
        this.resultCallback = resultCallback;
        // Saved and registered before validation so that a failed check below still reaches
        // cleanup with this bean's uuid and frees the instance.
        saveBean(params);
        EventBus.getInstance().register(busKey, busListener);
        if (!isSupportedDeviceType(params.deviceType)) {
            failAndDisconnect(207005, ErrorMessages.getMessage(207005));
            return;
        }
        if (TextUtils.isEmpty(params.uuid)) {
            L.i(LOG_TAG, "[checkParam] 'uuid' cannot be empty.");
            failAndDisconnect(207003, ErrorMessages.getParamError("uuid"));
            return;
        }
        if (TextUtils.isEmpty(params.address)) {
            L.i(LOG_TAG, "[checkParam] 'address' cannot be empty.");
            failAndDisconnect(207003, ErrorMessages.getParamError("address"));
            return;
        }
        if (params.timeout <= 0) {
            L.i(LOG_TAG, "[checkParam] invalid 'timeout'.");
            failAndDisconnect(207004, ErrorMessages.getMessage(207004));
            return;
        }
        // Overall deadline: unless cleanup removes it first, busListener turns it into a 207007
        // failure with disconnect.
        EventBus.getInstance().postDelayed(busKey, new EventBus.BusMessage(1004), params.timeout);
        // Captured before the async call; every callback compares it with flow and returns if
        // cleanup has run since, even when a newer flow has already started.
        final int thisFlow = flow;
        blePreConnect(new OnBleConnectListener() {
            @Override
            public void onFailure(int code, String msg, Object handle) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "changeZigBeeSubToOldModel blePreConnect onFailure code:" + code + ", msg:" + msg);
                failAndDisconnect(code, msg);
            }

            @Override
            public void onSuccess(Map<String, Object> map) {
                if (thisFlow != flow) return;
                blePlugin.getTuyaBleController().sendChannel(activatorBean.uuid, 1005, null, new OnBleSendChannelListener() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (thisFlow != flow) return;
                        L.i(LOG_TAG, "sendZigBeeOldActivate onFailure code:" + code + ", msg:" + msg);
                        failAndDisconnect(code, msg);
                    }

                    @Override
                    public void onSuccess() {
                        if (thisFlow != flow) return;
                        L.i(LOG_TAG, "sendZigBeeOldActivate onSuccess");
                        // A null device and true: success reports through resultCallback and then
                        // disconnects BLE.
                        onSucceeded(null, true);
                    }
                });
            }
        });
    }

    /**
     * Routes by deviceType after the busy and type checks: 101 and 301 to the controller-driven
     * flow, 304 and 404 to Wi-Fi plus BLE with cloud polling, 403 to the ZigBee gateway flow; each
     * branch validates its own parameters and results go to listener only.
     */
    @Override
    public void startActivator(MultiModeActivatorBean params, IMultiModeActivatorListener listener) {
        L.i(LOG_TAG, "startActivator bean:" + toLogString(params));
        if (!activating.compareAndSet(false, true)) {
            L.i(LOG_TAG, "startActivator activating");
            if (listener != null) {
                listener.onFailure(207006, ErrorMessages.getMessage(207006), null);
            }
            return;
        }
        saveBean(params);
        this.listener = listener;
        EventBus.getInstance().register(busKey, busListener);
        // Unsupported types stop here with 207005, so every type that reaches the switch below has
        // its own case.
        if (!isSupportedDeviceType(params.deviceType)) {
            failAndDisconnect(207005, ErrorMessages.getMessage(207005));
            return;
        }

        switch (params.deviceType) {
            // 101 and 301 hand the whole activation to the BLE controller. Its callbacks end the
            // flow through onSucceeded or onFailed with BLE kept, and no timer is posted for this
            // path.
            case 101:
            case 301:
                startWifiBle(params);
                break;
            case 304:
            case 404:
                startWifiBlePlus(params);
                break;
            case 403:
                startZigbeeGateway(params);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the all-BLE flow for 304 and 404: pre-connect, read device info over BLE, activate with
     * the cloud, send the cloud reply to the device, then load the device. Unlike startWifiBlePlus
     * it needs no ssid and posts only the overall timer.
     */
    @Override
    public void startBleActivator(MultiModeActivatorBean params, IMultiModeActivatorListener listener) {
        L.i(LOG_TAG, "startBleActivator bean:" + toLogString(params));
        if (!activating.compareAndSet(false, true)) {
            L.i(LOG_TAG, "startBleActivator activating");
            if (listener != null) {
                listener.onFailure(207006, ErrorMessages.getMessage(207006), null);
            }
            return;
        }
        saveBean(params);
        this.listener = listener;
        EventBus.getInstance().register(busKey, busListener);
        // Only 304 and 404 are accepted here; every other type, including other supported ones,
        // fails with 207005.
        if (params.deviceType != 304 && params.deviceType != 404) {
            failAndDisconnect(207005, ErrorMessages.getMessage(207005));
            return;
        }
        if (params.homeId <= 0) {
            L.i(LOG_TAG, "[checkParam] invalid 'homeId'.");
            failAndDisconnect(207002, ErrorMessages.getMessage(207002));
            return;
        }
        if (TextUtils.isEmpty(params.token)) {
            L.i(LOG_TAG, "[startBleActivator] invalid 'token'.");
            failAndDisconnect(207003, ErrorMessages.getParamError("token"));
            return;
        }
        if (TextUtils.isEmpty(params.uuid)) {
            L.i(LOG_TAG, "[startBleActivator] 'uuid' cannot be empty.");
            failAndDisconnect(207003, ErrorMessages.getParamError("uuid"));
            return;
        }
        if (TextUtils.isEmpty(params.address)) {
            L.i(LOG_TAG, "[startBleActivator] 'address' cannot be empty.");
            failAndDisconnect(207003, ErrorMessages.getParamError("address"));
            return;
        }
        if (params.timeout <= 0) {
            L.i(LOG_TAG, "[startBleActivator] invalid 'timeout'.");
            failAndDisconnect(207004, ErrorMessages.getMessage(207004));
            return;
        }
        if (blePlugin == null) {
            L.i(LOG_TAG, "[wifiBlePlusActivator] tuyaBlePlugin is null.");
            failAndDisconnect(207001, ErrorMessages.getMessage(207001));
            return;
        }
        EventBus.getInstance().postDelayed(busKey, new EventBus.BusMessage(1004), params.timeout);
        // true makes preConnectThen continue with activateByBle instead of posting 1005.
        preConnectThen(true);
    }

    /**
     * Turns on Wi-Fi for a device already in the cache: its BLE uuid is taken from the cached
     * device, the cloud environment is fetched, and ssid, pwd, env and region go to the device
     * over BLE channel 1002. Every failure keeps the BLE link. Success is decided only by
     * checkWifiEnableState, run on a protocol 1 MQTT message or on the 1010 timer.
     */
    @Override
    public void startWifiEnable(MultiModeActivatorBean params, IMultiModeActivatorListener listener) {
        L.i(LOG_TAG, "startWifiEnable bean:" + toLogString(params));
        if (!activating.compareAndSet(false, true)) {
            L.i(LOG_TAG, "startWifiEnable doing");
            if (listener != null) {
                listener.onFailure(207006, ErrorMessages.getMessage(207006), null);
            }
            return;
        }
        saveBean(params);
        EventBus.getInstance().register(busKey, busListener);
        this.listener = listener;
        if (TextUtils.isEmpty(params.ssid)) {
            L.i(LOG_TAG, "[startWifiEnable] 'ssid' cannot be empty.");
            failKeepBle(207003, ErrorMessages.getParamError("ssid"));
            return;
        }
        if (TextUtils.isEmpty(params.devId)) {
            L.i(LOG_TAG, "[startWifiEnable] 'devId' cannot be empty.");
            failKeepBle(207003, ErrorMessages.getParamError("devId"));
            return;
        }
        if (blePlugin == null) {
            L.i(LOG_TAG, "[startWifiEnable] tuyaBlePlugin is null.");
            failKeepBle(207001, ErrorMessages.getMessage(207001));
            return;
        }
        if (devicePlugin == null) {
            L.i(LOG_TAG, "[startWifiEnable] devicePlugin is null.");
            failKeepBle(207001, ErrorMessages.getMessage(207001));
            return;
        }
        if (params.timeout <= 0) {
            L.i(LOG_TAG, "[startWifiEnable] invalid 'timeout'.");
            failKeepBle(207004, ErrorMessages.getMessage(207004));
            return;
        }
        // Replaces the caller's uuid with the cached device's, so all later BLE sends and status
        // listener registrations use the device's own uuid.
        activatorBean.uuid = devicePlugin.newTuyaDeviceDataCacheManager().getDev(params.devId).uuid;
        // Unlike 1004 this timer does not fail outright: it re-reads the device, so a device that
        // reached enable state 2 still succeeds at the deadline.
        EventBus.getInstance().postDelayed(busKey, new EventBus.BusMessage(1010), params.timeout);
        devicePlugin.getMqttChannelInstance().registerMqttRetainChannelListener(enableMqttListener);
        requestEnv();
    }

    /**
     * Stops the controller's activation for the given uuid and ends the flow without disconnecting
     * BLE and without calling listener or resultCallback, which cleanup simply clears. An empty
     * uuid or a missing BLE plugin returns before cleanup, leaving a running flow and its timers
     * in place.
     */
    @Override
    public void stopActivator(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            L.e(LOG_TAG, "[stopActivator] uuid is empty.");
            return;
        }
        if (blePlugin == null) {
            L.e(LOG_TAG, "[stopActivator] tuyaBlePlugin is null.");
            return;
        }
        blePlugin.getTuyaBleController().stopActivator(uuid);
        cleanup(uuid, false);
    }

    private void startWifiBle(MultiModeActivatorBean params) {
        // checkParams has already failed the flow when it returns true, so returning is all that
        // is left to do.
        if (checkParams(params)) return;

        if (blePlugin == null) {
            L.i(LOG_TAG, "[wifiBleActivator] tuyaBlePlugin is null.");
            failAndDisconnect(207001, ErrorMessages.getMessage(207001));
            return;
        }
        // The controller runs the whole activation from this bean and ends the flow through the
        // listener below, onSucceeded or onFailed with BLE kept.
        BleControllerBean bean = new BleControllerBean();
        bean.uuid = params.uuid;
        bean.address = params.address;
        bean.deviceType = params.deviceType;
        bean.timeout = params.timeout;
        bean.ssid = params.ssid;
        bean.pwd = params.pwd != null ? params.pwd : "";
        bean.mac = params.mac;
        bean.token = params.token;
        bean.homeId = params.homeId;
        final int thisFlow = flow;
        bean.onBleActivatorListener = new OnBleActivatorListener() {
            @Override
            public void onConfigSuccess(DeviceBean device) {
                if (thisFlow != flow) return;
                onSucceeded(device, false);
            }

            @Override
            public void onError(int bleCode, String bleMessage, Object handle) {
                if (thisFlow != flow) return;
                onFailed(bleCode, bleMessage, handle, false);
            }
        };
        blePlugin.getTuyaBleController().activator(bean);
    }

    private void startWifiBlePlus(MultiModeActivatorBean params) {
        if (checkParams(params)) return;

        // phase1Timeout must be positive in this flow only; the other flows never read it.
        if (params.phase1Timeout <= 0) {
            L.i(LOG_TAG, "[wifiBlePlusActivator] invalid 'phase1Timeout'.");
            failAndDisconnect(207004, ErrorMessages.getMessage(207004));
            return;
        }

        if (blePlugin == null) {
            L.i(LOG_TAG, "[wifiBlePlusActivator] tuyaBlePlugin is null.");
            failAndDisconnect(207001, ErrorMessages.getMessage(207001));
            return;
        }

        // Two timers run in this flow: 1004 at timeout fails it, and 1003 at phase1Timeout starts
        // the fallback in checkOfflineDevExist. With timeout 120 and phase1Timeout 60 in EventBus
        // delay units, the fallback runs at 60 and the failure at 120 unless the flow has ended
        // before.
        EventBus.getInstance().postDelayed(busKey, new EventBus.BusMessage(1004), params.timeout);
        EventBus.getInstance().postDelayed(busKey, new EventBus.BusMessage(1003), params.phase1Timeout);

        // false: pre-connect success stores the ZigBee MAC and posts 1005, which
        // dispatchActivation routes to sendActivateInfoByBle for 304 and 404.
        preConnectThen(false);
    }

    /**
     * Validates the 403 gateway flow, where devId names the gateway whose cached data must report
     * ZigBee BLE sub-device support. It then posts the overall timer, starts listening to MQTT and
     * pre-connects to the BLE device; sendZigbeeJoinWhitelist, handleMqttMessage and
     * handleSubDevAdd finish it.
     */
    private void startZigbeeGateway(MultiModeActivatorBean params) {
        if (params.homeId <= 0) {
            L.i(LOG_TAG, "[checkParam] invalid 'homeId'.");
            failAndDisconnect(207002, ErrorMessages.getMessage(207002));
            return;
        }

        if (TextUtils.isEmpty(params.uuid)) {
            L.i(LOG_TAG, "[checkParam] 'uuid' cannot be empty.");
            failAndDisconnect(207003, ErrorMessages.getParamError("uuid"));
            return;
        }

        if (TextUtils.isEmpty(params.address)) {
            L.i(LOG_TAG, "[checkParam] 'address' cannot be empty.");
            failAndDisconnect(207003, ErrorMessages.getParamError("address"));
            return;
        }

        if (TextUtils.isEmpty(params.devId)) {
            L.i(LOG_TAG, "[checkParam] 'devId' cannot be empty.");
            failAndDisconnect(207003, ErrorMessages.getParamError("devId"));
            return;
        }

        if (params.timeout <= 0) {
            L.i(LOG_TAG, "[checkParam] invalid 'timeout'.");
            failAndDisconnect(207004, ErrorMessages.getMessage(207004));
            return;
        }

        if (blePlugin == null || devicePlugin == null) {
            L.i(LOG_TAG, "[zigbeeGatewayActivator] plugin is null.");
            failAndDisconnect(207001, ErrorMessages.getMessage(207001));
            return;
        }

        if (!isZigBeeSubEnabled(params.devId)) {
            L.i(LOG_TAG, "[checkParam] zigbee gateway not support");
            failAndDisconnect(207024, ErrorMessages.getMessage(207024));
            return;
        }

        EventBus.getInstance().postDelayed(busKey, new EventBus.BusMessage(1004), params.timeout);
        // Registered before the pre-connect so the listener is in place before the whitelist
        // request can draw a reply.
        devicePlugin.getMqttChannelInstance().registerMqttRetainChannelListener(mqttListener);
        preConnectThen(false);
    }


    /**
     * Shared pre-connect step of startBleActivator, startWifiBlePlus and startZigbeeGateway;
     * bleApproach chooses between reading device info over BLE and posting 1005 after success.
     */
    private void preConnectThen(boolean bleApproach) {
        final int thisFlow = flow;
        blePreConnect(new OnBleConnectListener() {
            @Override
            public void onFailure(int code, String msg, Object handle) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "preConnect onFailure code:" + code + ", msg:" + msg);
                // Code 205224 before any status report starts a bare reconnect whose outcome is
                // only logged, so the flow is not failed and waits for later events or its timer;
                // once the device has reported a status, the same code fails the flow and passes
                // the handle on.
                if (code == PRE_CONNECT_RETRY_CODE && !devStatusReported) {
                    justPreConnect();
                } else {
                    failAndDisconnect(code, msg, handle);
                }
            }

            @Override
            public void onSuccess(Map<String, Object> map) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "preConnect onSuccess");
                if (bleApproach) {
                    activateByBle();
                } else {
                    // The ZIG_BEE_MAC entry of the connect result, possibly null, is kept for the
                    // whitelist request and for matching the added sub-device; it is stored for
                    // 304 and 404 as well.
                    state.zigbeeMac = map.get("ZIG_BEE_MAC");
                    EventBus.getInstance().post(busKey, new EventBus.BusMessage(1005));
                }
            }
        });
    }

    /**
     * Second half of the pre-connect with bleApproach false: 403 asks the gateway to whitelist the
     * MAC, 304 and 404 send the Wi-Fi credentials over BLE; any other type does nothing and the
     * flow waits for its timer.
     */
    private void dispatchActivation() {
        switch (activatorBean.deviceType) {
            case 403:
                sendZigbeeJoinWhitelist();
                break;
            case 304:
            case 404:
                sendActivateInfoByBle();
                break;
            default:
                break;
        }
    }

    private void sendActivateInfoByBle() {
        if (!activating.get()) {
            return;
        }
        L.i(LOG_TAG, "sendActivateInfoByBle");
        // Registered before the send so that any status report sets devStatusReported and stops
        // further retries.
        blePlugin.getTuyaBleController().registerMultiModeDevStatusListener(activatorBean.uuid, bleStatusListener);
        // Channel 1001 carries token, ssid, pwd and mac; a successful send starts cloud polling
        // for the device by token through 1006, and a failed one fails with the BLE code.
        Map<String, Object> params = new HashMap<>();
        params.put("token", activatorBean.token);
        params.put("ssid", activatorBean.ssid);
        params.put("pwd", activatorBean.pwd);
        params.put("mac", activatorBean.mac);
        final int thisFlow = flow;
        blePlugin.getTuyaBleController().sendChannel(activatorBean.uuid, 1001, params, new OnBleSendChannelListener() {
            @Override
            public void onFailure(int code, String msg) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "sendChannel onFailure code:" + code + ", msg:" + msg);
                failAndDisconnect(code, msg);
            }

            @Override
            public void onSuccess() {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "sendChannel onSuccess");
                EventBus.getInstance().post(busKey, new EventBus.BusMessage(1006));
            }
        });
    }

    /**
     * 步骤1: 连接 Ble 的设备,获取命令通道
     */
    private void blePreConnect(OnBleConnectListener listener) {
        // With no flow running it returns without calling the listener, so the caller's chain just
        // stops.
        if (!activating.get()) {
            return;
        }
        L.i(LOG_TAG, "blePreConnect");
        BleControllerBean request = new BleControllerBean();
        request.deviceType = activatorBean.deviceType;
        request.homeId = activatorBean.homeId;
        request.uuid = activatorBean.uuid;
        request.address = activatorBean.address;
        request.onBleConnectListener = listener;
        blePlugin.getTuyaBleController().preConnect(request);
    }

    /**
     * 步骤2: 连接成功后，通过命令通道读取设备信息
     */
    private void activateByBle() {
        if (!activating.get()) {
            return;
        }
        L.i(LOG_TAG, "activateByBle");
        final int thisFlow = flow;
        // Channel 2001 reads the device's activation info; a null result fails with 207009, and a
        // non-null one is posted as 1007 for sendBleWifiActivation to type-check.
        blePlugin.getTuyaBleController().revChannel(
                activatorBean.uuid,
                2001,
                null,
                new OnBleRevChannelListener() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (thisFlow != flow) return;
                        L.i(LOG_TAG, "revChannel onFailure code:" + code + ", msg:" + msg);
                        failAndDisconnect(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (thisFlow != flow) return;
                        L.i(LOG_TAG, "revChannel onSuccess");
                        if (o == null) {
                            failAndDisconnect(207009, ErrorMessages.getMessage(207009));
                            return;
                        }
                        L.i(LOG_TAG, "revChannel onSuccess o:" + JSONObject.toJSONString(o));
                        EventBus.getInstance().post(busKey, new EventBus.BusMessage(1007, o));
                    }
                });
    }

    /**
     * 步骤3: 收到命令通道回调的数据后，准备进行 Ble 配网
     */
    private void sendBleWifiActivation(Object o) {
        if (!activating.get()) {
            return;
        }
        // Anything other than a BleWiFiDeviceBean from channel 2001 fails with 207009.
        if (!(o instanceof BleWiFiDeviceBean)) {
            failAndDisconnect(207009, ErrorMessages.getMessage(207009));
            return;
        }
        BleWiFiDeviceBean bleWiFiDeviceBean = (BleWiFiDeviceBean) o;
        // Kept for sendActivatedInfo: needSchema decides whether the schema fields are sent back,
        // and packetMaxSize is echoed to the device.
        state.needSchema = bleWiFiDeviceBean.needSchema;
        state.packetMaxSize = bleWiFiDeviceBean.packetMaxSize;
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", activatorBean.uuid);
        // A missing devId is sent as an empty string rather than left out.
        params.put("devId", TextUtils.isEmpty(bleWiFiDeviceBean.devId) ? "" : bleWiFiDeviceBean.devId);
        params.put("encryptedAuthKey", bleWiFiDeviceBean.encryptedAuthKey);
        params.put("productKey", bleWiFiDeviceBean.productKey);
        params.put("softVer", bleWiFiDeviceBean.softVer);
        params.put("protocolVer", bleWiFiDeviceBean.protocolVer);
        params.put("baselineVer", bleWiFiDeviceBean.baselineVer);
        params.put("cadVer", bleWiFiDeviceBean.cadVer);
        params.put("cdVer", bleWiFiDeviceBean.cdVer);
        // The token is non-empty on every path here, checked by startBleActivator or checkParams.
        // With 10 or more characters the 8 at indices 2 to 9 are sent, so ABCDEFGHIJKL gives
        // CDEFGHIJ; a shorter token is sent whole.
        params.put("token", activatorBean.token.length() >= 10 ?
                activatorBean.token.substring(2, 10) :
                activatorBean.token);
        params.put("firmwareKey", bleWiFiDeviceBean.productKeyStr);
        params.put("devAttribute", bleWiFiDeviceBean.devAttribute);
        // options and modules are sent as JSON strings, modules as an array with a single entry
        // built from the device's module fields.
        Map<String, Object> optMap = new HashMap<>();
        optMap.put("isFK", bleWiFiDeviceBean.optionsIsFK);
        optMap.put("otaChannel", bleWiFiDeviceBean.optionsOtaChannel);
        optMap.put("udf", bleWiFiDeviceBean.optionsUdf);
        params.put("options", JSON.toJSONString(optMap));
        List<Map<String, Object>> moduleSoftVerList = new ArrayList<>();
        Map<String, Object> softVerMap = new HashMap<>();
        softVerMap.put("softVer", bleWiFiDeviceBean.modulesSoftVer);
        softVerMap.put("otaChannel", bleWiFiDeviceBean.modulesOtaChannel);
        softVerMap.put("online", bleWiFiDeviceBean.modulesOnline);
        moduleSoftVerList.add(softVerMap);
        params.put("modules", JSONArray.toJSONString(moduleSoftVerList));
        final int thisFlow = flow;
        cloudRequester.request(params, new Business.ResultListener<ActiveDmDeviceBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ActiveDmDeviceBean activeBean, String apiName) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "activeDmDevice onFailure errorCode:" + bizResponse.getErrorCode() + ", errorMsg:" + bizResponse.getErrorMsg());
                // Cloud failures map to 207012, with the cloud error code passed as the message.
                failAndDisconnect(207012, bizResponse.getErrorCode());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ActiveDmDeviceBean activeBean, String apiName) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "activeDmDevice onSuccess");
                // A WIFI_ACTIVE result code skips the BLE hand-over and loads the device by the
                // returned devId directly; any other result goes to sendActivatedInfo through
                // 1008.
                if ("WIFI_ACTIVE".equals(activeBean.getResultCode())) {
                    fetchDeviceById(activeBean.getDevId());
                    return;
                }
                EventBus.getInstance().post(busKey, new EventBus.BusMessage(1008, activeBean));
            }
        });
    }

    /**
     * 步骤4: 获取到 Cloud 的数据后，准备发送给 Ble 设备
     */
    private void sendActivatedInfo(Object o) {
        if (!activating.get()) {
            return;
        }
        // Anything other than the cloud's ActiveDmDeviceBean fails with 207009.
        if (!(o instanceof ActiveDmDeviceBean)) {
            failAndDisconnect(207009, ErrorMessages.getMessage(207009));
            return;
        }
        ActiveDmDeviceBean activeBean = (ActiveDmDeviceBean) o;
        state.localKey = activeBean.getLocalKey();
        Map<String, Object> params = new HashMap<>();
        // Schema fields are sent only when the device asked for them in its channel 2001 info.
        if (state.needSchema) {
            params.put("schema", activeBean.getSchema());
            params.put("schemaId", activeBean.getSchemaId());
        }
        params.put("devId", activeBean.getDevId());
        params.put("capability", activeBean.getCapability());
        params.put("resetFactory", activeBean.getResetFactory());
        params.put("secKey", activeBean.getSecKey());
        params.put("stdTimeZone", activeBean.getStdTimeZone());
        params.put("timeZone", activeBean.getTimeZone());
        params.put("dstIntervals", activeBean.getDstIntervals());
        params.put("localKey", activeBean.getLocalKey());
        params.put("packetMaxSize", state.packetMaxSize);
        final int thisFlow = flow;
        blePlugin.getTuyaBleController().sendChannel(
                activatorBean.uuid,
                1003,
                params,
                new OnBleSendChannelListener() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (thisFlow != flow) return;
                        L.i(LOG_TAG, "sendActivatedInfo onFailure code:" + code + ", msg:" + msg);
                        // The cloud step already returned this devId, so the failure path first
                        // asks to remove that device; the BLE code and message are reported
                        // whether the removal works or not.
                        removeDeviceAndFail(activeBean.getDevId(), code, msg);
                    }

                    @Override
                    public void onSuccess() {
                        if (thisFlow != flow) return;
                        L.i(LOG_TAG, "sendActivatedInfo onSuccess");
                        EventBus.getInstance().post(busKey, new EventBus.BusMessage(1009, activeBean.getDevId()));
                    }
                }
        );
    }

    /**
     * 步骤5: 根据 devId 获取设备
     */
    private void fetchDeviceById(Object o) {
        if (!activating.get()) {
            return;
        }
        // A non-String devId, such as a null body, fails with 207009.
        if (!(o instanceof String)) {
            failAndDisconnect(207009, ErrorMessages.getMessage(207009));
            return;
        }
        if (devicePlugin == null) {
            L.i(LOG_TAG, "devicePlugin is null");
            failAndDisconnect(207010, ErrorMessages.getMessage(207010));
            return;
        }
        final int thisFlow = flow;
        // Loads the device by id; on success the BLE controller gets its new identity and login
        // key, the device is added to the home when homeId is not negative, and the flow succeeds
        // keeping BLE connected.
        devicePlugin.newTuyaDeviceDataCacheManager().getDevice(o.toString(), new ITuyaDataCallback<DeviceBean>() {
            @Override
            public void onSuccess(DeviceBean device) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "getDevice cacheManager getDevice onSuccess");
                updateBleController(device);
                if (activatorBean.homeId >= 0) {
                    HomeDevices.addDevice(activatorBean.homeId, device.devId);
                }
                finishWithDevice(device);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "getDevice cacheManager getDevice onError errorCode:" + errorCode + ", errorMessage:" + errorMessage);
                // Lookup errors fail with 207011, using the lookup's error message.
                failAndDisconnect(207011, errorMessage);
            }
        });
    }

    /**
     * Used for polled results from 1002; a body that is not a DeviceBean is ignored and the flow
     * keeps waiting for its timers.
     */
    private void finishWithPolledDevice(Object o) {
        if (o instanceof DeviceBean) {
            DeviceBean device = (DeviceBean) o;
            updateBleController(device);
            finishWithDevice(device);
        }
    }

    /**
     * Every caller ends with success that keeps the BLE connection.
     */
    private void finishWithDevice(DeviceBean device) {
        onSucceeded(device, false);
    }

    /**
     * Removes the device, then fails with the given code either way; without devicePlugin it fails
     * at once with no removal attempt.
     */
    private void removeDeviceAndFail(String devId, int code, String msg) {
        if (devicePlugin == null) {
            L.i(LOG_TAG, "devicePlugin is null");
            failAndDisconnect(code, msg);
            return;
        }
        final int thisFlow = flow;
        devicePlugin.newWiFiDeviceInstance(devId).removeDevice(new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "removeDevice onError code:" + errorCode + ", error:" + errorMsg);
                failAndDisconnect(code, msg);
            }

            @Override
            public void onSuccess() {
                if (thisFlow != flow) return;
                failAndDisconnect(code, msg);
            }
        });
    }

    /**
     * Reconnects with the same request fields as blePreConnect, but without the activating check
     * and with a listener that only logs, so its outcome never advances or ends the flow and needs
     * no flow check.
     */
    private void justPreConnect() {
        BleControllerBean request = new BleControllerBean();
        request.deviceType = activatorBean.deviceType;
        request.homeId = activatorBean.homeId;
        request.uuid = activatorBean.uuid;
        request.address = activatorBean.address;
        request.onBleConnectListener = new OnBleConnectListener() {
            @Override
            public void onFailure(int code, String msg, Object o) {
                L.i(LOG_TAG, "justPreConnect onFailure code" + code + ", msg:" + msg);
            }

            @Override
            public void onSuccess(Map<String, Object> map) {
                L.i(LOG_TAG, "justPreConnect onSuccess");

            }
        };
        blePlugin.getTuyaBleController().preConnect(request);
    }

    /**
     * Starts a DevicePollingTask with the token and busKey, the key busListener is registered
     * under; cleanup stops it.
     */
    private void startPollingGetDevice() {
        if (!activating.get()) {
            return;
        }
        L.i(LOG_TAG, "startPollingGetDevice");
        pollingTask = new DevicePollingTask(
                activatorBean.token,
                busKey);
        pollingTask.start();
    }

    /**
     * Phase-1 fallback of the Wi-Fi plus BLE flow: without a devId from a 1012 message it switches
     * to reading device info over BLE through activateByBle and the steps after it, and with one
     * it loads that device directly; the poller is not stopped here and keeps running alongside.
     */
    private void checkOfflineDevExist() {
        if (!activating.get()) {
            return;
        }
        L.i(LOG_TAG, "checkOfflineDevExist");
        if (TextUtils.isEmpty(state.devId)) {
            activateByBle();
        } else {
            fetchDeviceById(state.devId);
        }
    }

    /**
     * Fetches the cloud environment for Wi-Fi enable; failure keeps BLE and reports 207012 with
     * the cloud error code, success posts the EnvBean as 1011.
     */
    private void requestEnv() {
        final int thisFlow = flow;
        cloudRequester.getEnv(new Business.ResultListener<EnvBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, EnvBean envBean, String apiName) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "startWifiEnable getEnv onFailure errorCode:" + businessResponse.getErrorCode() + ", errorMsg:" + businessResponse.getErrorMsg());
                failKeepBle(207012, businessResponse.getErrorCode());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, EnvBean envBean, String apiName) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "startWifiEnable getEnv onSuccess");
                EventBus.getInstance().post(busKey, new EventBus.BusMessage(1011, envBean));
            }
        });
    }

    private void sendWifiEnableInfo(Object object) {
        if (!activating.get()) {
            return;
        }
        // Anything other than an EnvBean fails with 207009 and keeps BLE.
        if (!(object instanceof EnvBean)) {
            failKeepBle(207009, ErrorMessages.getMessage(207009));
            return;
        }
        // Registered before the send so status reports about the credentials reach
        // wifiStatusListener.
        blePlugin.getTuyaBleController().registerMultiModeDevStatusListener(activatorBean.uuid, wifiStatusListener);
        String secket = ((EnvBean) object).getSecket();
        L.i(LOG_TAG, "sendWifiEnableInfo secket：" + secket);
        final Map<String, Object> params = new HashMap<>();
        params.put("ssid", activatorBean.ssid);
        params.put("pwd", activatorBean.pwd);
        params.put("env", secket);
        params.put("region", TuyaSmartNetWork.getRegion());
        final int thisFlow = flow;
        blePlugin.getTuyaBleController().sendChannel(activatorBean.uuid, 1002, params, new OnBleSendChannelListener() {
            @Override
            public void onFailure(int code, String msg) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "sendWifiEnableInfo sendChannel onFailure code:" + code + ", msg:" + msg);
                failKeepBle(code, msg);
            }

            // A successful send only logs; the outcome comes from status reports, the protocol 1
            // MQTT message or the 1010 timer.
            @Override
            public void onSuccess() {
                L.i(LOG_TAG, "sendWifiEnableInfo sendChannel onSuccess");
            }
        });
    }

    /**
     * Re-reads the device and decides the Wi-Fi enable flow: enable state 2 succeeds, any other
     * state fails with 207007, so a check triggered by MQTT that finds another state ends the flow
     * before the timer. A lookup error fails with 207007 from the timer and with 207011 and the
     * error code otherwise.
     */
    private void checkWifiEnableState(boolean fromTimer) {
        if (!activating.get()) {
            return;
        }
        final int thisFlow = flow;
        devicePlugin.newTuyaDeviceDataCacheManager().getDevice(activatorBean.devId, new ITuyaDataCallback<DeviceBean>() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "mqtt listener getDevice onSuccess wifiEnableState:" + deviceBean.getWifiEnableState());
                if (deviceBean.getWifiEnableState() == 2) {
                    finishWithDevice(deviceBean);
                } else {
                    failKeepBle(207007, ErrorMessages.getMessage(207007));
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "mqtt listener getDevice onError devId:" + activatorBean.devId + ", errorCode:" + errorCode + ", errorMessage:" + errorMessage);
                if (fromTimer) {
                    failKeepBle(207007, ErrorMessages.getMessage(207007));
                } else {
                    failKeepBle(207011, errorCode);
                }
            }
        });
    }

    /**
     * Handles protocol 65 gateway replies. A data object without a data key is ignored; a
     * zigbee_join_whitelist reply ends the flow with failure, 207026 when errCode is 1 and 207025
     * otherwise; zigbee_network_info copies its info object key by key to the BLE device over
     * channel 1004; other request types are ignored.
     */
    private void handleMqttMessage(MqttMessageBean bean) {
        if (bean.getData() == null) {
            L.i(LOG_TAG, "mqtt data is null");
            return;
        }
        if (!bean.getData().containsKey("data")) {
            L.i(LOG_TAG, "reqType:" + bean.getData().get("reqType"));
            return;
        }
        if ("zigbee_join_whitelist".equals(bean.getData().getJSONObject("data").getString("reqType"))) {
            L.i(LOG_TAG, "reqType:zigbee_join_whitelist");
            Integer errCode = bean.getData().getJSONObject("data").getInteger("errCode");
            if (errCode != null && errCode == 1) {
                failAndDisconnect(207026, ErrorMessages.getMessage(207026));
            } else {
                failAndDisconnect(207025, ErrorMessages.getMessage(207025));
            }
            return;
        }
        if (!"zigbee_network_info".equals(bean.getData().getJSONObject("data").getString("reqType"))) {
            L.i(LOG_TAG, "reqType:" + bean.getData().get("reqType"));
            return;
        }
        // Any exception while reading or forwarding the info, for example when the info object is
        // absent, fails with 207015.
        try {
            JSONObject jsonObject = bean.getData().getJSONObject("data").getJSONObject("info");
            Map<String, Object> map = new HashMap<>();
            for (String key : jsonObject.keySet()) {
                map.put(key, jsonObject.get(key));
            }
            L.i(LOG_TAG, JSONObject.toJSONString(map));
            final int thisFlow = flow;
            blePlugin.getTuyaBleController().sendChannel(activatorBean.uuid, 1004, map, new OnBleSendChannelListener() {
                @Override
                public void onFailure(int code, String msg) {
                    if (thisFlow != flow) return;
                    L.i(LOG_TAG, " sendGatewayInfoByBle sendActivatedInfo onFailure code:" + code + ", msg:" + msg);
                    failAndDisconnect(code, msg);
                }

                // A successful send only logs; the flow succeeds only when handleSubDevAdd matches
                // the added sub-device.
                @Override
                public void onSuccess() {
                    L.i(LOG_TAG, " sendGatewayInfoByBle sendActivatedInfo onSuccess");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            failAndDisconnect(207015, ErrorMessages.getMessage(207015));
        }
    }

    /**
     * Handles protocol 33 messages; only type add is used. The sub-device named by devId under the
     * message's gateway is fetched twice, first only to log its online state, then to compare its
     * nodeId with the ZigBee MAC from pre-connect. A match succeeds and disconnects BLE, no match
     * leaves the flow waiting, and a fetch error fails with 207011.
     */
    private void handleSubDevAdd(final MqttMessageBean message) {
        L.i(LOG_TAG, message.getData().toJSONString());

        String type = message.getData().getString("type");
        final String devId = message.getData().getJSONObject("data").getString("devId");

        if ("add".equals(type)) {
            final int thisFlow = flow;
            devicePlugin.newTuyaDeviceDataCacheManager().getSubDev(message.getDataId(), devId, new ITuyaDataCallback<DeviceBean>() {
                @Override
                public void onSuccess(DeviceBean deviceBean) {
                    if (thisFlow != flow) return;
                    if (deviceBean != null) {
                        L.i(LOG_TAG, "add: " + message.getDataId() + "; subDevOnline:" + deviceBean.getIsOnline());
                    }
                    devicePlugin.newTuyaDeviceDataCacheManager().getSubDev(message.getDataId(), devId, new ITuyaDataCallback<DeviceBean>() {
                        @Override
                        public void onSuccess(DeviceBean deviceBean) {
                            if (thisFlow != flow) return;
                            // A null MAC or device counts as no match, so the flow keeps waiting
                            // for another add message or its timer.
                            if (state != null && state.zigbeeMac != null && deviceBean != null) {
                                if (state.zigbeeMac.equals(deviceBean.getNodeId())) {
                                    onSucceeded(deviceBean, true);
                                }
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            if (thisFlow != flow) return;
                            failAndDisconnect(207011, errorCode);
                        }
                    });
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    if (thisFlow != flow) return;
                    failAndDisconnect(207011, errorCode);
                }
            });
        }
    }


    /**
     * Asks the gateway over MQTT protocol 64 to admit the MAC read at pre-connect, sent as a
     * one-entry cids array with timeout 30; the reply returns on protocol 65 through mqttListener.
     * A missing or empty MAC fails with 207014 and a send error with 207011.
     */
    private void sendZigbeeJoinWhitelist() {
        if (!activating.get()) {
            return;
        }
        if (state.zigbeeMac == null || TextUtils.isEmpty(state.zigbeeMac.toString())) {
            failAndDisconnect(207014, ErrorMessages.getMessage(207014));
            return;
        }
        final String reqType = "zigbee_join_whitelist";
        Map<String, Object> gatewayRequestPayload = new HashMap<>();
        gatewayRequestPayload.put("reqType", reqType);
        gatewayRequestPayload.put("cids", new String[]{state.zigbeeMac.toString()});
        gatewayRequestPayload.put("timeout", 30);
        final int thisFlow = flow;
        devicePlugin.getMqttChannelInstance().sendDeviceMqttMessage(activatorBean.devId, gatewayRequestPayload, 64, new IResultCallback() {
            @Override
            public void onError(String errorCode, String error) {
                if (thisFlow != flow) return;
                L.i(LOG_TAG, "mqtt send onError protocol:64, reqType:" + reqType + ", code:" + errorCode + ", error:" + error);
                failAndDisconnect(207011, errorCode);
            }

            @Override
            public void onSuccess() {
                L.i(LOG_TAG, "mqtt send onSuccess protocol:64, reqType:" + reqType);
            }
        });
    }

    /**
     * Gives the BLE controller for this uuid the device's id, name and a login key cut from its
     * localKey.
     */
    private void updateBleController(DeviceBean device) {
        BleControllerUpdateBean bean = new BleControllerUpdateBean();
        bean.devId = device.devId;
        bean.devName = device.name;
        bean.loginKey = computeLoginKey(device);
        blePlugin.getTuyaBleController().updateControllerBean(activatorBean.uuid, bean);
    }

    /**
     * Does nothing once no flow is running, so a late success after cleanup is dropped. Otherwise
     * it calls listener, then resultCallback, then cleanup with the bean's uuid; isDisconnect
     * decides whether BLE is dropped.
     */
    public void onSucceeded(DeviceBean device, boolean isDisconnect) {
        L.i(LOG_TAG, "onSucceeded: ");
        if (!activating.get()) {
            return;
        }
        if (listener != null) {
            listener.onSuccess(device);
            listener = null;
        }
        if (resultCallback != null) {
            resultCallback.onSuccess();
        }
        cleanup(activatorBean != null ? activatorBean.uuid : null, isDisconnect);
    }

    /**
     * Failure that keeps the BLE connection; used by the Wi-Fi enable flow and wifiStatusListener.
     */
    private void failKeepBle(int code, String msg) {
        onFailed(code, msg, null, false);
    }

    /**
     * Failure that also disconnects the BLE device; used by the activation flows.
     */
    private void failAndDisconnect(int code, String msg) {
        onFailed(code, msg, null, true);
    }

    private void failAndDisconnect(int code, String msg, Object handle) {
        onFailed(code, msg, handle, true);
    }

    /**
     * Reports code and msg to whichever callback is set, with resultCallback getting the code as a
     * decimal string (207007 becomes "207007"), then cleans up; disconnectBleDevice chooses
     * whether BLE is dropped.
     */
    public void onFailed(int code, String msg, Object handle, boolean disconnectBleDevice) {
        L.i(LOG_TAG, "onFailed() called with: code = [" + code + "], msg = [" + msg + "], handle = [" + handle + "], disconnectBleDevice = [" + disconnectBleDevice + "]");
        // Unlike onSucceeded, this has no activating check. After cleanup both callbacks are null
        // and the flow's own callbacks return early, so a failure arriving later reaches no caller.
        if (listener != null) {
            listener.onFailure(code, msg, handle);
            listener = null;
        }
        if (resultCallback != null) {
            resultCallback.onError(code + "", msg);
        }
        cleanup(activatorBean != null ? activatorBean.uuid : null, disconnectBleDevice);
    }

    /**
     * Returns the first 6 characters of localKey, so abcdef12 gives abcdef; a key shorter than 6
     * or null is returned as is, and a null device gives an empty string.
     */
    private String computeLoginKey(DeviceBean device) {
        if (device == null) {
            return "";
        }
        String localKey = device.localKey;
        if (null == localKey || localKey.length() < 6) {
            return localKey;
        } else {
            return localKey.substring(0, 6);
        }
    }

    /**
     * Ends the flow, with the timers removed first. Status listeners are unregistered only when
     * the plugin exists and uuid is non-empty, and the device is disconnected only when asked.
     * Incrementing flow makes pending callbacks of this flow return early, and activating is
     * released last so no new start can claim the instance before the reset is complete.
     */
    private void cleanup(String uuid, boolean disconnectBleDevice) {
        EventBus.getInstance().removeMessage(busKey, new EventBus.BusMessage(1003));
        EventBus.getInstance().removeMessage(busKey, new EventBus.BusMessage(1004));
        EventBus.getInstance().removeMessage(busKey, new EventBus.BusMessage(1010));
        EventBus.getInstance().removeAll(busKey);
        if (null != blePlugin && !TextUtils.isEmpty(uuid)) {
            blePlugin.getTuyaBleController().unregisterMultiModeDevStatusListener(uuid, bleStatusListener);
            blePlugin.getTuyaBleController().unregisterMultiModeDevStatusListener(uuid, wifiStatusListener);
            if (disconnectBleDevice) {
                blePlugin.getTuyaBleController().disconnectDevice(uuid);
            }
        }
        if (devicePlugin != null) {
            devicePlugin.getMqttChannelInstance().unRegisterMqttRetainChannelListener(mqttListener);
            devicePlugin.getMqttChannelInstance().unRegisterMqttRetainChannelListener(enableMqttListener);
        }
        if (pollingTask != null) {
            pollingTask.stop();
        }
        state.reset();
        devStatusReported = false;
        flow++;
        listener = null;
        resultCallback = null;
        pollingTask = null;
        activating.set(false);
    }

    /**
     * True only when the gateway's cached data exists and its ZigBee BLE sub-device status is 2;
     * missing data logs a warning and gives false.
     */
    private boolean isZigBeeSubEnabled(String devId) {
        boolean zigBeeSubEnable = false;
        DeviceBean deviceBean = devicePlugin.getDataInstance().getDeviceBean(devId);
        if (deviceBean == null) {
            L.w(LOG_TAG, "gateway's data is null.");
            return false;
        }
        if (deviceBean.getZigBeeBleSubEnableStatus() == 2) {
            zigBeeSubEnable = true;
        }
        return zigBeeSubEnable;
    }

    /**
     * Keeps the caller's object itself, so replacing a null pwd with an empty string changes the
     * caller's bean too.
     */
    private void saveBean(MultiModeActivatorBean params) {
        this.activatorBean = params;
        if (activatorBean.pwd == null) {
            activatorBean.pwd = "";
        }
    }

    /**
     * Checks homeId, token, uuid, address, ssid and timeout in that order, fails the flow with
     * disconnect on the first problem and returns true, so the caller only has to return.
     */
    private boolean checkParams(MultiModeActivatorBean params) {
        if (params.homeId <= 0) {
            L.i(LOG_TAG, "[checkParam] invalid 'homeId'.");
            failAndDisconnect(207002, ErrorMessages.getMessage(207002));
            return true;
        }
        if (TextUtils.isEmpty(params.token)) {
            L.i(LOG_TAG, "[checkParam] invalid 'token'.");
            failAndDisconnect(207003, ErrorMessages.getParamError("token"));
            return true;
        }
        if (TextUtils.isEmpty(params.uuid)) {
            L.i(LOG_TAG, "[checkParam] 'uuid' cannot be empty.");
            failAndDisconnect(207003, ErrorMessages.getParamError("uuid"));
            return true;
        }

        if (TextUtils.isEmpty(params.address)) {
            L.i(LOG_TAG, "[checkParam] 'address' cannot be empty.");
            failAndDisconnect(207003, ErrorMessages.getParamError("address"));
            return true;
        }

        if (TextUtils.isEmpty(params.ssid)) {
            L.i(LOG_TAG, "[checkParam] 'ssid' cannot be empty.");
            failAndDisconnect(207003, ErrorMessages.getParamError("ssid"));
            return true;
        }

        if (params.timeout <= 0) {
            L.i(LOG_TAG, "[checkParam] invalid 'timeout'.");
            failAndDisconnect(207004, ErrorMessages.getMessage(207004));
            return true;
        }
        return false;
    }

    /**
     * Types accepted by startActivator and changeZigBeeSubToOldModel; startBleActivator narrows
     * this to 304 and 404 itself.
     */
    private boolean isSupportedDeviceType(int deviceType) {
        switch (deviceType) {
            case 101:
            case 301:
            case 304:
            case 403:
            case 404:
                return true;
            default:
                return false;
        }
    }

    // Serializes the bean for logging without the Wi-Fi password and token
    private static String toLogString(MultiModeActivatorBean params) {
        SimplePropertyPreFilter filter = new SimplePropertyPreFilter();
        filter.getExcludes().add("pwd");
        filter.getExcludes().add("token");
        return JSONObject.toJSONString(params, filter);
    }

}
