/*
 * Supplies a BrazeEventTrackingLogger from BrazeModule, handing over the Appboy provider itself
 * rather than a resolved Appboy.
 */
package com.renvalio.braze.di;

import com.appboy.Appboy;
import com.renvalio.braze.events.BrazeEventTrackingLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeModule_ProvideBrazeEventTrackingLoggerFactory implements Factory<BrazeEventTrackingLogger> {
  private final BrazeModule module;

  private final Provider<Appboy> appboyProvider;

  public BrazeModule_ProvideBrazeEventTrackingLoggerFactory(BrazeModule module,
      Provider<Appboy> appboyProvider) {
    this.module = module;
    this.appboyProvider = appboyProvider;
  }

  @Override
  public BrazeEventTrackingLogger get() {
    // appboyProvider is passed without get(), so building the logger neither creates nor fetches
    // an Appboy. Resolution happens whenever, and as often as, the logger asks its provider.
    return provideBrazeEventTrackingLogger(module, appboyProvider);
  }

  public static BrazeModule_ProvideBrazeEventTrackingLoggerFactory create(BrazeModule module,
      Provider<Appboy> appboyProvider) {
    return new BrazeModule_ProvideBrazeEventTrackingLoggerFactory(module, appboyProvider);
  }

  public static BrazeEventTrackingLogger provideBrazeEventTrackingLogger(BrazeModule instance,
      Provider<Appboy> appboy) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeEventTrackingLogger(appboy));
  }
}
