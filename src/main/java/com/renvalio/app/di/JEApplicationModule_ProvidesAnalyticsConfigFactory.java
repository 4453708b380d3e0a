/*
 * Supplies AnalyticsConfig. Each get resolves CountryCode from its provider and passes it to the
 * module, which builds a new config on every call. The static helper wraps the module call in a
 * null check, so the graph never hands out a null config.
 */
package com.renvalio.app.di;

import com.renvalio.analytics.AnalyticsConfig;
import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_ProvidesAnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  private final JEApplicationModule module;

  private final Provider<CountryCode> countryCodeProvider;

  public JEApplicationModule_ProvidesAnalyticsConfigFactory(JEApplicationModule module,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    // Only stored here. The CountryCode provider is not touched until get runs.
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AnalyticsConfig get() {
    // The country code is fetched before the module method runs. An exception from that provider
    // propagates unchanged, and no config is made.
    return providesAnalyticsConfig(module, countryCodeProvider.get());
  }

  public static JEApplicationModule_ProvidesAnalyticsConfigFactory create(
      JEApplicationModule module, Provider<CountryCode> countryCodeProvider) {
    return new JEApplicationModule_ProvidesAnalyticsConfigFactory(module, countryCodeProvider);
  }

  public static AnalyticsConfig providesAnalyticsConfig(JEApplicationModule instance,
      CountryCode countryCode) {
    // A null from the module would throw NullPointerException here. The module's method builds the
    // config with new, so the method as written never hits that case.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsConfig(countryCode));
  }
}
