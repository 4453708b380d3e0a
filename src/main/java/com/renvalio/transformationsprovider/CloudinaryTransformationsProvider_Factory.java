/*
 * Dagger factory that returns a new CloudinaryTransformationsProvider on every get(). The factory
 * itself is one shared instance.
 */
package com.renvalio.transformationsprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CloudinaryTransformationsProvider_Factory implements Factory<CloudinaryTransformationsProvider> {
  @Override
  public CloudinaryTransformationsProvider get() {
    return newInstance();
  }

  public static CloudinaryTransformationsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloudinaryTransformationsProvider newInstance() {
    return new CloudinaryTransformationsProvider();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CloudinaryTransformationsProvider_Factory INSTANCE = new CloudinaryTransformationsProvider_Factory();
  }
}
