/*
 * Supplies a FloatingToolbarExtension from HomeActivityExtensionsModule, which takes no inputs, so
 * the factory holds no state and one shared instance serves every create() call.
 */
package com.renvalio.home.di;

import com.renvalio.app.extensions.FloatingToolbarExtension;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HomeActivityExtensionsModule_ProvidesFloatingToolbarExtensionFactory implements Factory<FloatingToolbarExtension> {
  @Override
  public FloatingToolbarExtension get() {
    return providesFloatingToolbarExtension();
  }

  public static HomeActivityExtensionsModule_ProvidesFloatingToolbarExtensionFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FloatingToolbarExtension providesFloatingToolbarExtension() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(HomeActivityExtensionsModule.INSTANCE.providesFloatingToolbarExtension());
  }

  /**
   * The holder class is loaded only when create() first touches it, and class initialization
   * builds the single instance exactly once.
   */
  private static final class InstanceHolder {
    private static final HomeActivityExtensionsModule_ProvidesFloatingToolbarExtensionFactory INSTANCE = new HomeActivityExtensionsModule_ProvidesFloatingToolbarExtensionFactory();
  }
}
