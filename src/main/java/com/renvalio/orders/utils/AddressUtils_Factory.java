/*
 * Dagger factory for AddressUtils, which takes no dependencies; get() builds a new instance on
 * every call.
 */
package com.renvalio.orders.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressUtils_Factory implements Factory<AddressUtils> {
  @Override
  public AddressUtils get() {
    return newInstance();
  }

  public static AddressUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressUtils newInstance() {
    return new AddressUtils();
  }

  // Lazily holds the single factory that create() returns, built on first access.
  private static final class InstanceHolder {
    private static final AddressUtils_Factory INSTANCE = new AddressUtils_Factory();
  }
}
