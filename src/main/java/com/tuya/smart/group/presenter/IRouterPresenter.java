package com.tuya.smart.group.presenter;

/** Goes on from the guide to the next page. */
public interface IRouterPresenter {
    void gotoNextPage(boolean whenFamilyRemove);
}
