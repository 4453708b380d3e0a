/*
 * Hands out CredentialsApiWrapper objects made with their no-argument constructor. The factory
 * holds no state, so create returns one shared instance.
 */
package com.renvalio.smartlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CredentialsApiWrapper_Factory implements Factory<CredentialsApiWrapper> {
  @Override
  public CredentialsApiWrapper get() {
    return newInstance();
  }

  /**
   * The holder class is loaded only on first use, which gives lazy, thread-safe creation of the
   * single factory without locking.
   */
  public static CredentialsApiWrapper_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CredentialsApiWrapper newInstance() {
    return new CredentialsApiWrapper();
  }

  private static final class SingletonHolder {
    private static final CredentialsApiWrapper_Factory INSTANCE = new CredentialsApiWrapper_Factory();
  }
}
