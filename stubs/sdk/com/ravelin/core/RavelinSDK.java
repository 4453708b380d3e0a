// Stand-in for the Ravelin fraud-detection Android SDK, which no reachable registry serves.
// It collects nothing and, like an unconfigured SDK, has no device id.
package com.ravelin.core;

import android.app.Application;

public final class RavelinSDK {

    private RavelinSDK() {
    }

    public static RavelinSDK createInstance(Application application, String apiKey) {
        return new RavelinSDK();
    }

    public void setCustomerId(String customerId) {
    }

    public String getDeviceId() {
        return null;
    }

    public void trackFingerprint() {
    }
}
