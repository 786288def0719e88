package com.tuya.sdk.hardware;

/** Null-safe emptiness check that needs no Android classes. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
