package com.renvalio.compoundroid.activity.extensions;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Gives every callback an empty body, so a subclass overrides only the events it uses. The boolean
 * callbacks return false, which reports the event as not handled.
 */
public abstract class BaseActivityEventsExtension implements ActivityEventsExtension {

    @Override
    public void create(Bundle savedInstanceState) {
        // do nothing by default
    }

    @Override
    public void resume() {
        // do nothing by default
    }

    @Override
    public void pause() {
        // do nothing by default
    }

    @Override
    public void start() {
        // do nothing by default
    }

    @Override
    public void stop() {
        // do nothing by default
    }

    @Override
    public void cleanUp() {
        // do nothing by default
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // False leaves the selection to the activity and to other handlers.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // False leaves the back press unconsumed.
        return false;
    }

    @Override
    public void onLowMemory() {
        // do nothing by default
    }

    @Override
    public void onChangeConfiguration(Configuration newConfig) {
        // do nothing by default
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // do nothing by default
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        // do nothing by default
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        // do nothing by default
    }

    @Override
    public void init() {
        // do nothing by default
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        // do nothing by default
    }

    /**
     * data may be null, for example when the started activity finished without setting a result
     * intent.
     */
    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 @Nullable final Intent data) {
        // do nothing by default
    }

    @Override
    public void onSetContentView(int layoutResId) {
        // do nothing by default
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // do nothing by default
    }
}
