/*
 * Supplies Dagger with RateAppTriggerCalculator objects built from three providers: preferences,
 * the in-app reviews feature flag and the mobile services checker. get resolves each provider on
 * every call and passes the values to newInstance, which calls the constructor. create only wraps
 * the providers.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.orders.featureflags.InAppReviewsFeature;
import com.renvalio.utilities.api.hms.MobileServicesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateAppTriggerCalculator_Factory implements Factory<RateAppTriggerCalculator> {
  // The providers stay unresolved until get runs, so building the factory creates none of the
  // dependencies.
  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<InAppReviewsFeature> inAppReviewsFeatureProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  public RateAppTriggerCalculator_Factory(Provider<RenvaLioPreferences> preferencesProvider,
      Provider<InAppReviewsFeature> inAppReviewsFeatureProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.inAppReviewsFeatureProvider = inAppReviewsFeatureProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  @Override
  public RateAppTriggerCalculator get() {
    // Argument order follows the constructor: preferences, feature flag, services checker.
    return newInstance(preferencesProvider.get(), inAppReviewsFeatureProvider.get(), mobileServicesCheckerProvider.get());
  }

  public static RateAppTriggerCalculator_Factory create(
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<InAppReviewsFeature> inAppReviewsFeatureProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider) {
    return new RateAppTriggerCalculator_Factory(preferencesProvider, inAppReviewsFeatureProvider, mobileServicesCheckerProvider);
  }

  public static RateAppTriggerCalculator newInstance(RenvaLioPreferences preferences,
      InAppReviewsFeature inAppReviewsFeature, MobileServicesChecker mobileServicesChecker) {
    return new RateAppTriggerCalculator(preferences, inAppReviewsFeature, mobileServicesChecker);
  }
}
