/*
 * Builds InfoBinder objects for the dependency-injection graph from three providers: a Context, an
 * AppConfiguration and a MobileServicesChecker. The static create method wraps the providers in a
 * factory, get pulls one value from each provider, and newInstance is the single place that calls
 * the InfoBinder constructor.
 */
package com.renvalio.restaurantinfo.ui.viewbinder;

import android.content.Context;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.utilities.api.hms.MobileServicesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoBinder_Factory implements Factory<InfoBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  public InfoBinder_Factory(Provider<Context> contextProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  /**
   * Nothing is cached here, so each call asks every provider again and returns a fresh InfoBinder.
   * Arguments are evaluated left to right, so the providers are read in constructor order.
   */
  @Override
  public InfoBinder get() {
    return newInstance(contextProvider.get(), configurationProvider.get(), mobileServicesCheckerProvider.get());
  }

  public static InfoBinder_Factory create(Provider<Context> contextProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider) {
    return new InfoBinder_Factory(contextProvider, configurationProvider, mobileServicesCheckerProvider);
  }

  public static InfoBinder newInstance(Context context, AppConfiguration configuration,
      MobileServicesChecker mobileServicesChecker) {
    return new InfoBinder(context, configuration, mobileServicesChecker);
  }
}
