/*
 * Supplies a FragmentEventCallbacks from JEApplicationModule.providesJEFragmentEventCallbacks,
 * taking no dependencies and throwing if the module returns null.
 */
package com.renvalio.app.di;

import com.renvalio.compoundroid.fragment.FragmentEventCallbacks;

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
public final class JEApplicationModule_ProvidesJEFragmentEventCallbacksFactory implements Factory<FragmentEventCallbacks> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesJEFragmentEventCallbacksFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public FragmentEventCallbacks get() {
    // Keeps no instance, so each get asks the module again; any reuse of one callbacks object has
    // to come from the module or a scope around this factory.
    return providesJEFragmentEventCallbacks(module);
  }

  public static JEApplicationModule_ProvidesJEFragmentEventCallbacksFactory create(
      JEApplicationModule module) {
    return new JEApplicationModule_ProvidesJEFragmentEventCallbacksFactory(module);
  }

  public static FragmentEventCallbacks providesJEFragmentEventCallbacks(JEApplicationModule module) {
    // Static entry for code holding the module directly; it applies the same null check as get.
    return Preconditions.checkNotNullFromProvides(module.providesJEFragmentEventCallbacks());
  }
}
