/*
 * Assembles an OfferNotificationsRepository from four dependencies: the offer notifications
 * service, coroutine contexts, a country code and a QualifyAcceptLanguageHeaderValue. Each get()
 * call pulls one value from every stored provider and passes them to newInstance, which runs the
 * repository constructor, so every call yields a new repository. create() wires the factory from
 * providers; newInstance serves callers that already hold the values.
 */
package com.renvalio.menu.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.menu.network.api.OfferNotificationsService;
import com.renvalio.utilities.language.QualifyAcceptLanguageHeaderValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OfferNotificationsRepository_Factory implements Factory<OfferNotificationsRepository> {
    private final Provider<OfferNotificationsService> serviceProvider;

    private final Provider<CoroutineContexts> coroutineContextsProvider;

    private final Provider<CountryCode> countryCodeProvider;

    /**
     * This is kept as a provider like the others, so the QualifyAcceptLanguageHeaderValue is
     * fetched only when a repository is built, not when this factory is created.
     */
    private final Provider<QualifyAcceptLanguageHeaderValue> acceptLanguageHeaderValueProvider;

    public OfferNotificationsRepository_Factory(Provider<OfferNotificationsService> serviceProvider,
            Provider<CoroutineContexts> coroutineContextsProvider,
            Provider<CountryCode> countryCodeProvider,
            Provider<QualifyAcceptLanguageHeaderValue> acceptLanguageHeaderValueProvider) {
        this.serviceProvider = serviceProvider;
        this.coroutineContextsProvider = coroutineContextsProvider;
        this.countryCodeProvider = countryCodeProvider;
        this.acceptLanguageHeaderValueProvider = acceptLanguageHeaderValueProvider;
    }

    @Override
    public OfferNotificationsRepository get() {
        // Providers are read in constructor order, service first; this class reuses nothing from
        // an earlier call.
        return newInstance(serviceProvider.get(), coroutineContextsProvider.get(), countryCodeProvider.get(), acceptLanguageHeaderValueProvider.get());
    }

    public static OfferNotificationsRepository_Factory create(
            Provider<OfferNotificationsService> serviceProvider,
            Provider<CoroutineContexts> coroutineContextsProvider,
            Provider<CountryCode> countryCodeProvider,
            Provider<QualifyAcceptLanguageHeaderValue> acceptLanguageHeaderValueProvider) {
        return new OfferNotificationsRepository_Factory(serviceProvider, coroutineContextsProvider, countryCodeProvider, acceptLanguageHeaderValueProvider);
    }

    public static OfferNotificationsRepository newInstance(
            OfferNotificationsService offerNotificationsService,
            CoroutineContexts coroutineContexts, CountryCode countryCode,
            QualifyAcceptLanguageHeaderValue acceptLanguageHeaderValue) {
        // Arguments go to the OfferNotificationsRepository constructor in declaration order.
        // Changing that constructor requires matching changes to this signature, the fields,
        // create() and get().
        return new OfferNotificationsRepository(offerNotificationsService, coroutineContexts, countryCode, acceptLanguageHeaderValue);
    }
}
