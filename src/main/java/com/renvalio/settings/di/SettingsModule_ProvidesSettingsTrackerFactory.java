/*
 * Supplies a SettingsTracker made by SettingsModule.INSTANCE from an EventLogger. The logger
 * provider is read on each get(), and a null module result is rejected.
 */
package com.renvalio.settings.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.settings.tracking.SettingsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsModule_ProvidesSettingsTrackerFactory implements Factory<SettingsTracker> {
    private final Provider<EventLogger> eventLoggerProvider;

    public SettingsModule_ProvidesSettingsTrackerFactory(Provider<EventLogger> eventLoggerProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public SettingsTracker get() {
        return providesSettingsTracker(eventLoggerProvider.get());
    }

    public static SettingsModule_ProvidesSettingsTrackerFactory create(
            Provider<EventLogger> eventLoggerProvider) {
        return new SettingsModule_ProvidesSettingsTrackerFactory(eventLoggerProvider);
    }

    /**
     * Static entry point that can be called without a factory instance. checkNotNullFromProvides
     * throws NullPointerException if the module method returns null.
     */
    public static SettingsTracker providesSettingsTracker(EventLogger eventLogger) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesSettingsTracker(eventLogger));
    }
}
