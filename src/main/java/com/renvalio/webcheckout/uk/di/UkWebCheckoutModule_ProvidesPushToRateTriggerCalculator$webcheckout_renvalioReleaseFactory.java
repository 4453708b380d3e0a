/*
 * Maps RenvaLioPreferences to a PushToRateTriggerCalculator through UkWebCheckoutModule. create()
 * wraps the preferences provider in a new factory on every call, unlike the shared instance used
 * for the cookie manager. get() forwards the resolved preferences to the static method, where a
 * null calculator is rejected.
 */
package com.renvalio.webcheckout.uk.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.webcheckout.uk.PushToRateTriggerCalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PushToRateTriggerCalculator built from RenvaLioPreferences. The preferences are
 * fetched from their provider on each get() and are never cached here.
 */
@DaggerGenerated
public final class UkWebCheckoutModule_ProvidesPushToRateTriggerCalculator$webcheckout_renvalioReleaseFactory implements Factory<PushToRateTriggerCalculator> {
  /**
   * This is the only stored reference, and it is final, so a factory stays bound to the provider
   * it was created with.
   */
  private final Provider<RenvaLioPreferences> preferencesProvider;

  public UkWebCheckoutModule_ProvidesPushToRateTriggerCalculator$webcheckout_renvalioReleaseFactory(
      Provider<RenvaLioPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PushToRateTriggerCalculator get() {
    return providesPushToRateTriggerCalculator$webcheckout_renvalioRelease(preferencesProvider.get());
  }

  public static UkWebCheckoutModule_ProvidesPushToRateTriggerCalculator$webcheckout_renvalioReleaseFactory create(
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new UkWebCheckoutModule_ProvidesPushToRateTriggerCalculator$webcheckout_renvalioReleaseFactory(preferencesProvider);
  }

  public static PushToRateTriggerCalculator providesPushToRateTriggerCalculator$webcheckout_renvalioRelease(
      RenvaLioPreferences preferences) {
    // NullPointerException is thrown here if the module returns null, so callers of get() can rely
    // on a non-null calculator.
    return Preconditions.checkNotNullFromProvides(UkWebCheckoutModule.providesPushToRateTriggerCalculator$webcheckout_renvalioRelease(preferences));
  }
}
