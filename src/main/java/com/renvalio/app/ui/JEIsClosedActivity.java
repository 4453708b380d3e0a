/*
 * Shows the closed-state layout and overrides two offline hooks from JEActivity: one only logs a
 * warning, the other opens the home screen and finishes this activity.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.Logger;

import javax.inject.Inject;

public class JEIsClosedActivity extends JEActivity {

    @Inject
    IntentCreator intentCreator;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_je_is_closed);
    }

    @Override
    protected void onAlreadyOffline(final int userId) {
        Logger.logWarning("Already offline so we do nothing here");
    }

    @Override
    protected void onOfflineRedirect() {
        startActivity(intentCreator.createHomeIntent(this));
        // Finishing removes this screen, so Back from home does not return to it.
        finish();
    }

}
