/*
 * Returns a new BrazeInAppMessageViewFactory on each get(); because the factory has no fields,
 * create() hands back one shared instance.
 */
package com.renvalio.braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeInAppMessageViewFactory_Factory implements Factory<BrazeInAppMessageViewFactory> {
  @Override
  public BrazeInAppMessageViewFactory get() {
    return newInstance();
  }

  public static BrazeInAppMessageViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeInAppMessageViewFactory newInstance() {
    return new BrazeInAppMessageViewFactory();
  }

  // Lazy holder: the JVM initializes it once, when create() first touches INSTANCE.
  private static final class InstanceHolder {
    private static final BrazeInAppMessageViewFactory_Factory INSTANCE = new BrazeInAppMessageViewFactory_Factory();
  }
}
