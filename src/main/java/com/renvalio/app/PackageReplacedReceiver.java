/*
 * On MY_PACKAGE_REPLACED, resets the experiment manager and empties the injected OkHttp cache. An
 * IOException from eviction is logged instead of escaping the receiver.
 */
package com.renvalio.app;

import android.content.Context;
import android.content.Intent;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.logging.CrashLogger;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Cache;

/**
 * After an app upgrade, drops what the previous version cached: its HTTP responses and its
 * experiment data.
 */
public class PackageReplacedReceiver extends JEBroadcastReceiver {

    @Inject
    ExperimentManager experimentManager;

    @Inject
    Cache okHttpCache;

    @Inject
    CrashLogger crashLogger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action returns at once, before super.onReceive and before any injected field
        // is touched.
        if (!Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
            return;
        }
        super.onReceive(context, intent);
        experimentManager.reinitialiseOnAppUpgrade();
        // A null cache is skipped, so only the experiment reset runs.
        if (okHttpCache != null) {
            try {
                okHttpCache.evictAll();
            } catch (IOException exception) {
                crashLogger.logHandledException(exception);
            }
        }
    }
}
