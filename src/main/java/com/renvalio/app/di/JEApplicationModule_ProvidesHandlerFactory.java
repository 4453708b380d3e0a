/*
 * Supplies an android.os.Handler from JEApplicationModule.providesHandler, taking no inputs and
 * rejecting a null result.
 */
package com.renvalio.app.di;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_ProvidesHandlerFactory implements Factory<Handler> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesHandlerFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // How the Handler is configured is decided entirely by the module; this class keeps no
    // instance, so each get asks the module again.
    return providesHandler(module);
  }

  public static JEApplicationModule_ProvidesHandlerFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesHandlerFactory(module);
  }

  public static Handler providesHandler(JEApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesHandler());
  }
}
