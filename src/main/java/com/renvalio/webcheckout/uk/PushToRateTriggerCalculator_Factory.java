/*
 * Creates PushToRateTriggerCalculator instances for injection. The factory keeps a
 * RenvaLioPreferences provider, and each get() resolves it again and hands the result to
 * newInstance, which calls the constructor. create() and newInstance() are static entry points for
 * callers that hold a provider or an already resolved preferences object.
 */
package com.renvalio.webcheckout.uk;

import com.renvalio.app.prefs.RenvaLioPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PushToRateTriggerCalculator from RenvaLioPreferences.
 */
@DaggerGenerated
public final class PushToRateTriggerCalculator_Factory implements Factory<PushToRateTriggerCalculator> {
  private final Provider<RenvaLioPreferences> preferencesProvider;

  public PushToRateTriggerCalculator_Factory(Provider<RenvaLioPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PushToRateTriggerCalculator get() {
    return newInstance(preferencesProvider.get());
  }

  public static PushToRateTriggerCalculator_Factory create(
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new PushToRateTriggerCalculator_Factory(preferencesProvider);
  }

  public static PushToRateTriggerCalculator newInstance(RenvaLioPreferences preferences) {
    return new PushToRateTriggerCalculator(preferences);
  }
}
