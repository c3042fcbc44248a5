// Stand-in for the Audience Network SDK, which no registry here serves: it keeps what the app sets.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSettings {
    public enum IntegrationErrorMode { INTEGRATION_ERROR_CALLBACK_MODE }

    public static IntegrationErrorMode integrationErrorMode;
    public static boolean testMode;
    public static final List<String> testDevices = new ArrayList<>();

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        integrationErrorMode = mode;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }
}
