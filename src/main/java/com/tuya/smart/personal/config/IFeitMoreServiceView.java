/*
 * Declares a view that shows a loading state and then a list of ThirdIntegrationBean entries.
 */
package com.tuya.smart.personal.config;

import com.tuya.smart.personal.base.bean.ThirdIntegrationBean;

import java.util.List;

public interface IFeitMoreServiceView  {

    void showLoading();

    void showServiceList(List<ThirdIntegrationBean> moreServiceList);

}
