package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.feitpanel.utils.IDeviceProperty;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

/** A light's properties from its schema in the SDK. */
public final class DevicePropertyUtils {
    private DevicePropertyUtils() {
    }

    /** The power switch: the first boolean data point of the device (1 when it has none). */
    public static IDeviceProperty getProperty(String uiName, String devId) {
        DeviceBean dev = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        int dpId = 1;
        if (dev != null) {
            for (Object o : JSON.parseArray(dev.getSchema())) {
                if ("bool".equals(((JSONObject) o).getString("type"))) {
                    dpId = ((JSONObject) o).getIntValue("id");
                    break;
                }
            }
        }
        final int id = dpId;
        return () -> id;
    }
}
