/*
 * On each broadcast, onReceive only asks the application component to fill the @Inject CrashLogger
 * field; it does not read the intent or context.
 */
package com.renvalio.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvalio.logging.CrashLogger;

import javax.inject.Inject;

public class JEBroadcastReceiver extends BroadcastReceiver {

    @Inject
    CrashLogger mCrashLogger;

    @Override
    public void onReceive(Context context, Intent intent) {
        JEApplication.getApplicationComponent().inject(this);
    }
}
