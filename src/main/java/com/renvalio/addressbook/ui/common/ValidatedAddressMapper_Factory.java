/*
 * Builds ValidatedAddressMapper instances from three providers: a recent-search manager, a
 * location-search address feature and Android Resources. create wraps the providers. Each get()
 * resolves all three and passes them, in that order, to newInstance, which calls the mapper
 * constructor.
 */
package com.renvalio.addressbook.ui.common;

import android.content.res.Resources;

import com.renvalio.experiment.fullstack.LocationSearchAddressFeature;
import com.renvalio.location.api.recentsearch.RecentSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ValidatedAddressMapper_Factory implements Factory<ValidatedAddressMapper> {
    private final Provider<RecentSearchManager> recentSearchManagerProvider;

    private final Provider<LocationSearchAddressFeature> locationSearchAddressFeatureProvider;

    /**
     * Resources comes through a provider like the other inputs, so the mapper receives whichever
     * Resources instance the graph binds when get() runs.
     */
    private final Provider<Resources> resourcesProvider;

    public ValidatedAddressMapper_Factory(
            Provider<RecentSearchManager> recentSearchManagerProvider,
            Provider<LocationSearchAddressFeature> locationSearchAddressFeatureProvider,
            Provider<Resources> resourcesProvider) {
        this.recentSearchManagerProvider = recentSearchManagerProvider;
        this.locationSearchAddressFeatureProvider = locationSearchAddressFeatureProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ValidatedAddressMapper get() {
        // No provider is touched before this call. Every call fetches all three values again and
        // builds a new mapper.
        return newInstance(
                recentSearchManagerProvider.get(),
                locationSearchAddressFeatureProvider.get(),
                resourcesProvider.get());
    }

    public static ValidatedAddressMapper_Factory create(
            Provider<RecentSearchManager> recentSearchManagerProvider,
            Provider<LocationSearchAddressFeature> locationSearchAddressFeatureProvider,
            Provider<Resources> resourcesProvider) {
        return new ValidatedAddressMapper_Factory(recentSearchManagerProvider, locationSearchAddressFeatureProvider, resourcesProvider);
    }

    /**
     * Argument order mirrors the constructor: recent searches, then feature, then resources.
     */
    public static ValidatedAddressMapper newInstance(RecentSearchManager recentSearchManager,
                                                     LocationSearchAddressFeature locationSearchAddressFeature, Resources resources) {
        return new ValidatedAddressMapper(recentSearchManager, locationSearchAddressFeature, resources);
    }
}
