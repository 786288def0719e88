/*
 * Runs queryThirdIntegrations against SdkState's session and records what reaches the listener.
 * onFailure stores its error code in got[0] and onSuccess stores its list in got[1], so each test
 * can also check that the other callback never fired. With a session the list has two entries, the
 * first named Voice assistant. With the user cleared, the call fails with USER_SESSION_INVALID.
 */
package com.calverex.smart.personal.account.timezone.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calverex.smart.personal.account.timezone.bean.ThirdIntegrationBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.SdkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FeitMoreBusinessTest {

    private final Object[] got = new Object[2];

    private void query() {
        new FeitMoreBusiness().queryThirdIntegrations(new Business.ResultListener<ArrayList<ThirdIntegrationBean>>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList<ThirdIntegrationBean> list, String apiName) {
                got[0] = response.getErrorCode();
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<ThirdIntegrationBean> list, String apiName) {
                got[1] = list;
            }
        });
        // Drains the main looper so a callback posted there has run before got is read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsIntegrationsWithSession() {
        query();
        ArrayList<?> list = (ArrayList<?>) got[1];
        assertEquals(2, list.size());
        assertEquals("Voice assistant", ((ThirdIntegrationBean) list.get(0)).name);
        assertNull(got[0]);
    }

    @Test
    public void failsWithoutSession() {
        SdkState.get().user = null;
        query();
        assertEquals("USER_SESSION_INVALID", got[0]);
        assertNull(got[1]);
    }
}
