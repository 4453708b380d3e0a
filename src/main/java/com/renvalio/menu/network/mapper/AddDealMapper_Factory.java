/*
 * Builds an AddDealMapper from a Clock and an AddProductMapper, reading both from providers each
 * time get() runs and passing them to the constructor through newInstance.
 */
package com.renvalio.menu.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
public final class AddDealMapper_Factory implements Factory<AddDealMapper> {
    private final Provider<Clock> clockProvider;

    private final Provider<AddProductMapper> addProductMapperProvider;

    public AddDealMapper_Factory(Provider<Clock> clockProvider,
            Provider<AddProductMapper> addProductMapperProvider) {
        this.clockProvider = clockProvider;
        this.addProductMapperProvider = addProductMapperProvider;
    }

    @Override
    public AddDealMapper get() {
        // The AddProductMapper comes from its own provider, so the deal mapper gets whatever
        // instance that provider returns; this factory creates none itself.
        return newInstance(clockProvider.get(), addProductMapperProvider.get());
    }

    public static AddDealMapper_Factory create(Provider<Clock> clockProvider,
            Provider<AddProductMapper> addProductMapperProvider) {
        return new AddDealMapper_Factory(clockProvider, addProductMapperProvider);
    }

    public static AddDealMapper newInstance(Clock clock, AddProductMapper addProductMapper) {
        return new AddDealMapper(clock, addProductMapper);
    }
}
