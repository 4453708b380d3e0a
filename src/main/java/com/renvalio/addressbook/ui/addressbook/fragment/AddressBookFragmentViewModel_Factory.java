/*
 * Builds AddressBookFragmentViewModel instances for dependency injection from four providers: a
 * consumer repository, a tracker, a config and a validated-address mapper. create wraps the
 * providers once. Each later get() pulls one value from every provider and hands them to
 * newInstance, which calls the view-model constructor in that fixed order.
 */
package com.renvalio.addressbook.ui.addressbook.fragment;

import com.renvalio.addressbook.ui.addressbook.activity.AddressBookConfig;
import com.renvalio.addressbook.ui.addressbook.tracking.AddressBookTracker;
import com.renvalio.addressbook.ui.common.ValidatedAddressMapper;
import com.renvalio.consumer.api.repository.ConsumerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookFragmentViewModel_Factory implements Factory<AddressBookFragmentViewModel> {
    /**
     * Providers are stored instead of values, so nothing is resolved until get() runs. All four
     * fields are final and set only by the constructor.
     */
    private final Provider<ConsumerRepository> repositoryProvider;

    private final Provider<AddressBookTracker> trackerProvider;

    private final Provider<AddressBookConfig> configProvider;

    private final Provider<ValidatedAddressMapper> mapperProvider;

    public AddressBookFragmentViewModel_Factory(
            Provider<ConsumerRepository> repositoryProvider,
            Provider<AddressBookTracker> trackerProvider,
            Provider<AddressBookConfig> configProvider,
            Provider<ValidatedAddressMapper> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public AddressBookFragmentViewModel get() {
        // Every call asks all four providers again, so whether two view models share a repository
        // or tracker depends on how those providers are bound.
        return newInstance(
                repositoryProvider.get(),
                trackerProvider.get(),
                configProvider.get(),
                mapperProvider.get());
    }

    public static AddressBookFragmentViewModel_Factory create(
            Provider<ConsumerRepository> repositoryProvider,
            Provider<AddressBookTracker> trackerProvider,
            Provider<AddressBookConfig> configProvider,
            Provider<ValidatedAddressMapper> mapperProvider) {
        return new AddressBookFragmentViewModel_Factory(repositoryProvider, trackerProvider, configProvider, mapperProvider);
    }

    /**
     * Builds a view model from values already in hand, without providers. Argument order must
     * match the view-model constructor.
     */
    public static AddressBookFragmentViewModel newInstance(
            ConsumerRepository repository,
            AddressBookTracker tracker,
            AddressBookConfig config,
            ValidatedAddressMapper mapper) {
        return new AddressBookFragmentViewModel(repository, tracker, config, mapper);
    }
}
