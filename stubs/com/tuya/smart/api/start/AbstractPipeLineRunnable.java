package com.tuya.smart.api.start;

/** Stand-in for the app framework's start-up pipeline step: a Runnable run at application start. */
public abstract class AbstractPipeLineRunnable implements Runnable {
}
