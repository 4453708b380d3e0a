/*
 * Adapts the module's order-status-bar flag method to Dagger's Factory interface. get pulls the
 * FeatureFlagManager from its provider and returns the module's answer boxed as Boolean. The
 * static helper makes the same call for code that already holds a manager.
 */
package com.renvalio.app.di;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_OrderStatusBarEnabledFactory implements Factory<Boolean> {
  private final JEApplicationModule module;

  private final Provider<FeatureFlagManager> managerProvider;

  public JEApplicationModule_OrderStatusBarEnabledFactory(JEApplicationModule module,
      Provider<FeatureFlagManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public Boolean get() {
    // A new flag lookup happens on every call. Whether the manager itself is shared depends on how
    // the graph binds FeatureFlagManager, not on this factory.
    return orderStatusBarEnabled(module, managerProvider.get());
  }

  public static JEApplicationModule_OrderStatusBarEnabledFactory create(JEApplicationModule module,
      Provider<FeatureFlagManager> managerProvider) {
    return new JEApplicationModule_OrderStatusBarEnabledFactory(module, managerProvider);
  }

  // The static form lets a caller invoke the module method with a manager it already resolved,
  // skipping the Provider step.
  public static boolean orderStatusBarEnabled(JEApplicationModule instance,
      FeatureFlagManager featureFlagManager) {
    return instance.provideOrderStatusBarEnabled(featureFlagManager);
  }
}
