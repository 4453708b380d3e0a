package com.renvalio.compoundroid.activity;

/**
 * Represents an object that owns an instance of {@link ActivityEventCallbacks}
 */
public interface ActivityEventCallbacksOwner {

    /**
     * Gets the activity event callbacks
     *
     * @return The activity event callbacks attached to this class
     */
    ActivityEventCallbacks getActivityEventCallbacks();
}
