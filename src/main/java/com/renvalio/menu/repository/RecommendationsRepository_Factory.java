/*
 * Assembles a RecommendationsRepository from five dependencies: the recommendations service,
 * coroutine contexts, a RecommendationsTimeResolver, a country code and a DomainCrossSellMapper.
 * get() asks each stored provider for a value and forwards the values to newInstance, which calls
 * the repository constructor, so each call returns a new repository. create() builds the factory
 * from providers, and newInstance lets a caller that already holds all five values skip providers.
 */
package com.renvalio.menu.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.menu.domain.mapper.DomainCrossSellMapper;
import com.renvalio.menu.domain.resolver.RecommendationsTimeResolver;
import com.renvalio.menu.network.api.RecommendationsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendationsRepository_Factory implements Factory<RecommendationsRepository> {
    private final Provider<RecommendationsService> serviceProvider;

    private final Provider<CoroutineContexts> coroutineContextsProvider;

    /**
     * The time resolver arrives through a provider like the rest, so its instance is obtained only
     * when get() builds a repository.
     */
    private final Provider<RecommendationsTimeResolver> timeResolverProvider;

    private final Provider<CountryCode> countryCodeProvider;

    private final Provider<DomainCrossSellMapper> crossSellMapperProvider;

    public RecommendationsRepository_Factory(Provider<RecommendationsService> serviceProvider,
            Provider<CoroutineContexts> coroutineContextsProvider,
            Provider<RecommendationsTimeResolver> timeResolverProvider,
            Provider<CountryCode> countryCodeProvider,
            Provider<DomainCrossSellMapper> crossSellMapperProvider) {
        this.serviceProvider = serviceProvider;
        this.coroutineContextsProvider = coroutineContextsProvider;
        this.timeResolverProvider = timeResolverProvider;
        this.countryCodeProvider = countryCodeProvider;
        this.crossSellMapperProvider = crossSellMapperProvider;
    }

    @Override
    public RecommendationsRepository get() {
        // All five providers are read on every call, in this order: service, coroutine contexts,
        // time resolver, country code, cross-sell mapper.
        return newInstance(serviceProvider.get(), coroutineContextsProvider.get(), timeResolverProvider.get(), countryCodeProvider.get(), crossSellMapperProvider.get());
    }

    public static RecommendationsRepository_Factory create(
            Provider<RecommendationsService> serviceProvider,
            Provider<CoroutineContexts> coroutineContextsProvider,
            Provider<RecommendationsTimeResolver> timeResolverProvider,
            Provider<CountryCode> countryCodeProvider,
            Provider<DomainCrossSellMapper> crossSellMapperProvider) {
        return new RecommendationsRepository_Factory(serviceProvider, coroutineContextsProvider, timeResolverProvider, countryCodeProvider, crossSellMapperProvider);
    }

    /**
     * Parameter order mirrors the RecommendationsRepository constructor; reordering one requires
     * the same change to the fields, create() and get().
     */
    public static RecommendationsRepository newInstance(RecommendationsService service,
            CoroutineContexts coroutineContexts, RecommendationsTimeResolver timeResolver,
            CountryCode countryCode, DomainCrossSellMapper crossSellMapper) {
        return new RecommendationsRepository(service, coroutineContexts, timeResolver, countryCode, crossSellMapper);
    }
}
