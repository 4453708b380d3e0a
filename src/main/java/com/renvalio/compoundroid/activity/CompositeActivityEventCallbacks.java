/*
 * Keeps, for each live activity, the list of extensions it declared and relays every event for
 * that activity to those extensions in list order. onActivityCreated registers an activity by
 * copying its extension list into a map keyed by the activity instance, then initialises each
 * extension; onActivityDestroyed cleans them up and removes the entry. Every per-activity callback
 * in between looks the activity up in that map, so it relies on the activity having been
 * registered first. Configuration changes and low-memory signals carry no activity, so they go to
 * the extensions of every registered activity. Pause and resume also leave breadcrumbs in the
 * crash logger.
 */
package com.renvalio.compoundroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArrayMap;

import com.renvalio.compoundroid.activity.extensions.ActivityEventsExtension;
import com.renvalio.logging.CrashLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stores the callbacks for an activity lifecycle. <br/>
 *
 * This should be assigned to any class that extends {@link com.renvalio.compoundroid.activity.CompositeActivity}
 * otherwise activity events extensions will not be called.
 */
public class CompositeActivityEventCallbacks implements ActivityEventCallbacks {
    static {
        // Allow vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    
    /**
     * Simple class name, used as the breadcrumb tag for the pause and resume messages.
     */
    private static final String logTag = CompositeActivityEventCallbacks.class.getSimpleName();
    /**
     * One entry per activity that has been created and not yet destroyed. An activity recreated by
     * the framework is a new instance and gets its own entry.
     */
    private final Map<Activity, List<ActivityEventsExtension>> extensionsByActivity = new ArrayMap<>();

    private final CrashLogger crashLogger;

    /**
     * The constructor
     * @param crashLogger The crash logger to use for debugging lifecycle methods
     */
    public CompositeActivityEventCallbacks(CrashLogger crashLogger) {
        this.crashLogger = crashLogger;
    }

    /**
     * Gets the number of activities currently registered
     * @return The size of the activities map
     */
    public int getNumberOfActivities() {
        // Counts registered activities: 2 after two activities were created and neither destroyed,
        // and back to 1 after one onActivityDestroyed.
        return extensionsByActivity.size();
    }

    /**
     * Gets a list of all currently registered activities
     * @return The list of currently registered activities
     */
    public List<Activity> getRegisteredActivities() {
        // Returns a copy of the keys, so later registrations or removals do not change the
        // returned list.
        return new ArrayList<>(extensionsByActivity.keySet());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActionModeFinished(Activity activity, ActionMode mode) {
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.onActionModeFinished(mode);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActionModeStarted(Activity activity, ActionMode mode) {
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.onActionModeStarted(mode);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only activities that expose extensions are registered; for any other activity nothing is
        // stored.
        if (!(activity instanceof ActivityEventsExtensionsProvider)) {
            return;
        }

        // The list is copied, so changes made to the provider's own list after creation do not
        // alter which extensions receive events.
        List<ActivityEventsExtension> extensions = new ArrayList<>(((ActivityEventsExtensionsProvider) activity).getActivityEventsExtensions());
        extensionsByActivity.put(activity, extensions);

        // init and create are paired per extension. With extensions A and B the order is A.init,
        // A.create, B.init, B.create, so B is initialised only after A is fully created.
        for (ActivityEventsExtension extension : extensions) {
            extension.init();
            extension.create(savedInstanceState);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.cleanUp();
        }
        // The entry is removed only after every extension has cleaned up, so an exception from
        // cleanUp leaves the activity registered.
        extensionsByActivity.remove(activity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityPaused(Activity activity) {
        // Logs a message such as "Activity MainActivity paused" before the extensions pause, so
        // the breadcrumb is recorded even if an extension throws.
        crashLogger.logBreadcrumb(logTag, "Activity " + activity.getClass().getSimpleName() + " paused");

        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.pause();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // Logged before the extensions resume, in the same form as the pause breadcrumb.
        crashLogger.logBreadcrumb(logTag, "Activity " + activity.getClass().getSimpleName() + " resumed");

        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.resume();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        // All extensions write into the same outState bundle in list order, so their keys must
        // differ or a later write replaces an earlier one.
        for (ActivityEventsExtension extension : extensions) {
            extension.saveInstanceState(outState);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityStarted(Activity activity) {
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.start();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityStopped(Activity activity) {
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.stop();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onBackPressed(AppCompatActivity activity) {
        // The first extension that returns true consumes back and later ones are not asked, so
        // list order sets priority. An empty list returns false, and CompositeActivity then runs
        // the default behaviour.
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            if (extension.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // ComponentCallbacks supply no activity, so every extension of every registered activity
        // is notified.
        for (Map.Entry<Activity, List<ActivityEventsExtension>> entry: extensionsByActivity.entrySet()) {
            for (ActivityEventsExtension extension : entry.getValue()) {
                extension.onChangeConfiguration(newConfig);
            }
        }
    }

    @Override
    public void onLowMemory() {
        for (Map.Entry<Activity, List<ActivityEventsExtension>> entry: extensionsByActivity.entrySet()) {
            for (ActivityEventsExtension extension : entry.getValue()) {
                extension.onLowMemory();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(AppCompatActivity activity, MenuItem item) {
        // Same first-wins rule as onBackPressed: if the second of three extensions returns true,
        // the third never sees the item.
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            if (extension.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPostCreate(AppCompatActivity activity, Bundle savedInstanceState) {
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.onPostCreate(savedInstanceState);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRequestPermissionsResult(AppCompatActivity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setContentView(AppCompatActivity activity, int layoutResId) {
        List<ActivityEventsExtension> extensions = extensionsByActivity.get(activity);
        for (ActivityEventsExtension extension : extensions) {
            extension.onSetContentView(layoutResId);
        }
    }
}
