/*
 * Provides a ResetPasswordEmailSentBundleValidator with no dependencies, asking
 * ResetPasswordEmailSentModule for a validator each time get() is called. The factory holds no
 * state, so create() hands back one shared instance rather than allocating a new factory.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent.di;

import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.interactor.ResetPasswordEmailSentBundleValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ResetPasswordEmailSentModule_ProvidesResetPasswordEmailSentBundleValidatorFactory implements Factory<ResetPasswordEmailSentBundleValidator> {
  @Override
  public ResetPasswordEmailSentBundleValidator get() {
    return providesResetPasswordEmailSentBundleValidator();
  }

  public static ResetPasswordEmailSentModule_ProvidesResetPasswordEmailSentBundleValidatorFactory create(
      ) {
    // The JVM initializes the holder class only on its first access, so the single factory is
    // built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordEmailSentBundleValidator providesResetPasswordEmailSentBundleValidator(
      ) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ResetPasswordEmailSentModule.INSTANCE.providesResetPasswordEmailSentBundleValidator());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordEmailSentModule_ProvidesResetPasswordEmailSentBundleValidatorFactory INSTANCE = new ResetPasswordEmailSentModule_ProvidesResetPasswordEmailSentBundleValidatorFactory();
  }
}
