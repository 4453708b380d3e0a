/*
 * Creates a FacebookWrapper from an enabled flag, the Application and the AppConfiguration. It
 * calls provideFacebookWrapper on the AnalyticsModule instance that was passed to create and
 * stored in the factory. Because that instance is kept, every get calls the same module object.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.analytics.FacebookWrapper;
import com.renvalio.configuration.AppConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvideFacebookWrapperFactory implements Factory<FacebookWrapper> {
  private final AnalyticsModule module;

  /**
   * The flag arrives boxed and get unboxes it when passing it on. A null Boolean from this
   * provider therefore throws a NullPointerException before the module is reached.
   */
  private final Provider<Boolean> isEnabledProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> configurationProvider;

  public AnalyticsModule_ProvideFacebookWrapperFactory(AnalyticsModule module,
      Provider<Boolean> isEnabledProvider, Provider<Application> applicationProvider,
      Provider<AppConfiguration> configurationProvider) {
    this.module = module;
    this.isEnabledProvider = isEnabledProvider;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FacebookWrapper get() {
    // The providers are read left to right on every call: flag, then Application, then
    // configuration.
    return provideFacebookWrapper(module, isEnabledProvider.get(), applicationProvider.get(), configurationProvider.get());
  }

  public static AnalyticsModule_ProvideFacebookWrapperFactory create(AnalyticsModule module,
      Provider<Boolean> isEnabledProvider, Provider<Application> applicationProvider,
      Provider<AppConfiguration> configurationProvider) {
    return new AnalyticsModule_ProvideFacebookWrapperFactory(module, isEnabledProvider, applicationProvider, configurationProvider);
  }

  public static FacebookWrapper provideFacebookWrapper(AnalyticsModule instance, boolean isEnabled,
      Application application, AppConfiguration configuration) {
    // A null wrapper from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookWrapper(isEnabled, application, configuration));
  }
}
