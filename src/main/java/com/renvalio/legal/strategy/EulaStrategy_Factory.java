/*
 * Supplies EulaStrategy instances to Dagger from an Activity, a NativeCommunicationOverrider and a
 * CountryCode. Each dependency sits behind its own Provider, and get() resolves all three in
 * constructor order before passing them to newInstance. The static create and newInstance methods
 * let other Dagger code build the factory or the strategy without holding an instance.
 */
package com.renvalio.legal.strategy;

import android.app.Activity;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EulaStrategy_Factory implements Factory<EulaStrategy> {
  private final Provider<Activity> activityProvider;

  private final Provider<NativeCommunicationOverrider> overriderProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public EulaStrategy_Factory(Provider<Activity> activityProvider,
      Provider<NativeCommunicationOverrider> overriderProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.activityProvider = activityProvider;
    this.overriderProvider = overriderProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public EulaStrategy get() {
    // Providers are resolved on every call, so this factory caches no EulaStrategy; any reuse
    // depends on how the providers themselves are scoped.
    return newInstance(activityProvider.get(), overriderProvider.get(), countryCodeProvider.get());
  }

  public static EulaStrategy_Factory create(Provider<Activity> activityProvider,
      Provider<NativeCommunicationOverrider> overriderProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new EulaStrategy_Factory(activityProvider, overriderProvider, countryCodeProvider);
  }

  public static EulaStrategy newInstance(Activity activity, NativeCommunicationOverrider overrider,
      CountryCode countryCode) {
    return new EulaStrategy(activity, overrider, countryCode);
  }
}
