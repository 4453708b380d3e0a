/*
 * Builds an UpdateProductMapper from one Clock taken from its provider on every get() call, with
 * nothing cached. newInstance holds the single constructor call, so the provider path and direct
 * callers construct the mapper the same way.
 */
package com.renvalio.menu.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateProductMapper_Factory implements Factory<UpdateProductMapper> {
    private final Provider<Clock> clockProvider;

    public UpdateProductMapper_Factory(Provider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public UpdateProductMapper get() {
        return newInstance(clockProvider.get());
    }

    public static UpdateProductMapper_Factory create(Provider<Clock> clockProvider) {
        return new UpdateProductMapper_Factory(clockProvider);
    }

    public static UpdateProductMapper newInstance(Clock clock) {
        return new UpdateProductMapper(clock);
    }
}
