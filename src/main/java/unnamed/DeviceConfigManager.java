/*
 * A single shared instance holds at most one callback, and registering a new one replaces the old.
 * The found devices are not stored here: they are read from SdkState on every check and for every
 * dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.tuya.smart.deviceconfig.api.IResponse;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.sdk.bean.BleDeviceBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Device discovery for the home page: a registered callback hears when devices waiting to be added
 * (BLE devices not yet bound, wired devices not yet bound) are near; showResult lists them.
 */
public class DeviceConfigManager {
    private static final DeviceConfigManager sInstance = new DeviceConfigManager();
    private IResponse mResponse;

    public static DeviceConfigManager getInstance() {
        return sInstance;
    }

    public void registerResponse(final IResponse response) {
        mResponse = response;
        // The check runs later, through SdkState's post. Comparing with mResponse skips the call
        // when the callback was unregistered or replaced in the meantime. The callback fires only
        // if at least one device is already waiting.
        SdkState.get().post(() -> {
            if (mResponse == response && !foundNames().isEmpty()) {
                response.onResponse();
            }
        });
    }

    public void unregisterResponse() {
        mResponse = null;
    }

    private List<String> foundNames() {
        List<String> names = new ArrayList<>();
        for (BleDeviceBean ble : SdkState.get().bleDevices.values()) {
            // A BLE device without a devId is not bound yet, so only those are listed; every entry
            // of unboundWiredDevices is listed.
            if (ble.devId == null) {
                names.add(ble.name);
            }
        }
        for (DeviceBean dev : SdkState.get().unboundWiredDevices.values()) {
            names.add(dev.getName());
        }
        return names;
    }

    public void showResult(Activity activity) {
        List<String> names = foundNames();
        // The title takes the count, so three waiting devices put 3 into group_discover_found. The
        // items have no click action, and an empty list still opens the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.group_discover_found, names.size()))
                .setItems(names.toArray(new String[0]), null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
