/*
 * Adapts AddressModule's providesAddressScreenTracker method into a Factory. get resolves an
 * EventLogger and an AddressScreenConfiguration and passes both to the module's shared INSTANCE.
 * Because the configuration comes through its own provider, asking for a tracker can also trigger
 * building the screen configuration.
 */
package com.renvalio.addressbook.ui.address.di;

import com.renvalio.addressbook.ui.address.AddressScreenConfiguration;
import com.renvalio.addressbook.ui.address.tracking.AddressScreenTracker;
import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressModule_ProvidesAddressScreenTrackerFactory implements Factory<AddressScreenTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AddressScreenConfiguration> configurationProvider;

  public AddressModule_ProvidesAddressScreenTrackerFactory(
      Provider<EventLogger> eventLoggerProvider,
      Provider<AddressScreenConfiguration> configurationProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AddressScreenTracker get() {
    // The event logger is resolved first and the configuration second. A failure while resolving
    // the configuration leaves the tracker unbuilt.
    return providesAddressScreenTracker(eventLoggerProvider.get(), configurationProvider.get());
  }

  public static AddressModule_ProvidesAddressScreenTrackerFactory create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<AddressScreenConfiguration> configurationProvider) {
    return new AddressModule_ProvidesAddressScreenTrackerFactory(eventLoggerProvider, configurationProvider);
  }

  public static AddressScreenTracker providesAddressScreenTracker(EventLogger eventLogger,
      AddressScreenConfiguration configuration) {
    // The module's result is checked for null, and a null result raises a NullPointerException
    // instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.providesAddressScreenTracker(eventLogger, configuration));
  }
}
