/*
 * Produces a TransactionEventFactory from a KeyValuePersistenceHelper typed to OrderCountData and
 * leaves its construction to NativePayFragmentModule's INSTANCE. Its output is the input type of
 * the OrderEventLogger factory in this package, making it the first link of that tracking chain.
 * get() resolves the helper provider on every call and passes it to the static provides method,
 * which rejects a null result.
 */
package com.renvalio.checkout.ui.nativepay.di;

import com.renvalio.checkout.ui.nativepay.util.tracking.OrderCountData;
import com.renvalio.checkout.ui.nativepay.util.tracking.TransactionEventFactory;
import com.renvalio.utilities.io.KeyValuePersistenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentModule_ProvidesTransactionEventFactory$checkout_ui_renvalioReleaseFactory implements Factory<TransactionEventFactory> {
  /**
   * The generic type is OrderCountData, so only a helper bound for that exact type fills this
   * slot.
   */
  private final Provider<KeyValuePersistenceHelper<OrderCountData>> orderCountHelperProvider;

  public NativePayFragmentModule_ProvidesTransactionEventFactory$checkout_ui_renvalioReleaseFactory(
      Provider<KeyValuePersistenceHelper<OrderCountData>> orderCountHelperProvider) {
    this.orderCountHelperProvider = orderCountHelperProvider;
  }

  @Override
  public TransactionEventFactory get() {
    return providesTransactionEventFactory$checkout_ui_renvalioRelease(orderCountHelperProvider.get());
  }

  public static NativePayFragmentModule_ProvidesTransactionEventFactory$checkout_ui_renvalioReleaseFactory create(
      Provider<KeyValuePersistenceHelper<OrderCountData>> orderCountHelperProvider) {
    return new NativePayFragmentModule_ProvidesTransactionEventFactory$checkout_ui_renvalioReleaseFactory(orderCountHelperProvider);
  }

  public static TransactionEventFactory providesTransactionEventFactory$checkout_ui_renvalioRelease(
      KeyValuePersistenceHelper<OrderCountData> orderCountHelper) {
    return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.providesTransactionEventFactory$checkout_ui_renvalioRelease(orderCountHelper));
  }
}
