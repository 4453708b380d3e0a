/*
 * Supplies a new ErrorProvider on each get(); the factory holds no state, so create() returns one
 * shared instance instead of allocating a new factory.
 */
package com.renvalio.basketapi.domain.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorProvider_Factory implements Factory<ErrorProvider> {
  @Override
  public ErrorProvider get() {
    return newInstance();
  }

  public static ErrorProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorProvider newInstance() {
    return new ErrorProvider();
  }

  // Lazy holder: the JVM runs this class's initializer once, on the first create() call.
  private static final class InstanceHolder {
    private static final ErrorProvider_Factory INSTANCE = new ErrorProvider_Factory();
  }
}
