/*
 * Maps multi-mode activation error codes to readable text by position. Code 207001 is the first
 * entry and each following code the next one, so the array order must match the codes. A code
 * outside the table gets a generic text. getParamError builds the message for an empty parameter.
 */
package com.tuya.sdk.hardware;

/** The messages of the multi-mode activation error codes 207001 to 207026. */
public final class ErrorMessages {
    /**
     * Entry i holds code 207001 + i, so inserting or removing a line shifts every code after it.
     */
    private static final String[] MESSAGES = {
            "SDK plugin is missing",                       // 207001
            "invalid 'homeId'",                             // 207002
            "parameter error",                              // 207003
            "invalid 'timeout'",                            // 207004
            "device type not supported",                    // 207005
            "an activation is already running",             // 207006
            "activation timed out",                         // 207007
            "activation token invalid or expired",          // 207008
            "invalid data from the device",                 // 207009
            "device plugin is missing",                     // 207010
            "device not found",                             // 207011
            "cloud activation failed",                      // 207012
            "Wi-Fi enable failed",                          // 207013
            "ZigBee MAC of the device is missing",          // 207014
            "invalid gateway network info",                 // 207015
            "Wi-Fi network not found",                      // 207016
            "Wi-Fi password wrong",                         // 207017
            "cloud environment wrong",                      // 207018
            "Wi-Fi connection failed",                      // 207019
            "no IP address from the router",               // 207020
            "cloud not reachable",                          // 207021
            "cloud refused the device",                     // 207022
            "device activation data wrong",                 // 207023
            "gateway does not take ZigBee sub-devices",     // 207024
            "gateway whitelist failed",                     // 207025
            "gateway refused the sub-device",               // 207026
    };

    private ErrorMessages() {
    }

    public static String getMessage(int code) {
        // 207008 gives i = 7, the eighth entry; 207000 gives -1 and 207027 gives 26, and both fall
        // outside the 26 entries.
        int i = code - 207001;
        return i >= 0 && i < MESSAGES.length ? MESSAGES[i] : "unknown error";
    }

    public static String getParamError(String name) {
        // The name is quoted as given, so a null name shows as 'null' in the text.
        return "'" + name + "' cannot be empty.";
    }
}
