/*
 * Listener that closes the held Activity whenever any action is clicked, ignoring which action it
 * was.
 */
package com.renvalio.error.action.handler;

import android.app.Activity;

import com.renvalio.error.action.Action;

public class FinishActivityActionHandler implements Action.Listener {
    private Activity activity;

    public FinishActivityActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Action action) {
        activity.finish();
    }
}
