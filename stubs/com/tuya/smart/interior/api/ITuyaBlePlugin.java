package com.tuya.smart.interior.api;

/** Stand-in for the SDK's BLE plugin: hands out its BLE controller. */
public class ITuyaBlePlugin {
    private final ITuyaBleController mController = new ITuyaBleController();

    public ITuyaBleController getTuyaBleController() {
        return mController;
    }
}
