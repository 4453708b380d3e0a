/*
 * Dagger factory for CompositeSubscription, which has no dependencies. create returns one shared
 * factory from a holder class initialised on first use, while get and newInstance build a new
 * CompositeSubscription on every call.
 */
package com.renvalio.utilities.api.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompositeSubscription_Factory implements Factory<CompositeSubscription> {
  @Override
  public CompositeSubscription get() {
    return newInstance();
  }

  public static CompositeSubscription_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeSubscription newInstance() {
    return new CompositeSubscription();
  }

  private static final class InstanceHolder {
    private static final CompositeSubscription_Factory INSTANCE = new CompositeSubscription_Factory();
  }
}
