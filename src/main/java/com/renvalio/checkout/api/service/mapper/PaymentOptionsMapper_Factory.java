/*
 * Supplies PaymentOptionsMapper objects to a Dagger graph through one stateless factory. Both get
 * and newInstance call the mapper's no-argument constructor, so each call returns a new mapper.
 */
package com.renvalio.checkout.api.service.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentOptionsMapper_Factory implements Factory<PaymentOptionsMapper> {
  @Override
  public PaymentOptionsMapper get() {
    // The factory takes no dependencies, so get just forwards to the static builder and keeps
    // nothing between calls.
    return newInstance();
  }

  public static PaymentOptionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentOptionsMapper newInstance() {
    return new PaymentOptionsMapper();
  }

  // This holder is initialized only when create first reads INSTANCE. Class initialization runs
  // once, so every create call returns the same factory.
  private static final class InstanceHolder {
    private static final PaymentOptionsMapper_Factory INSTANCE = new PaymentOptionsMapper_Factory();
  }
}
