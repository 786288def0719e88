package com.calverex.smart.android.network;

/** Stand-in for the app framework's request base: the SDK network stand-in under this name. */
public class Business extends com.tuya.smart.android.network.Business {
}
