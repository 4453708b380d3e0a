/*
 * Lets Dagger fill StreetNumberDialogFragment's event-logger field. injectMembers takes one
 * EventLogger from the provider on each call and writes it straight into the field, which must
 * therefore be non-private and visible from this package.
 */
package com.renvalio.location.ui.dialogs;

import com.renvalio.analytics.EventLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreetNumberDialogFragment_MembersInjector implements MembersInjector<StreetNumberDialogFragment> {
  private final Provider<EventLogger> eventLoggerProvider;

  public StreetNumberDialogFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<StreetNumberDialogFragment> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new StreetNumberDialogFragment_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(StreetNumberDialogFragment instance) {
    // The provider is asked on every injection, so whether fragments share one logger depends on
    // how EventLogger is bound.
    injectMEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.location.ui.dialogs.StreetNumberDialogFragment.mEventLogger")
  public static void injectMEventLogger(StreetNumberDialogFragment instance,
      EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
