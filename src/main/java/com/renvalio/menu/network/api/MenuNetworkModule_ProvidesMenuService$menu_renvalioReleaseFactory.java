/*
 * Supplies a MenuService by passing a Retrofit instance and a NetworkConfiguration to the shared
 * MenuNetworkModule.INSTANCE. The instance method get() fetches both values from their providers
 * and hands them to the static method, which callers that already hold the values can use
 * directly.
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
public final class MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory implements Factory<MenuService> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<NetworkConfiguration> configurationProvider;

    public MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory(
            Provider<Retrofit> retrofitProvider, Provider<NetworkConfiguration> configurationProvider) {
        this.retrofitProvider = retrofitProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public MenuService get() {
        // Each call asks both providers again, retrofit first, so this factory keeps no service
        // instance of its own.
        return providesMenuService$menu_renvalioRelease(retrofitProvider.get(), configurationProvider.get());
    }

    public static MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory create(
            Provider<Retrofit> retrofitProvider, Provider<NetworkConfiguration> configurationProvider) {
        return new MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory(retrofitProvider, configurationProvider);
    }

    public static MenuService providesMenuService$menu_renvalioRelease(Retrofit retrofit,
            NetworkConfiguration configuration) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null service fails here at injection time.
        return Preconditions.checkNotNullFromProvides(MenuNetworkModule.INSTANCE.providesMenuService$menu_renvalioRelease(retrofit, configuration));
    }
}
