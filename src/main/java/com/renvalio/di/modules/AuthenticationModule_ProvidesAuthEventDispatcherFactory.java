/*
 * Supplies AuthEventDispatcher objects by calling providesAuthEventDispatcher on the module's
 * static INSTANCE with no inputs, so a single stateless factory object serves every caller.
 */
package com.renvalio.di.modules;

import com.renvalio.authorization.api.events.AuthEventDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AuthenticationModule_ProvidesAuthEventDispatcherFactory implements Factory<AuthEventDispatcher> {
  @Override
  public AuthEventDispatcher get() {
    return providesAuthEventDispatcher();
  }

  public static AuthenticationModule_ProvidesAuthEventDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthEventDispatcher providesAuthEventDispatcher() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.providesAuthEventDispatcher());
  }

  /**
   * The JVM initializes this holder class only on the first use of create(), which gives one
   * lazily built factory instance without any locking.
   */
  private static final class InstanceHolder {
    private static final AuthenticationModule_ProvidesAuthEventDispatcherFactory INSTANCE = new AuthenticationModule_ProvidesAuthEventDispatcherFactory();
  }
}
