/*
 * Declares the hooks an activity extension receives: lifecycle steps, menu and back-press
 * handling, memory and configuration changes, state saving, action-mode changes, activity and
 * permission results, and content-view setting. BaseActivityEventsExtension implements every one
 * as a no-op, with the two boolean hooks returning false, so subclasses override only what they
 * need.
 */
package com.renvalio.compoundroid.activity.extensions;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.MenuItem;

import androidx.annotation.NonNull;

/**
 * A interface for activity events extensions
 */
public interface ActivityEventsExtension {

    void create(Bundle savedInstanceState);

    void resume();

    void pause();

    void start();

    void stop();

    void cleanUp();

    boolean onOptionsItemSelected(MenuItem item);

    boolean onBackPressed();

    void onLowMemory();

    void onChangeConfiguration(Configuration newConfig);

    void saveInstanceState(Bundle outState);

    void onActionModeStarted(android.view.ActionMode mode);

    void onActionModeFinished(android.view.ActionMode mode);

    void init();

    void onPostCreate(Bundle savedInstanceState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void onSetContentView(int layoutResID);

}
