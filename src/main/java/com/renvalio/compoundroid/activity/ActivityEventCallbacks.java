package com.renvalio.compoundroid.activity;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the callbacks for an activity lifecycle.
 */
public interface ActivityEventCallbacks extends ComponentCallbacks {
    /**
     * Any calls to {@link com.renvalio.compoundroid.activity.CompositeActivity#onActionModeFinished(ActionMode)}
     * must also call this method.
     * @param activity The current activity
     * @param mode The action mode that has finished
     */
    void onActionModeFinished(Activity activity, ActionMode mode);

    /**
     * Any calls to {@link CompositeActivity#onActionModeStarted(ActionMode)} must also call this method
     * @param activity The current activity
     * @param mode The action mode that has started
     */
    void onActionModeStarted(Activity activity, ActionMode mode);

    /**
     * Any calls to {@link CompositeActivity#onCreate(Bundle)} must also call this method
     * @param activity The current activity
     * @param savedInstanceState The saved instance state bundle
     */
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    /**
     * Any calls to {@link CompositeActivity#onDestroy()} must also call this method
     * @param activity The current activity
     */
    void onActivityDestroyed(Activity activity);

    /**
     * Any calls to {@link CompositeActivity#onPause()} must also call this method
     * @param activity The current activity
     */
    void onActivityPaused(Activity activity);

    /**
     * Any calls to {@link CompositeActivity#onActivityResult(int, int, Intent)} must also call this method
     * @param activity The current activity
     * @param requestCode The request code
     * @param resultCode The result code
     * @param data The activity result data
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * Any calls to {@link CompositeActivity#onResume()} must also call this method
     * @param activity The current activity
     */
    void onActivityResumed(Activity activity);

    /**
     * Any calls to {@link CompositeActivity#onSaveInstanceState(Bundle)} must also call this method
     * @param activity The current activity
     * @param outState An out state bundle
     */
    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    /**
     * Any calls to {@link CompositeActivity#onStart()} must also call this method
     * @param activity The current activity
     */
    void onActivityStarted(Activity activity);

    /**
     * Any calls to {@link CompositeActivity#onStop()} must also call this method
     * @param activity The current activity
     */
    void onActivityStopped(Activity activity);

    /**
     * Any calls to {@link CompositeActivity#onBackPressed()} must also call this method
     * @param activity The current activity
     * @return True if back pressed should not be allowed to proceed
     */
    boolean onBackPressed(AppCompatActivity activity);

    /**
     * Any calls to {@link CompositeActivity#onOptionsItemSelected(MenuItem)} must also call this method
     * @param activity The current activity
     * @param item The menu item that was selected
     * @return true if the item was consumed
     */
    boolean onOptionsItemSelected(AppCompatActivity activity, MenuItem item);

    /**
     * Any calls to {@link CompositeActivity#onPostCreate(Bundle)} must also call this method
     * @param activity The current activity
     * @param savedInstanceState The saved instance bundle
     */
    void onPostCreate(AppCompatActivity activity, Bundle savedInstanceState);

    /**
     * Any calls to {@link CompositeActivity#onRequestPermissionsResult(int, String[], int[])} must also call this method
     * @param activity The current activity
     * @param requestCode The request code
     * @param permissions The permissions requested
     * @param grantResults The permission grant results
     */
    void onRequestPermissionsResult(AppCompatActivity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    /**
     * Any calls to {@link CompositeActivity#setContentView(int)} must also call this method
     * @param activity The current activity
     * @param layoutResId The layout resource id
     */
    void setContentView(AppCompatActivity activity, int layoutResId);
}
