/*
 * Supplies the Android InputMethodManager returned by
 * JEApplicationModule.providesInputMethodManager for the resolved Application, throwing if the
 * module returns null.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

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
public final class JEApplicationModule_ProvidesInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final JEApplicationModule module;

  private final Provider<Application> applicationProvider;

  public JEApplicationModule_ProvidesInputMethodManagerFactory(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    // Resolves the Application on every call and passes it straight to the module; nothing is
    // stored, so each get repeats the lookup.
    return providesInputMethodManager(module, applicationProvider.get());
  }

  public static JEApplicationModule_ProvidesInputMethodManagerFactory create(
      JEApplicationModule module, Provider<Application> applicationProvider) {
    return new JEApplicationModule_ProvidesInputMethodManagerFactory(module, applicationProvider);
  }

  // Static entry for callers already holding the Application; the module decides how the manager
  // is obtained, and this method only adds the null check.
  public static InputMethodManager providesInputMethodManager(JEApplicationModule module,
      Application application) {
    return Preconditions.checkNotNullFromProvides(module.providesInputMethodManager(application));
  }
}
