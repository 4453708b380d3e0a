/*
 * Produces CookiesDialogViewModel objects for Dagger from nine collaborators: four
 * cookie-preference use cases, a CrashLogger, a CookiesDialogTracker, a
 * ShouldShowCookiesDialogUseCase, an OptionalTrackingManager and a DataConsentOnHomeFeature. The
 * constructor and create() only store providers, and nothing is resolved until get() is called.
 * get() reads every provider once and forwards the values through newInstance to the view-model
 * constructor. Each get() therefore returns a new view model.
 */
package com.renvalio.notificationprefs.ui;

import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.dataconsent.usecase.AcceptAllCookiesUseCase;
import com.renvalio.dataconsent.usecase.AcceptRequiredCookiesUseCase;
import com.renvalio.dataconsent.usecase.ClearCookiesPreferenceUseCase;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.notificationprefs.tracking.CookiesDialogTracker;
import com.renvalio.notificationprefs.usecase.ShouldShowCookiesDialogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CookiesDialogViewModel_Factory implements Factory<CookiesDialogViewModel> {
  /**
   * Dependencies are held as providers, not values, so lookup is deferred until a view model is
   * requested; the constructor reads none of them.
   */
  private final Provider<AcceptAllCookiesUseCase> acceptAllCookiesUseCaseProvider;

  private final Provider<AcceptRequiredCookiesUseCase> acceptRequiredCookiesUseCaseProvider;

  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final Provider<ClearCookiesPreferenceUseCase> clearCookiesPreferenceUseCaseProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CookiesDialogTracker> cookiesDialogTrackerProvider;

  private final Provider<ShouldShowCookiesDialogUseCase> shouldShowCookiesDialogUseCaseProvider;

  private final Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  /**
   * Parameter order here matches create() and newInstance. When a dependency is added or removed,
   * all three lists must be changed together.
   */
  public CookiesDialogViewModel_Factory(
      Provider<AcceptAllCookiesUseCase> acceptAllCookiesUseCaseProvider,
      Provider<AcceptRequiredCookiesUseCase> acceptRequiredCookiesUseCaseProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<ClearCookiesPreferenceUseCase> clearCookiesPreferenceUseCaseProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CookiesDialogTracker> cookiesDialogTrackerProvider,
      Provider<ShouldShowCookiesDialogUseCase> shouldShowCookiesDialogUseCaseProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    this.acceptAllCookiesUseCaseProvider = acceptAllCookiesUseCaseProvider;
    this.acceptRequiredCookiesUseCaseProvider = acceptRequiredCookiesUseCaseProvider;
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
    this.clearCookiesPreferenceUseCaseProvider = clearCookiesPreferenceUseCaseProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.cookiesDialogTrackerProvider = cookiesDialogTrackerProvider;
    this.shouldShowCookiesDialogUseCaseProvider = shouldShowCookiesDialogUseCaseProvider;
    this.optionalTrackingManagerProvider = optionalTrackingManagerProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
  }

  @Override
  public CookiesDialogViewModel get() {
    // Each provider is read exactly once per call, in constructor-parameter order. Java evaluates
    // arguments left to right, so any side effect of a provider, such as building an unscoped
    // object, happens in that order.
    return newInstance(acceptAllCookiesUseCaseProvider.get(), acceptRequiredCookiesUseCaseProvider.get(), getCookiesPreferenceUseCaseProvider.get(), clearCookiesPreferenceUseCaseProvider.get(), crashLoggerProvider.get(), cookiesDialogTrackerProvider.get(), shouldShowCookiesDialogUseCaseProvider.get(), optionalTrackingManagerProvider.get(), dataConsentOnHomeFeatureProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it wraps the providers without resolving any of them,
   * so it is cheap and does not need the dependencies to be ready yet.
   */
  public static CookiesDialogViewModel_Factory create(
      Provider<AcceptAllCookiesUseCase> acceptAllCookiesUseCaseProvider,
      Provider<AcceptRequiredCookiesUseCase> acceptRequiredCookiesUseCaseProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<ClearCookiesPreferenceUseCase> clearCookiesPreferenceUseCaseProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CookiesDialogTracker> cookiesDialogTrackerProvider,
      Provider<ShouldShowCookiesDialogUseCase> shouldShowCookiesDialogUseCaseProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    return new CookiesDialogViewModel_Factory(acceptAllCookiesUseCaseProvider, acceptRequiredCookiesUseCaseProvider, getCookiesPreferenceUseCaseProvider, clearCookiesPreferenceUseCaseProvider, crashLoggerProvider, cookiesDialogTrackerProvider, shouldShowCookiesDialogUseCaseProvider, optionalTrackingManagerProvider, dataConsentOnHomeFeatureProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds all nine objects can build a view
   * model directly. The arguments go to the constructor by position, so this list must follow its
   * parameter order.
   */
  public static CookiesDialogViewModel newInstance(AcceptAllCookiesUseCase acceptAllCookiesUseCase,
      AcceptRequiredCookiesUseCase acceptRequiredCookiesUseCase,
      GetCookiesPreferenceUseCase getCookiesPreferenceUseCase,
      ClearCookiesPreferenceUseCase clearCookiesPreferenceUseCase, CrashLogger crashLogger,
      CookiesDialogTracker cookiesDialogTracker,
      ShouldShowCookiesDialogUseCase shouldShowCookiesDialogUseCase,
      OptionalTrackingManager optionalTrackingManager,
      DataConsentOnHomeFeature dataConsentOnHomeFeature) {
    // Constructs a fresh view model on every call; no instance is cached here.
    return new CookiesDialogViewModel(acceptAllCookiesUseCase, acceptRequiredCookiesUseCase, getCookiesPreferenceUseCase, clearCookiesPreferenceUseCase, crashLogger, cookiesDialogTracker, shouldShowCookiesDialogUseCase, optionalTrackingManager, dataConsentOnHomeFeature);
  }
}
