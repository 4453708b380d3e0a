/*
 * Produces the ClientRequestParams that NetworkModule derives from the AppConfiguration, a
 * CountryCode and a token-dispenser flag. get() asks the three providers in that order, unboxes
 * the flag to a primitive, and delegates to the static method. That method passes everything to
 * the module and refuses a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.authorization.api.kong.service.model.request.ClientRequestParams;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesKongTokenRequestParamsFactory implements Factory<ClientRequestParams> {
  private final NetworkModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Source of the boxed flag; a null value would break the unboxing in get().
   */
  private final Provider<Boolean> tokenDispenserEnabledProvider;

  public NetworkModule_ProvidesKongTokenRequestParamsFactory(NetworkModule module,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<Boolean> tokenDispenserEnabledProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.tokenDispenserEnabledProvider = tokenDispenserEnabledProvider;
  }

  /**
   * Unboxing the Boolean for the primitive parameter throws NullPointerException if its provider
   * yields null, after the first two providers have already been called.
   */
  @Override
  public ClientRequestParams get() {
    return providesKongTokenRequestParams(module, appConfigurationProvider.get(), countryCodeProvider.get(), tokenDispenserEnabledProvider.get());
  }

  public static NetworkModule_ProvidesKongTokenRequestParamsFactory create(NetworkModule module,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<Boolean> tokenDispenserEnabledProvider) {
    return new NetworkModule_ProvidesKongTokenRequestParamsFactory(module, appConfigurationProvider, countryCodeProvider, tokenDispenserEnabledProvider);
  }

  /**
   * Returns the module's params as they are, except that null is rejected with
   * NullPointerException.
   */
  public static ClientRequestParams providesKongTokenRequestParams(NetworkModule instance,
      AppConfiguration appConfiguration, CountryCode countryCode,
      boolean tokenDispenserEnabled) {
    return Preconditions.checkNotNullFromProvides(instance.providesKongTokenRequestParams(appConfiguration, countryCode, tokenDispenserEnabled));
  }
}
