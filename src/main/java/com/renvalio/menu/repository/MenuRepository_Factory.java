/*
 * Assembles a MenuRepository from eight dependencies: the menu network service, the domain menu
 * and item mappers, coroutine contexts, network configuration, country code, a connectivity
 * checker and a logger. The instance holds one provider per dependency. On each get() it pulls a
 * value from every provider and passes them to newInstance, which calls the repository
 * constructor. create() builds the factory from providers, while newInstance lets a caller that
 * already holds the eight values skip providers altogether.
 */
package com.renvalio.menu.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.menu.domain.mapper.DomainItemMapper;
import com.renvalio.menu.domain.mapper.DomainMenuMapper;
import com.renvalio.menu.logger.MenuLogger;
import com.renvalio.menu.network.api.MenuService;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuRepository_Factory implements Factory<MenuRepository> {
    private final Provider<MenuService> serviceProvider;

    private final Provider<DomainMenuMapper> domainMenuMapperProvider;

    private final Provider<DomainItemMapper> domainItemMapperProvider;

    private final Provider<CoroutineContexts> coroutineContextsProvider;

    private final Provider<NetworkConfiguration> configurationProvider;

    private final Provider<CountryCode> countryCodeProvider;

    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    private final Provider<MenuLogger> loggerProvider;

    /**
     * Providers are only stored here; none is asked for a value until get() runs, so building the
     * factory builds no dependency.
     */
    public MenuRepository_Factory(Provider<MenuService> serviceProvider,
            Provider<DomainMenuMapper> domainMenuMapperProvider,
            Provider<DomainItemMapper> domainItemMapperProvider,
            Provider<CoroutineContexts> coroutineContextsProvider,
            Provider<NetworkConfiguration> configurationProvider,
            Provider<CountryCode> countryCodeProvider,
            Provider<ConnectivityChecker> connectivityCheckerProvider,
            Provider<MenuLogger> loggerProvider) {
        this.serviceProvider = serviceProvider;
        this.domainMenuMapperProvider = domainMenuMapperProvider;
        this.domainItemMapperProvider = domainItemMapperProvider;
        this.coroutineContextsProvider = coroutineContextsProvider;
        this.configurationProvider = configurationProvider;
        this.countryCodeProvider = countryCodeProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MenuRepository get() {
        // Every call reads all eight providers in argument order, service first and logger last. A
        // new repository is therefore built each time, and whether dependencies are reused is up
        // to each provider.
        return newInstance(serviceProvider.get(), domainMenuMapperProvider.get(), domainItemMapperProvider.get(), coroutineContextsProvider.get(), configurationProvider.get(), countryCodeProvider.get(), connectivityCheckerProvider.get(), loggerProvider.get());
    }

    public static MenuRepository_Factory create(Provider<MenuService> serviceProvider,
            Provider<DomainMenuMapper> domainMenuMapperProvider,
            Provider<DomainItemMapper> domainItemMapperProvider,
            Provider<CoroutineContexts> coroutineContextsProvider,
            Provider<NetworkConfiguration> configurationProvider,
            Provider<CountryCode> countryCodeProvider,
            Provider<ConnectivityChecker> connectivityCheckerProvider,
            Provider<MenuLogger> loggerProvider) {
        // create() takes the providers in the same order as the constructor and adds no checks of
        // its own.
        return new MenuRepository_Factory(serviceProvider, domainMenuMapperProvider, domainItemMapperProvider, coroutineContextsProvider, configurationProvider, countryCodeProvider, connectivityCheckerProvider, loggerProvider);
    }

    /**
     * Parameter order here matches the MenuRepository constructor exactly. Adding or reordering a
     * constructor parameter means changing this signature, the fields, the constructor, create()
     * and get() together.
     */
    public static MenuRepository newInstance(MenuService menuService,
            DomainMenuMapper domainMenuMapper, DomainItemMapper domainItemMapper, CoroutineContexts coroutineContexts,
            NetworkConfiguration configuration, CountryCode countryCode,
            ConnectivityChecker connectivityChecker, MenuLogger logger) {
        return new MenuRepository(menuService, domainMenuMapper, domainItemMapper, coroutineContexts, configuration, countryCode, connectivityChecker, logger);
    }
}
