/*
 * Supplies a TimeProvider from HelpCentreModule.INSTANCE. The factory has no fields, so every
 * caller shares one lazily created instance.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.utilities.time.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HelpCentreModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    // No TimeProvider is kept here, so each request calls the module method again.
    return provideTimeProvider();
  }

  public static HelpCentreModule_ProvideTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider provideTimeProvider() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideTimeProvider());
  }

  /**
   * The JVM initialises this holder class once, on first use, which gives a single INSTANCE.
   */
  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvideTimeProviderFactory INSTANCE = new HelpCentreModule_ProvideTimeProviderFactory();
  }
}
