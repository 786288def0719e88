/*
 * Checks the wired-device search. With no unbound wired devices, the config activity shows the
 * not-found fragment with its reset guide and does not finish. A presenter whose found device
 * disappears before binding reports a failed end. Both tests share the SDK state singleton and
 * edit its unbound wired devices to choose the path, then idle the main looper so the posted scan
 * results are delivered.
 */
package com.tuya.smart.deviceconfig.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tuya.smart.deviceconfig.base.fragment.DeviceNotFoundFragment;
import com.tuya.smart.home.R;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.FreeScanWiredPresenter;

@RunWith(RobolectricTestRunner.class)
public class DeviceConfigActivityTest {

    @Test
    public void nothingToFindShowsTheNotFoundGuide() {
        // An empty list is what sends the search to the not-found path.
        SdkState.get().unboundWiredDevices.clear();
        DeviceConfigActivity flow = Robolectric.buildActivity(DeviceConfigActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(flow.getSupportFragmentManager().findFragmentById(R.id.fl_config_container)
                instanceof DeviceNotFoundFragment);
        TextView guide = flow.findViewById(R.id.tvDeviceStateDesc);
        // The guide shows the two strings joined, with the link text last.
        assertEquals(flow.getString(R.string.ty_activator_reset_guide_text1)
                + flow.getString(R.string.ty_activator_reset_guide_text1_link), guide.getText().toString());
        assertFalse(flow.isFinishing());
    }

    @Test
    public void aDeviceBoundElsewhereBeforeItsBindEndsInFailure() {
        final List<String> ends = new ArrayList<>();
        new FreeScanWiredPresenter(RuntimeEnvironment.getApplication(), (id, success) -> ends.add(id + " " + success),
                new FreeScanWiredPresenter.IScanView() {
                    @Override
                    public void showDeviceFound(DeviceBean dev) {
                        // Removing the device from the unbound list when it is shown makes the
                        // later bind find it gone.
                        SdkState.get().unboundWiredDevices.remove(dev.getDevId());
                    }

                    @Override
                    public void showDeviceNotFound() {
                        ends.add("not found");
                    }
                }).start();
        ShadowLooper.idleMainLooper();
        // Only the end callback fires, once, with the device id and false; showDeviceNotFound is
        // never reached.
        assertEquals("[dev_wired_1 false]", ends.toString());
        // The failed bind leaves no device of that id in the state.
        assertNull(SdkState.get().getDevice("dev_wired_1"));
    }
}
