// Stand-in for the Firebase Crashlytics SDK, which no reachable registry serves: a crash-reporting
// service that is not available here. It sends nothing and reports no earlier crash.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public boolean didCrashOnPreviousExecution() {
        return false;
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void setCustomKey(String key, int value) {
    }

    public void setCustomKey(String key, boolean value) {
    }

    public void setCustomKey(String key, float value) {
    }

    public void setCustomKey(String key, long value) {
    }

    public void setUserId(String id) {
    }
}
