/*
 * Builds LogoutCleaner objects from the Android Application, a CrashLogger and a FacebookWrapper.
 * get() resolves the three stored providers in that order and passes the results to newInstance,
 * which alone calls the constructor. create merely wraps the providers.
 */
package com.renvalio.authorization.api.logout;

import android.app.Application;

import com.renvalio.analytics.FacebookWrapper;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutCleaner_Factory implements Factory<LogoutCleaner> {
  private final Provider<Application> applicationProvider;

  private final Provider<CrashLogger> loggerProvider;

  private final Provider<FacebookWrapper> wrapperProvider;

  public LogoutCleaner_Factory(Provider<Application> applicationProvider,
      Provider<CrashLogger> loggerProvider, Provider<FacebookWrapper> wrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public LogoutCleaner get() {
    // The Application provider is resolved on every get() like the others, so each cleaner
    // receives whatever Application object that binding yields at that moment.
    return newInstance(applicationProvider.get(), loggerProvider.get(), wrapperProvider.get());
  }

  public static LogoutCleaner_Factory create(Provider<Application> applicationProvider,
      Provider<CrashLogger> loggerProvider, Provider<FacebookWrapper> wrapperProvider) {
    return new LogoutCleaner_Factory(applicationProvider, loggerProvider, wrapperProvider);
  }

  public static LogoutCleaner newInstance(Application application, CrashLogger logger,
      FacebookWrapper wrapper) {
    return new LogoutCleaner(application, logger, wrapper);
  }
}
