/*
 * Supplies a RecommendationsService from three inputs, an OkHttpClient, a NetworkConfiguration and
 * an AnnotatedConverterFactory, which are handed to the shared
 * RecommendationsNetworkModule.INSTANCE. Unlike the other service factories in this package, it
 * takes the HTTP client and a converter factory instead of a ready Retrofit instance, so the
 * module assembles that part itself. get() reads all three providers and delegates to the static
 * method.
 */
package com.renvalio.menu.network.api;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.network.AnnotatedConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for {@link javax.inject.Provider} usage.
 */
@DaggerGenerated
public final class RecommendationsNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory implements Factory<RecommendationsService> {
    private final Provider<OkHttpClient> clientProvider;

    private final Provider<NetworkConfiguration> configurationProvider;

    private final Provider<AnnotatedConverterFactory> converterFactoryProvider;

    public RecommendationsNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory(
            Provider<OkHttpClient> clientProvider, Provider<NetworkConfiguration> configurationProvider,
            Provider<AnnotatedConverterFactory> converterFactoryProvider) {
        this.clientProvider = clientProvider;
        this.configurationProvider = configurationProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public RecommendationsService get() {
        // Providers are read left to right on every call: client, then configuration, then
        // converter factory. Nothing is stored between calls.
        return providesCrossSellService$menu_renvalioRelease(clientProvider.get(), configurationProvider.get(), converterFactoryProvider.get());
    }

    public static RecommendationsNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory create(
            Provider<OkHttpClient> clientProvider, Provider<NetworkConfiguration> configurationProvider,
            Provider<AnnotatedConverterFactory> converterFactoryProvider) {
        return new RecommendationsNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory(clientProvider, configurationProvider, converterFactoryProvider);
    }

    /**
     * Callers that already hold the three values can call this directly. If the module returns
     * null, checkNotNullFromProvides raises NullPointerException.
     */
    public static RecommendationsService providesCrossSellService$menu_renvalioRelease(OkHttpClient client,
            NetworkConfiguration configuration, AnnotatedConverterFactory converterFactory) {
        return Preconditions.checkNotNullFromProvides(RecommendationsNetworkModule.INSTANCE.providesCrossSellService$menu_renvalioRelease(client, configuration, converterFactory));
    }
}
