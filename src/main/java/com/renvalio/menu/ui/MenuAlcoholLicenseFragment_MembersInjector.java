/*
 * Fills the two logging fields of a MenuAlcoholLicenseFragment that already exists. The
 * constructor or create stores two providers, and injectMembers takes one value from each and
 * writes it straight into the fragment through the two static setters. The fragment's fields must
 * be reachable from this package, because they are assigned directly.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.logging.CrashLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuAlcoholLicenseFragment_MembersInjector implements MembersInjector<MenuAlcoholLicenseFragment> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public MenuAlcoholLicenseFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static MembersInjector<MenuAlcoholLicenseFragment> create(
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new MenuAlcoholLicenseFragment_MembersInjector(eventLoggerProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(MenuAlcoholLicenseFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice overwrites both
    // fields. A null instance fails with a NullPointerException, but only after the first get()
    // has run.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuAlcoholLicenseFragment.eventLogger")
  public static void injectEventLogger(MenuAlcoholLicenseFragment instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuAlcoholLicenseFragment.crashLogger")
  public static void injectCrashLogger(MenuAlcoholLicenseFragment instance,
      CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
