/*
 * Supplies DisplayCustomerDetailsMapper objects that need no dependencies: get builds a fresh
 * mapper on each call, while create always hands back one shared factory.
 */
package com.renvalio.checkout.ui.customerdetails.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayCustomerDetailsErrorMapper_Factory implements Factory<DisplayCustomerDetailsErrorMapper> {
  @Override
  public DisplayCustomerDetailsErrorMapper get() {
    return newInstance();
  }

  public static DisplayCustomerDetailsErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayCustomerDetailsErrorMapper newInstance() {
    return new DisplayCustomerDetailsErrorMapper();
  }

  /**
   * The holder delays building the shared factory until create first reads INSTANCE, and because
   * class initialization runs once, every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final DisplayCustomerDetailsErrorMapper_Factory INSTANCE = new DisplayCustomerDetailsErrorMapper_Factory();
  }
}
