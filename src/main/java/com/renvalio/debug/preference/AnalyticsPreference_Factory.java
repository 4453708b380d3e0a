/*
 * Builds AnalyticsPreference objects for Dagger from a fragment provider and an event-logger
 * provider. create only stores the providers. Each get() asks both providers for a value and hands
 * them to newInstance, which calls the constructor, so every get() returns a new object.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsPreference_Factory implements Factory<AnalyticsPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public AnalyticsPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AnalyticsPreference get() {
    // Java evaluates arguments left to right, so the fragment is fetched before the logger; if
    // either provider throws, nothing is built.
    return newInstance(fragmentProvider.get(), eventLoggerProvider.get());
  }

  public static AnalyticsPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider, Provider<EventLogger> eventLoggerProvider) {
    return new AnalyticsPreference_Factory(fragmentProvider, eventLoggerProvider);
  }

  public static AnalyticsPreference newInstance(PreferenceFragmentCompat fragment,
      EventLogger eventLogger) {
    return new AnalyticsPreference(fragment, eventLogger);
  }
}
