package com.calverex.smart.api.service;

/** Stand-in for the app framework's service base: a service found by its API's class name. */
public abstract class MicroService {
    public void onCreate() {
    }
}
