/*
 * Obtains a BrazeAppboyNavigator by calling provideBrazeAppboyNavigator on a supplied BrazeModule,
 * passing a CrashLogger resolved at get() time. The module object is kept because this is an
 * instance method and needs a receiver.
 */
package com.renvalio.braze.di;

import com.renvalio.braze.BrazeAppboyNavigator;
import com.renvalio.logging.CrashLogger;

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
public final class BrazeModule_ProvideBrazeAppboyNavigatorFactory implements Factory<BrazeAppboyNavigator> {
  // Receiver for every get() call; the same module object serves all calls made through this
  // factory.
  private final BrazeModule module;

  private final Provider<CrashLogger> crashLoggerProvider;

  public BrazeModule_ProvideBrazeAppboyNavigatorFactory(BrazeModule module,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public BrazeAppboyNavigator get() {
    return provideBrazeAppboyNavigator(module, crashLoggerProvider.get());
  }

  public static BrazeModule_ProvideBrazeAppboyNavigatorFactory create(BrazeModule module,
      Provider<CrashLogger> crashLoggerProvider) {
    return new BrazeModule_ProvideBrazeAppboyNavigatorFactory(module, crashLoggerProvider);
  }

  public static BrazeAppboyNavigator provideBrazeAppboyNavigator(BrazeModule instance,
      CrashLogger crashLogger) {
    // Throws NullPointerException if the module returns null, instead of passing null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeAppboyNavigator(crashLogger));
  }
}
