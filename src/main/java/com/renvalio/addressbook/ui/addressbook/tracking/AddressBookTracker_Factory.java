/*
 * Creates AddressBookTracker instances on demand. create stores an EventLogger provider, and each
 * get() fetches a logger from it and passes it to newInstance, which builds a fresh tracker.
 */
package com.renvalio.addressbook.ui.addressbook.tracking;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookTracker_Factory implements Factory<AddressBookTracker> {
    private final Provider<EventLogger> eventLoggerProvider;

    public AddressBookTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public AddressBookTracker get() {
        return newInstance(eventLoggerProvider.get());
    }

    public static AddressBookTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
        return new AddressBookTracker_Factory(eventLoggerProvider);
    }

    /**
     * Builds a tracker from a logger already in hand, with no provider involved.
     */
    public static AddressBookTracker newInstance(EventLogger eventLogger) {
        return new AddressBookTracker(eventLogger);
    }
}
