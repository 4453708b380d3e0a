/*
 * Combines a PasswordValidator and a PasswordMessageProvider into a PasswordValidation through
 * PasswordValidatorModule. get() resolves both providers and hands the two results to the static
 * method, which rejects a null result. The factory itself keeps no instance, so each get() makes a
 * fresh module call.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordValidatorModule_ProvidesPasswordValidation$authorization_ui_renvalioReleaseFactory implements Factory<PasswordValidation> {
  /**
   * Both inputs are held as providers, so constructing the factory resolves neither of them.
   */
  private final Provider<PasswordValidator> validator;

  private final Provider<PasswordMessageProvider> messageProvider;

  public PasswordValidatorModule_ProvidesPasswordValidation$authorization_ui_renvalioReleaseFactory(
      Provider<PasswordValidator> validator, Provider<PasswordMessageProvider> messageProvider) {
    this.validator = validator;
    this.messageProvider = messageProvider;
  }

  @Override
  public PasswordValidation get() {
    // Java evaluates the arguments left to right, so the validator is resolved before the message
    // provider on every call.
    return providesPasswordValidation$authorization_ui_renvalioRelease(validator.get(), messageProvider.get());
  }

  public static PasswordValidatorModule_ProvidesPasswordValidation$authorization_ui_renvalioReleaseFactory create(
      Provider<PasswordValidator> validator, Provider<PasswordMessageProvider> messageProvider) {
    return new PasswordValidatorModule_ProvidesPasswordValidation$authorization_ui_renvalioReleaseFactory(validator, messageProvider);
  }

  public static PasswordValidation providesPasswordValidation$authorization_ui_renvalioRelease(
      PasswordValidator validator, PasswordMessageProvider messageProvider) {
    // A null from the module throws here, so callers of either get() or this static method can
    // rely on a non-null PasswordValidation.
    return Preconditions.checkNotNullFromProvides(PasswordValidatorModule.INSTANCE.providesPasswordValidation$authorization_ui_renvalioRelease(validator, messageProvider));
  }
}
