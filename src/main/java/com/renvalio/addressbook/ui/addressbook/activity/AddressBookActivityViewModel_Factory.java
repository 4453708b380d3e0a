/*
 * Supplies AddressBookActivityViewModel instances. create() always returns the same factory, while
 * each get() builds a new view model.
 */
package com.renvalio.addressbook.ui.addressbook.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AddressBookActivityViewModel_Factory implements Factory<AddressBookActivityViewModel> {
  @Override
  public AddressBookActivityViewModel get() {
    return newInstance();
  }

  public static AddressBookActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressBookActivityViewModel newInstance() {
    return new AddressBookActivityViewModel();
  }

  /**
   * This holder delays making the shared factory until create() first touches it, and relies on
   * class initialization to run that setup only once.
   */
  private static final class InstanceHolder {
    private static final AddressBookActivityViewModel_Factory INSTANCE = new AddressBookActivityViewModel_Factory();
  }
}
