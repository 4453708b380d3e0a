/*
 * Exposes a ViewModel for injection by delegating to
 * AppSupportModule.INSTANCE.bindAppOfflineViewModel with a country code and an EventLogger, both
 * resolved on each get(). The declared type is the ViewModel base class, so consumers of this
 * factory see only ViewModel, whatever concrete class the module returns.
 */
package com.renvalio.appsupport.version.di;

import androidx.lifecycle.ViewModel;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSupportModule_BindAppOfflineViewModelFactory implements Factory<ViewModel> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public AppSupportModule_BindAppOfflineViewModelFactory(
      Provider<CountryCode> countryCodeProvider, Provider<EventLogger> eventLoggerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ViewModel get() {
    return bindAppOfflineViewModel(countryCodeProvider.get(), eventLoggerProvider.get());
  }

  public static AppSupportModule_BindAppOfflineViewModelFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<EventLogger> eventLoggerProvider) {
    return new AppSupportModule_BindAppOfflineViewModelFactory(countryCodeProvider, eventLoggerProvider);
  }

  public static ViewModel bindAppOfflineViewModel(CountryCode countryCode,
      EventLogger eventLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null ViewModel never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(AppSupportModule.INSTANCE.bindAppOfflineViewModel(countryCode, eventLogger));
  }
}
