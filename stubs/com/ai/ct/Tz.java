package com.ai.ct;

/** Stand-in for the obfuscation call train: no-op members, as called. */
public final class Tz {
    private Tz() {
    }

    public static void a() {
    }

    public static void b(int i) {
    }
}
