/*
 * Builds ShouldShowCookiesDialogUseCase instances for Dagger: the two providers are held from
 * construction, and each get() call asks both for a value and passes them to the use case
 * constructor through newInstance.
 */
package com.renvalio.notificationprefs.usecase;

import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldShowCookiesDialogUseCase_Factory implements Factory<ShouldShowCookiesDialogUseCase> {
  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public ShouldShowCookiesDialogUseCase_Factory(
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ShouldShowCookiesDialogUseCase get() {
    // The providers are queried on every call, so whether the cookies preference use case and the
    // crash logger are shared across instances depends on how those providers are scoped.
    return newInstance(getCookiesPreferenceUseCaseProvider.get(), crashLoggerProvider.get());
  }

  public static ShouldShowCookiesDialogUseCase_Factory create(
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new ShouldShowCookiesDialogUseCase_Factory(getCookiesPreferenceUseCaseProvider, crashLoggerProvider);
  }

  /**
   * Static path that skips the providers, letting callers pass dependencies they have already
   * built.
   */
  public static ShouldShowCookiesDialogUseCase newInstance(
      GetCookiesPreferenceUseCase getCookiesPreferenceUseCase, CrashLogger crashLogger) {
    return new ShouldShowCookiesDialogUseCase(getCookiesPreferenceUseCase, crashLogger);
  }
}
