/*
 * Supplies AccountInfoTracker objects to Dagger: get takes an EventLogger from the stored provider
 * and passes it to newInstance, which calls the tracker's constructor.
 */
package com.renvalio.account.tracking;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountInfoTracker_Factory implements Factory<AccountInfoTracker> {
  private final Provider<EventLogger> loggerProvider;

  public AccountInfoTracker_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccountInfoTracker get() {
    // Nothing is cached, so each get queries the provider again and builds a separate tracker.
    return newInstance(loggerProvider.get());
  }

  public static AccountInfoTracker_Factory create(Provider<EventLogger> loggerProvider) {
    return new AccountInfoTracker_Factory(loggerProvider);
  }

  public static AccountInfoTracker newInstance(EventLogger logger) {
    return new AccountInfoTracker(logger);
  }
}
