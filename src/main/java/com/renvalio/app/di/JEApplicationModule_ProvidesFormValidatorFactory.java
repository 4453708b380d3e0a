/*
 * Supplies a FormValidator by calling JEApplicationModule.providesFormValidator, which needs no
 * inputs, and rejecting a null result.
 */
package com.renvalio.app.di;

import com.renvalio.utilities.validation.FormValidator;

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
public final class JEApplicationModule_ProvidesFormValidatorFactory implements Factory<FormValidator> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesFormValidatorFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public FormValidator get() {
    // No FormValidator is stored here, so every get calls the module again; any reuse of one
    // instance has to come from the module or from a scoped wrapper.
    return providesFormValidator(module);
  }

  public static JEApplicationModule_ProvidesFormValidatorFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesFormValidatorFactory(module);
  }

  public static FormValidator providesFormValidator(JEApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesFormValidator());
  }
}
