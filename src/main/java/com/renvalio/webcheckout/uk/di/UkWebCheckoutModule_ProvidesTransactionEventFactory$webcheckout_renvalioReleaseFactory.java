/*
 * Creates a TransactionEventFactory from a KeyValuePersistenceHelper of OrderCountData, the same
 * helper type that the order-count helper factory in this package supplies. get() takes the helper
 * from its provider and passes it through the static method to UkWebCheckoutModule, which throws
 * NullPointerException when the result is null. The TransactionEventFactory it yields is one of
 * the inputs the OrderEventLogger factory asks for.
 */
package com.renvalio.webcheckout.uk.di;

import com.renvalio.utilities.io.KeyValuePersistenceHelper;
import com.renvalio.webcheckout.uk.OrderCountData;
import com.renvalio.webcheckout.uk.TransactionEventFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UkWebCheckoutModule_ProvidesTransactionEventFactory$webcheckout_renvalioReleaseFactory implements Factory<TransactionEventFactory> {
  /**
   * Resolved anew on each get(); this factory does not hold the helper itself.
   */
  private final Provider<KeyValuePersistenceHelper<OrderCountData>> helperProvider;

  public UkWebCheckoutModule_ProvidesTransactionEventFactory$webcheckout_renvalioReleaseFactory(
      Provider<KeyValuePersistenceHelper<OrderCountData>> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public TransactionEventFactory get() {
    return providesTransactionEventFactory$webcheckout_renvalioRelease(helperProvider.get());
  }

  public static UkWebCheckoutModule_ProvidesTransactionEventFactory$webcheckout_renvalioReleaseFactory create(
      Provider<KeyValuePersistenceHelper<OrderCountData>> helperProvider) {
    return new UkWebCheckoutModule_ProvidesTransactionEventFactory$webcheckout_renvalioReleaseFactory(helperProvider);
  }

  public static TransactionEventFactory providesTransactionEventFactory$webcheckout_renvalioRelease(
      KeyValuePersistenceHelper<OrderCountData> helper) {
    return Preconditions.checkNotNullFromProvides(UkWebCheckoutModule.providesTransactionEventFactory$webcheckout_renvalioRelease(helper));
  }
}
