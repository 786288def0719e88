/*
 * Fetches the list of third-party integrations from a remote API and delivers it to a caller's
 * listener as a list of ThirdIntegrationBean objects.
 */
package com.calverex.smart.personal.account.timezone.business;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.smart.personal.account.timezone.bean.ThirdIntegrationBean;

import java.util.ArrayList;

public class FeitMoreBusiness extends Business {

  public FeitMoreBusiness() {}

  public void queryThirdIntegrations(final ResultListener<ArrayList<ThirdIntegrationBean>> listener) {
    // The request goes out under API name thing.m.third.party.info at version 1.0 and needs a user
    // session.
    ThingApiParams params = new ApiParams("thing.m.third.party.info", "1.0");
    params.setSessionRequire(true);
    asyncArrayList(params, ThirdIntegrationBean.class, listener);
  }
}
