package com.tuya.smart.map;

import java.util.Locale;

/**
 * Stand-in for a geocoding service: looks addresses up in a few places of its own data, and
 * names a point by the nearest of them (within about 2 km) or by its coordinates.
 */
public final class PlaceGeocoder {
    private static final Object[][] PLACES = {
            {"Central Park, New York, USA", 40.7829, -73.9654},
            {"Tower Bridge, London, UK", 51.5055, -0.0754},
            {"Eiffel Tower, Paris, France", 48.8584, 2.2945},
            {"Shibuya Crossing, Tokyo, Japan", 35.6595, 139.7005},
            {"Sydney Opera House, Sydney, Australia", -33.8568, 151.2153},
    };

    private PlaceGeocoder() {
    }

    /** The first place whose address contains the query (any case), as {address, lat, lng}; null if none. */
    public static Object[] search(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (Object[] place : PLACES) {
            if (!q.isEmpty() && ((String) place[0]).toLowerCase(Locale.ROOT).contains(q)) {
                return place;
            }
        }
        return null;
    }

    public static String getAddress(double lat, double lng) {
        for (Object[] place : PLACES) {
            if (Math.abs((Double) place[1] - lat) < 0.02 && Math.abs((Double) place[2] - lng) < 0.02) {
                return (String) place[0];
            }
        }
        return String.format(Locale.US, "%.5f, %.5f", lat, lng);
    }
}
