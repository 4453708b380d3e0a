/*
 * Supplies ForgotPasswordValidationRules by taking an Application from a provider and passing it
 * to ForgotPasswordValidatorModule's fallback-rules method. get() resolves the Application again
 * on each call and delegates to the static method, which can also be called directly when an
 * Application is already at hand.
 */
package com.renvalio.authorization.ui.di;

import android.app.Application;

import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordValidationRules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgotPasswordValidatorModule_ProvidesFallbackPasswordValidationRules$authorization_ui_renvalioReleaseFactory implements Factory<ForgotPasswordValidationRules> {
  /**
   * Read only inside get(), so constructing the factory does not resolve the Application.
   */
  private final Provider<Application> application;

  public ForgotPasswordValidatorModule_ProvidesFallbackPasswordValidationRules$authorization_ui_renvalioReleaseFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public ForgotPasswordValidationRules get() {
    return providesFallbackPasswordValidationRules$authorization_ui_renvalioRelease(application.get());
  }

  public static ForgotPasswordValidatorModule_ProvidesFallbackPasswordValidationRules$authorization_ui_renvalioReleaseFactory create(
      Provider<Application> application) {
    return new ForgotPasswordValidatorModule_ProvidesFallbackPasswordValidationRules$authorization_ui_renvalioReleaseFactory(application);
  }

  public static ForgotPasswordValidationRules providesFallbackPasswordValidationRules$authorization_ui_renvalioRelease(
      Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null rules object.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordValidatorModule.INSTANCE.providesFallbackPasswordValidationRules$authorization_ui_renvalioRelease(application));
  }
}
