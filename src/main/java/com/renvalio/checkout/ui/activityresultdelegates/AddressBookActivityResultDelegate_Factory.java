/*
 * Supplies AddressBookActivityResultDelegate objects to Dagger. The delegate takes no
 * dependencies, so one shared factory serves every request, and each get() builds a new delegate.
 */
package com.renvalio.checkout.ui.activityresultdelegates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AddressBookActivityResultDelegate_Factory implements Factory<AddressBookActivityResultDelegate> {
  @Override
  public AddressBookActivityResultDelegate get() {
    return newInstance();
  }

  public static AddressBookActivityResultDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressBookActivityResultDelegate newInstance() {
    return new AddressBookActivityResultDelegate();
  }

  /**
   * The JVM runs this holder's initializer only when create() first reads INSTANCE, so the factory
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final AddressBookActivityResultDelegate_Factory INSTANCE = new AddressBookActivityResultDelegate_Factory();
  }
}
