/*
 * Supplies a ResetBundleValidator built by the shared ResetPasswordModule object from a
 * CrashLogger, fetching the logger from a stored Provider only when get() runs.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.di;

import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetBundleValidator;
import com.renvalio.logging.CrashLogger;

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
public final class ResetPasswordModule_ProvidesResetBundleValidatorFactory implements Factory<ResetBundleValidator> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public ResetPasswordModule_ProvidesResetBundleValidatorFactory(
      Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ResetBundleValidator get() {
    // The CrashLogger is fetched again on each call and passed straight to the module method.
    return providesResetBundleValidator(crashLoggerProvider.get());
  }

  public static ResetPasswordModule_ProvidesResetBundleValidatorFactory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new ResetPasswordModule_ProvidesResetBundleValidatorFactory(crashLoggerProvider);
  }

  public static ResetBundleValidator providesResetBundleValidator(CrashLogger crashLogger) {
    // checkNotNullFromProvides throws if the module returns null, so callers never get a null
    // validator; a caller already holding a CrashLogger can call this directly and skip the
    // Provider.
    return Preconditions.checkNotNullFromProvides(ResetPasswordModule.INSTANCE.providesResetBundleValidator(crashLogger));
  }
}
