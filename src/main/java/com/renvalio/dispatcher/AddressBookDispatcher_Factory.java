/*
 * Hands out a new AddressBookDispatcher on every get(), with no dependencies. create() returns one
 * shared factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AddressBookDispatcher_Factory implements Factory<AddressBookDispatcher> {
  @Override
  public AddressBookDispatcher get() {
    return newInstance();
  }

  public static AddressBookDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressBookDispatcher newInstance() {
    return new AddressBookDispatcher();
  }

  /**
   * Holder class builds the shared factory lazily the first time create() touches it, and class
   * initialization ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final AddressBookDispatcher_Factory INSTANCE = new AddressBookDispatcher_Factory();
  }
}
