/*
 * Keeps an optional expiry timer for an activity. On a resume after the timer has run out, it
 * sends the user to the home screen through the intent from Dispatcher.Home. The timer state and
 * an orientation value are written to the saved-instance Bundle and read back in create, so they
 * survive the activity being recreated.
 */
package com.renvalio.app.extensions;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.renvalio.compoundroid.activity.extensions.BaseActivityEventsExtension;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Extension to handle common Activity behaviour
 */
@Deprecated
public class CommonActivityExtension extends BaseActivityEventsExtension {
    private static final String TAG = "CommonActivityExtension";

    private static final String ICICLE_EXPIRY_IN_MILLIS = "ICICLE_EXPIRY_IN_MILLIS";
    private static final String ICICLE_EXPIRY_TIME = "ICICLE_EXPIRY_TIME";
    private static final String ICICLE_EXPIRES = "ICICLE_EXPIRES";
    private static final String ICICLE_ORIENTATION = "ICICLE_ORIENTATION";

    @VisibleForTesting
    static final long DEFAULT_EXPIRY_IN_MILLIS = TimeUnit.MINUTES.toMillis(30);

    private final FragmentActivity activity;
    private final Dispatcher.Home homeDispatcher;

    private boolean expires = false;
    private long expiryInMillis = DEFAULT_EXPIRY_IN_MILLIS;
    /**
     * Uptime in milliseconds after which the next resume goes home. The value -1 lies below any
     * uptime, so an expiring extension with no set time goes home on its first resume.
     */
    private long expiryTime = -1;

    private int orientation = -1;

    public CommonActivityExtension(FragmentActivity activity, Dispatcher.Home homeDispatcher) {
        this.activity = activity;
        this.homeDispatcher = homeDispatcher;
    }

    private void startHome() {
        Intent intent = homeDispatcher.createHomeIntent(activity, true);
        activity.startActivity(intent);
    }

    private void restoreState(Bundle savedInstanceState) {
        expiryInMillis = savedInstanceState.getLong(ICICLE_EXPIRY_IN_MILLIS, DEFAULT_EXPIRY_IN_MILLIS);
        // Defaults match the field initializers, so a Bundle missing any key leaves that value as
        // a fresh instance would have it.
        expiryTime = savedInstanceState.getLong(ICICLE_EXPIRY_TIME, -1);
        expires = savedInstanceState.getBoolean(ICICLE_EXPIRES, false);
        orientation = savedInstanceState.getInt(ICICLE_ORIENTATION, -1);
        Logger.d(TAG, "[Restore State] %s", savedInstanceState);
    }

    @Override
    public void create(Bundle savedInstanceState) {
        // The Bundle is null on a first launch, and the field defaults then stay in place.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void resume() {
        super.resume();

        if (expires && (SystemClock.uptimeMillis() > expiryTime)) {
            // The expiry moves forward before going home. Example: at uptime 100,000 ms with the
            // default 1,800,000 ms, it becomes 1,900,000, so resumes in the next thirty minutes of
            // uptime, which excludes deep sleep, stay put.
            expiryTime = SystemClock.uptimeMillis() + expiryInMillis;
            startHome();
        }
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // All four values are saved so that restoreState can rebuild the same timer after
        // recreation.
        outState.putLong(ICICLE_EXPIRY_IN_MILLIS, expiryInMillis);
        outState.putLong(ICICLE_EXPIRY_TIME, expiryTime);
        outState.putBoolean(ICICLE_EXPIRES, expires);
        outState.putInt(ICICLE_ORIENTATION, orientation);
        Logger.d(TAG, "[Save State] %s", outState);
    }
}
