/*
 * Supplies IntentMapper instances, which need no dependencies. create always returns one shared
 * factory, but each get() still builds a new mapper.
 */
package com.renvalio.addressbook.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IntentMapper_Factory implements Factory<IntentMapper> {
    @Override
    public IntentMapper get() {
        return newInstance();
    }

    public static IntentMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static IntentMapper newInstance() {
        return new IntentMapper();
    }

    /**
     * The holder class initialises on first use, so the shared factory is created lazily.
     */
    private static final class InstanceHolder {
        private static final IntentMapper_Factory INSTANCE = new IntentMapper_Factory();
    }
}
