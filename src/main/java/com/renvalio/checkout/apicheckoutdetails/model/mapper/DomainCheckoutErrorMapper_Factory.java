/*
 * Supplies DomainCheckoutErrorMapper objects to a Dagger graph through one shared factory with no
 * dependencies. Each get or newInstance call builds a new mapper with the no-argument constructor.
 */
package com.renvalio.checkout.apicheckoutdetails.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainCheckoutErrorMapper_Factory implements Factory<DomainCheckoutErrorMapper> {
  @Override
  public DomainCheckoutErrorMapper get() {
    return newInstance();
  }

  public static DomainCheckoutErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainCheckoutErrorMapper newInstance() {
    return new DomainCheckoutErrorMapper();
  }

  // INSTANCE is created the first time create reads it. The JVM initializes this class once, so
  // every caller gets the same factory.
  private static final class InstanceHolder {
    private static final DomainCheckoutErrorMapper_Factory INSTANCE = new DomainCheckoutErrorMapper_Factory();
  }
}
