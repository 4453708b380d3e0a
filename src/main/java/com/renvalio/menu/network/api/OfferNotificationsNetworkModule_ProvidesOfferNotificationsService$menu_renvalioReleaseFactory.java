/*
 * Supplies an OfferNotificationsService by passing a Retrofit instance and a NetworkConfiguration
 * to the shared OfferNotificationsNetworkModule.INSTANCE. get() pulls both values from the stored
 * providers and routes them through the static method, so the provider path and the direct static
 * path build the service the same way.
 */
package com.renvalio.menu.network.api;

import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link javax.inject.Provider} usage.
 */
@DaggerGenerated
public final class OfferNotificationsNetworkModule_ProvidesOfferNotificationsService$menu_renvalioReleaseFactory implements Factory<OfferNotificationsService> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<NetworkConfiguration> configurationProvider;

    public OfferNotificationsNetworkModule_ProvidesOfferNotificationsService$menu_renvalioReleaseFactory(
            Provider<Retrofit> retrofitProvider, Provider<NetworkConfiguration> configurationProvider) {
        this.retrofitProvider = retrofitProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public OfferNotificationsService get() {
        // Both providers are queried on every call, retrofit before configuration; any reuse of
        // the result depends on how the providers are scoped, not on this class.
        return providesOfferNotificationsService$menu_renvalioRelease(retrofitProvider.get(), configurationProvider.get());
    }

    public static OfferNotificationsNetworkModule_ProvidesOfferNotificationsService$menu_renvalioReleaseFactory create(
            Provider<Retrofit> retrofitProvider, Provider<NetworkConfiguration> configurationProvider) {
        return new OfferNotificationsNetworkModule_ProvidesOfferNotificationsService$menu_renvalioReleaseFactory(retrofitProvider, configurationProvider);
    }

    public static OfferNotificationsService providesOfferNotificationsService$menu_renvalioRelease(Retrofit retrofit,
            NetworkConfiguration configuration) {
        // A null return from the module method makes checkNotNullFromProvides throw
        // NullPointerException here rather than at the first use of the service.
        return Preconditions.checkNotNullFromProvides(OfferNotificationsNetworkModule.INSTANCE.providesOfferNotificationsService$menu_renvalioRelease(retrofit, configuration));
    }
}
