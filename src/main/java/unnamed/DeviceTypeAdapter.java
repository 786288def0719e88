package unnamed;

import android.content.Context;

import com.tuya.smart.home.lamp.adapter.DevTypeAdapter;

/** The device-type list adapter (DevTypeAdapter) under the group screens' name. */
public class DeviceTypeAdapter extends DevTypeAdapter {
    public DeviceTypeAdapter(Context context) {
        super(context);
    }
}
