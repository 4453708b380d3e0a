/*
 * Supplies a PasswordValidator by resolving the Application and passing it to
 * PasswordValidatorModule. Both get() and the static method enforce a non-null result.
 */
package com.renvalio.authorization.ui.di;

import android.app.Application;

import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordValidatorModule_ProvidesPasswordValidator$authorization_ui_renvalioReleaseFactory implements Factory<PasswordValidator> {
  /**
   * Resolved inside get() rather than in the constructor, so creating the factory touches nothing.
   */
  private final Provider<Application> application;

  public PasswordValidatorModule_ProvidesPasswordValidator$authorization_ui_renvalioReleaseFactory(
      Provider<Application> application) {
    this.application = application;
  }

  @Override
  public PasswordValidator get() {
    return providesPasswordValidator$authorization_ui_renvalioRelease(application.get());
  }

  public static PasswordValidatorModule_ProvidesPasswordValidator$authorization_ui_renvalioReleaseFactory create(
      Provider<Application> application) {
    return new PasswordValidatorModule_ProvidesPasswordValidator$authorization_ui_renvalioReleaseFactory(application);
  }

  public static PasswordValidator providesPasswordValidator$authorization_ui_renvalioRelease(
      Application application) {
    // checkNotNullFromProvides turns a null module result into an exception instead of handing it
    // to dependents.
    return Preconditions.checkNotNullFromProvides(PasswordValidatorModule.INSTANCE.providesPasswordValidator$authorization_ui_renvalioRelease(application));
  }
}
