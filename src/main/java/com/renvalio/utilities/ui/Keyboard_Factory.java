/*
 * Dagger factory for Keyboard: each get() takes an InputMethodManager from the provider and builds
 * a new Keyboard, so no instance is reused.
 */
package com.renvalio.utilities.ui;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Keyboard_Factory implements Factory<Keyboard> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public Keyboard_Factory(Provider<InputMethodManager> inputMethodManagerProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public Keyboard get() {
    return newInstance(inputMethodManagerProvider.get());
  }

  public static Keyboard_Factory create(Provider<InputMethodManager> inputMethodManagerProvider) {
    return new Keyboard_Factory(inputMethodManagerProvider);
  }

  /**
   * The static entry point, used by get() and usable without a provider.
   */
  public static Keyboard newInstance(InputMethodManager inputMethodManager) {
    return new Keyboard(inputMethodManager);
  }
}
