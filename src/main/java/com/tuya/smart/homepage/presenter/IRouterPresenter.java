package com.tuya.smart.homepage.presenter;

/** Goes on from the guide to the next page. */
public interface IRouterPresenter {
    void navigate(boolean whenFamilyRemove);
}
