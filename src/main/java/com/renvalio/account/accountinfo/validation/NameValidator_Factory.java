/*
 * Supplies NameValidator objects with no inputs. get() constructs a new validator on each call,
 * while create() hands back one factory shared by all callers.
 */
package com.renvalio.account.accountinfo.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NameValidator_Factory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return newInstance();
  }

  public static NameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameValidator newInstance() {
    return new NameValidator();
  }

  // The JVM initializes this nested class, and with it the single factory, only on first use.
  private static final class InstanceHolder {
    private static final NameValidator_Factory INSTANCE = new NameValidator_Factory();
  }
}
