package com.ai.ct;

/** Stand-in for the obfuscation call train: no-op members, as called. */
public final class Tracer {
    private Tracer() {
    }

    public static void mark() {
    }

    public static void markWith(int i) {
    }

    public static void tick() {
    }

    public static void trace() {
    }

    public static void trace(int i) {
    }

    public static void traceCode(int i) {
    }
}
