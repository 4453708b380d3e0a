/*
 * Creates NetworkConfig objects with no dependencies, through one shared factory instance.
 */
package com.renvalio.configuration.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NetworkConfig_Factory implements Factory<NetworkConfig> {
  @Override
  public NetworkConfig get() {
    return newInstance();
  }

  public static NetworkConfig_Factory create() {
    // InstanceHolder is loaded on the first create() call, so the JVM builds the single factory
    // once and every caller gets that same object.
    return InstanceHolder.INSTANCE;
  }

  public static NetworkConfig newInstance() {
    // Unlike the factory, each call returns a new NetworkConfig.
    return new NetworkConfig();
  }

  private static final class InstanceHolder {
    private static final NetworkConfig_Factory INSTANCE = new NetworkConfig_Factory();
  }
}
