/*
 * Hands out a SpannableBuilder from the held UtilitiesModule. get() forwards to the static helper,
 * which calls the module's provider method and rejects a null result. Each get() asks the module
 * again, so any reuse is up to the module.
 */
package com.renvalio.di.modules;

import com.renvalio.utilities.ui.SpannableBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory implements Factory<SpannableBuilder> {
  private final UtilitiesModule module;

  public UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory(UtilitiesModule module) {
    this.module = module;
  }

  @Override
  public SpannableBuilder get() {
    return provideSpannableBuilder$di_release(module);
  }

  public static UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory create(
      UtilitiesModule module) {
    return new UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory(module);
  }

  public static SpannableBuilder provideSpannableBuilder$di_release(
      UtilitiesModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSpannableBuilder$di_release());
  }
}
