/*
 * Supplies a KongConsumerHelpApi from five inputs: preferences, a NetworkConfiguration, the help
 * centre configuration, an OkHttpClient and a MandatoryBearerTokenInterceptor. get() resolves all
 * five providers in that order and passes them to
 * HelpCentreModule.INSTANCE.providesKongConsumerHelpApi. The static method takes the same five
 * values when a caller already has them. A null API from the module raises NullPointerException,
 * so callers never receive null.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.KongConsumerHelpApi;
import com.renvalio.helpcentre.network.MandatoryBearerTokenInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class HelpCentreModule_ProvidesKongConsumerHelpApiFactory implements Factory<KongConsumerHelpApi> {
  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The interceptor is handed over separately from the OkHttpClient, and the module method decides
   * how the two are combined.
   */
  private final Provider<MandatoryBearerTokenInterceptor> interceptorProvider;

  public HelpCentreModule_ProvidesKongConsumerHelpApiFactory(
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<MandatoryBearerTokenInterceptor> interceptorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.configurationProvider = configurationProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public KongConsumerHelpApi get() {
    // The argument order must match the module method's parameter list exactly, with preferences
    // first and the interceptor last. Every get() repeats all five lookups because the factory
    // stores no result.
    return providesKongConsumerHelpApi(preferencesProvider.get(), networkConfigurationProvider.get(), configurationProvider.get(), clientProvider.get(), interceptorProvider.get());
  }

  public static HelpCentreModule_ProvidesKongConsumerHelpApiFactory create(
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<MandatoryBearerTokenInterceptor> interceptorProvider) {
    // create() and the constructor take the providers in the same order and do not check them for
    // null. A null provider fails only later, when get() calls it.
    return new HelpCentreModule_ProvidesKongConsumerHelpApiFactory(preferencesProvider, networkConfigurationProvider, configurationProvider, clientProvider, interceptorProvider);
  }

  public static KongConsumerHelpApi providesKongConsumerHelpApi(RenvaLioPreferences preferences,
      NetworkConfiguration networkConfiguration, HelpCentreConfiguration configuration,
      OkHttpClient okHttpClient, MandatoryBearerTokenInterceptor mandatoryBearerTokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providesKongConsumerHelpApi(preferences, networkConfiguration, configuration, okHttpClient, mandatoryBearerTokenInterceptor));
  }
}
