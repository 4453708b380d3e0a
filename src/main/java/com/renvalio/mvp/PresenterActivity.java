/*
 * Activity base that drives presenters through a PresenterManager, keyed by the activity's
 * canonical class name. The manager is fetched in onStart. Presenters are then created and
 * restored from any saved bundle, started in onResume and stopped in onStop. Subclasses supply
 * initPresenters and getPresenterManager.
 */
package com.renvalio.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class PresenterActivity extends AppCompatActivity {

    private PresenterManager presenterManager;
    private Bundle savedInstanceState;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is set only in onStart, so a result that arrives before then is ignored.
        if (presenterManager == null) {
            return;
        }
        presenterManager.start(getClass().getCanonicalName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept until onStart so the restore happens after initPresenters has created the
        // presenters.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipping destruction during configuration changes such as rotation lets the manager keep
        // its presenters for the recreated activity.
        if (presenterManager != null && !isChangingConfigurations()) {
            presenterManager.destroy(getClass().getCanonicalName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenterManager.restoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenterManager.start(getClass().getCanonicalName());
        savedInstanceState = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterManager.saveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetched again on every start, so a different manager returned by the subclass takes
        // effect.
        presenterManager = getPresenterManager();
        initPresenters();
        presenterManager.restoreInstanceState(savedInstanceState);
        savedInstanceState = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenterManager.stop(getClass().getCanonicalName());
    }

    protected abstract void initPresenters();

    public abstract PresenterManager getPresenterManager();

}
