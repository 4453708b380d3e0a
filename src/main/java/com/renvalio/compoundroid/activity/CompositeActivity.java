/*
 * Forwards an AppCompat activity's lifecycle, menu, back, permission, result, action-mode and
 * content-view events to a single ActivityEventCallbacks object, which in turn drives the
 * activity's extensions. The callbacks object is supplied through setActivityEventCallbacks and
 * must be set before onCreate, because every forwarding override dereferences it without a check.
 * Subclasses declare their extensions by overriding getActivityEventsExtensions, and
 * CompositeActivityEventCallbacks reads that list when the activity is created. Most overrides
 * call super first and then notify the callbacks. Back presses and menu items instead let the
 * callbacks answer first and fall back to super only when nothing consumed the event.
 */
package com.renvalio.compoundroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.ActionMode;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.renvalio.compoundroid.activity.extensions.ActivityEventsExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * An extension of {@link androidx.appcompat.app.AppCompatActivity} that supports callbacks
 * to any {@link ActivityEventCallbacks}
 */
public abstract class CompositeActivity extends AppCompatActivity implements ActivityEventsExtensionsProvider {
    /**
     * Receives every forwarded event; stays null until setActivityEventCallbacks is called.
     */
    private ActivityEventCallbacks activityEventCallbacks;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ActivityEventsExtension> getActivityEventsExtensions() {
        // The default declares no extensions and returns a new empty list on each call.
        return new ArrayList<>();
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public void onActionModeFinished(ActionMode mode) {
        // Here the callbacks run before super, the reverse of onActionModeStarted, so extensions
        // are told before the superclass handles the finish.
        activityEventCallbacks.onActionModeFinished(this, mode);
        super.onActionModeFinished(mode);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        activityEventCallbacks.onActionModeStarted(this, mode);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityEventCallbacks.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public void onBackPressed() {
        // If any extension reports that it handled back, super is skipped and the default back
        // behaviour, such as finishing the activity, does not run.
        if (!activityEventCallbacks.onBackPressed(this)) {
            super.onBackPressed();
        }
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the activity is initialised before its extensions receive
        // their init and create calls.
        super.onCreate(savedInstanceState);
        activityEventCallbacks.onActivityCreated(this, savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityEventCallbacks.onActivityDestroyed(this);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Short-circuit: when an extension consumes the item, super.onOptionsItemSelected is not
        // called at all.
        return activityEventCallbacks.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
        activityEventCallbacks.onActivityPaused(this);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        activityEventCallbacks.onPostCreate(this, savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        activityEventCallbacks.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        activityEventCallbacks.onActivityResumed(this);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // super runs first, so extensions add their entries to a bundle the framework has already
        // filled.
        activityEventCallbacks.onActivitySaveInstanceState(this, outState);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        activityEventCallbacks.onActivityStarted(this);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();
        activityEventCallbacks.onActivityStopped(this);
    }

    /**
     * Changes the event callbacks for this activity
     * @param activityEventCallbacks The new activity event callbacks for this activity
     */
    public void setActivityEventCallbacks(ActivityEventCallbacks activityEventCallbacks) {
        // With CompositeActivityEventCallbacks, a new instance set after onCreate holds no
        // registration for this activity.
        this.activityEventCallbacks = activityEventCallbacks;
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public void setContentView(int layoutResID) {
        // Extensions receive the layout id only after super has inflated it, so they can look up
        // views in it.
        super.setContentView(layoutResID);
        activityEventCallbacks.setContentView(this, layoutResID);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Only forwards to super; the callbacks are not called from this overload.
        super.onCreate(savedInstanceState, persistentState);
    }
}
