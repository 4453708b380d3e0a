/*
 * Builds CompositeDialogTriggerCalculator objects for Dagger from two providers. get takes a value
 * from each provider on every call and passes both to newInstance, which calls the constructor.
 * create only wraps the providers in a new factory.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompositeDialogTriggerCalculator_Factory implements Factory<CompositeDialogTriggerCalculator> {
  // Both provider fields stay unresolved until get runs, so building the factory creates no
  // calculator.
  private final Provider<PushNotificationConsentTriggerCalculator> pushNotificationConsentCalculatorProvider;

  private final Provider<RateAppTriggerCalculator> rateAppCalculatorProvider;

  public CompositeDialogTriggerCalculator_Factory(
      Provider<PushNotificationConsentTriggerCalculator> pushNotificationConsentCalculatorProvider,
      Provider<RateAppTriggerCalculator> rateAppCalculatorProvider) {
    this.pushNotificationConsentCalculatorProvider = pushNotificationConsentCalculatorProvider;
    this.rateAppCalculatorProvider = rateAppCalculatorProvider;
  }

  @Override
  public CompositeDialogTriggerCalculator get() {
    // Both providers are asked again on each call, so any sharing of calculators between instances
    // comes from the providers, not from this factory.
    return newInstance(pushNotificationConsentCalculatorProvider.get(), rateAppCalculatorProvider.get());
  }

  public static CompositeDialogTriggerCalculator_Factory create(
      Provider<PushNotificationConsentTriggerCalculator> pushNotificationConsentCalculatorProvider,
      Provider<RateAppTriggerCalculator> rateAppCalculatorProvider) {
    return new CompositeDialogTriggerCalculator_Factory(pushNotificationConsentCalculatorProvider, rateAppCalculatorProvider);
  }

  public static CompositeDialogTriggerCalculator newInstance(
      PushNotificationConsentTriggerCalculator pushNotificationConsentCalculator,
      RateAppTriggerCalculator rateAppCalculator) {
    return new CompositeDialogTriggerCalculator(pushNotificationConsentCalculator, rateAppCalculator);
  }
}
