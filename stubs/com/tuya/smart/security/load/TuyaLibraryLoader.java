package com.tuya.smart.security.load;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's secured native-library loader: native libraries cannot load here, so it
 * only records each request.
 */
public final class TuyaLibraryLoader {
    public static final List<String> requested = new ArrayList<>();

    private TuyaLibraryLoader() {
    }

    public static void securityLoadLibrary(String name) {
        requested.add(name);
    }
}
