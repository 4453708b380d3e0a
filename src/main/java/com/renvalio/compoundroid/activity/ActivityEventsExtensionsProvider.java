package com.renvalio.compoundroid.activity;

import com.renvalio.compoundroid.activity.extensions.ActivityEventsExtension;

import java.util.List;

/**
 * An Activity that uses the {@link com.renvalio.compoundroid.activity.CompositeActivity} class
 * can implement this interface to include {@link com.renvalio.compoundroid.activity.extensions.ActivityEventsExtension}
 */
public interface ActivityEventsExtensionsProvider {
    /**
     * Gets the list of activity events extensions you wish to add to your activity
     * @return The list of activity events extensions
     */
    List<ActivityEventsExtension> getActivityEventsExtensions();
}
