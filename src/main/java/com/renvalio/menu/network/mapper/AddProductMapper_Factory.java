/*
 * Builds an AddProductMapper from a single Clock, which is fetched from its provider on each get()
 * call and passed to the constructor via newInstance.
 */
package com.renvalio.menu.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
public final class AddProductMapper_Factory implements Factory<AddProductMapper> {
    private final Provider<Clock> clockProvider;

    public AddProductMapper_Factory(Provider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public AddProductMapper get() {
        return newInstance(clockProvider.get());
    }

    public static AddProductMapper_Factory create(Provider<Clock> clockProvider) {
        return new AddProductMapper_Factory(clockProvider);
    }

    /**
     * Lets a caller that already holds a Clock build the mapper without any provider.
     */
    public static AddProductMapper newInstance(Clock clock) {
        return new AddProductMapper(clock);
    }
}
