/*
 * Stand-in for AutoResolveHelper of the Google Pay SDK (play-services-wallet), which no reachable registry serves.
 * Google Pay is not ready here: no payment sheet is shown, so no result ever comes back to the activity.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

    /** The result code an activity gets when the payment sheet could not be shown. */
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    /** Shows no payment sheet, so the activity gets no result under requestCode. */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }

    /** No result intent carries a status here. */
    public static Status getStatusFromIntent(Intent data) {
        return null;
    }
}
