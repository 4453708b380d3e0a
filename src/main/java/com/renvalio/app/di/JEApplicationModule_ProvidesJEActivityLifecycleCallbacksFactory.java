/*
 * Supplies a CompositeActivityEventCallbacks by resolving a CrashLogger and passing it to
 * JEApplicationModule.providesJEActivityLifecycleCallbacks, whose result is checked for null
 * before it is returned.
 */
package com.renvalio.app.di;

import com.renvalio.compoundroid.activity.CompositeActivityEventCallbacks;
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
public final class JEApplicationModule_ProvidesJEActivityLifecycleCallbacksFactory implements Factory<CompositeActivityEventCallbacks> {
  private final JEApplicationModule module;

  // The only dependency; it is resolved on every get call and passed unchanged to the module.
  private final Provider<CrashLogger> crashLoggerProvider;

  public JEApplicationModule_ProvidesJEActivityLifecycleCallbacksFactory(
      JEApplicationModule module, Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public CompositeActivityEventCallbacks get() {
    // No instance is cached here; each get resolves the CrashLogger and calls the module again,
    // and whether the result is a shared object is up to the module or a scoped wrapper.
    return providesJEActivityLifecycleCallbacks(module, crashLoggerProvider.get());
  }

  public static JEApplicationModule_ProvidesJEActivityLifecycleCallbacksFactory create(
      JEApplicationModule module, Provider<CrashLogger> crashLoggerProvider) {
    return new JEApplicationModule_ProvidesJEActivityLifecycleCallbacksFactory(module, crashLoggerProvider);
  }

  public static CompositeActivityEventCallbacks providesJEActivityLifecycleCallbacks(
      JEApplicationModule module, CrashLogger crashLogger) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesJEActivityLifecycleCallbacks(crashLogger));
  }
}
