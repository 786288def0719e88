package com.tuya.android.mist.util;

/** Stand-in for the vendor's string helpers: null-safe equality. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
