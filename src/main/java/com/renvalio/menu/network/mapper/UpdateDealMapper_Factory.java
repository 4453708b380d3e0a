/*
 * Builds an UpdateDealMapper from the same two inputs as the add-deal case, a Clock and an
 * AddProductMapper, reading both from providers on each get() and passing them through
 * newInstance.
 */
package com.renvalio.menu.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateDealMapper_Factory implements Factory<UpdateDealMapper> {
    private final Provider<Clock> clockProvider;

    /**
     * The update deal mapper depends on AddProductMapper, not on UpdateProductMapper, so both deal
     * mappers take the same product mapper type.
     */
    private final Provider<AddProductMapper> addProductMapperProvider;

    public UpdateDealMapper_Factory(Provider<Clock> clockProvider,
            Provider<AddProductMapper> addProductMapperProvider) {
        this.clockProvider = clockProvider;
        this.addProductMapperProvider = addProductMapperProvider;
    }

    @Override
    public UpdateDealMapper get() {
        return newInstance(clockProvider.get(), addProductMapperProvider.get());
    }

    public static UpdateDealMapper_Factory create(Provider<Clock> clockProvider,
            Provider<AddProductMapper> addProductMapperProvider) {
        return new UpdateDealMapper_Factory(clockProvider, addProductMapperProvider);
    }

    public static UpdateDealMapper newInstance(Clock clock, AddProductMapper addProductMapper) {
        return new UpdateDealMapper(clock, addProductMapper);
    }
}
