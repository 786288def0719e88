package com.calverex.smart.android.mvp.model;

/** Stand-in for the app framework's MVP model contract. */
public interface IModel {
    void onDestroy();
}
