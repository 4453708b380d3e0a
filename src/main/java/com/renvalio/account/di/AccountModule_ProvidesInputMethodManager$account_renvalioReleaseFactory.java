/*
 * Supplies an InputMethodManager by fetching the Application from its provider on each get and
 * handing it to the module's singleton instance. The static create and provides methods let a
 * component build the factory or call the module directly. checkNotNullFromProvides turns a null
 * module result into a NullPointerException. The factory itself caches nothing, so the account
 * component wraps it in DoubleCheck to keep one instance.
 */
package com.renvalio.account.di;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountModule_ProvidesInputMethodManager$account_renvalioReleaseFactory implements Factory<InputMethodManager> {
  private final Provider<Application> applicationProvider;

  public AccountModule_ProvidesInputMethodManager$account_renvalioReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    return providesInputMethodManager$account_renvalioRelease(applicationProvider.get());
  }

  public static AccountModule_ProvidesInputMethodManager$account_renvalioReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new AccountModule_ProvidesInputMethodManager$account_renvalioReleaseFactory(applicationProvider);
  }

  public static InputMethodManager providesInputMethodManager$account_renvalioRelease(
      Application application) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.providesInputMethodManager$account_renvalioRelease(application));
  }
}
