/*
 * Supplies a PasswordMessageProvider by resolving the Application and passing it to
 * PasswordValidatorModule. get() and create() go through the static method, which enforces a
 * non-null result.
 */
package com.renvalio.authorization.ui.di;

import android.app.Application;

import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordValidatorModule_ProvidesPasswordMessageProvider$authorization_ui_renvalioReleaseFactory implements Factory<PasswordMessageProvider> {
  /**
   * Resolved on each get(), so a new module call is made every time and no instance is kept here.
   */
  private final Provider<Application> application;

  public PasswordValidatorModule_ProvidesPasswordMessageProvider$authorization_ui_renvalioReleaseFactory(
      Provider<Application> application) {
    this.application = application;
  }

  @Override
  public PasswordMessageProvider get() {
    return providesPasswordMessageProvider$authorization_ui_renvalioRelease(application.get());
  }

  public static PasswordValidatorModule_ProvidesPasswordMessageProvider$authorization_ui_renvalioReleaseFactory create(
      Provider<Application> application) {
    return new PasswordValidatorModule_ProvidesPasswordMessageProvider$authorization_ui_renvalioReleaseFactory(application);
  }

  public static PasswordMessageProvider providesPasswordMessageProvider$authorization_ui_renvalioRelease(
      Application application) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(PasswordValidatorModule.INSTANCE.providesPasswordMessageProvider$authorization_ui_renvalioRelease(application));
  }
}
