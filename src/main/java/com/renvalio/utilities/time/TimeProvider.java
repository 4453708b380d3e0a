/*
 * Gives wall-clock time and time since boot through an injectable instance instead of static
 * calls.
 */
package com.renvalio.utilities.time;

import android.os.SystemClock;

import javax.inject.Inject;

public class TimeProvider {

    @Inject
    public TimeProvider() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
