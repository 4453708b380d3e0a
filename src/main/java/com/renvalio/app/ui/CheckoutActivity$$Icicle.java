/*
 * Copies CheckoutActivity's basket count, two order flags and basket record into a Bundle and
 * reads them back, so they survive the activity being recreated. saveInstanceState and
 * restoreInstanceState use the same four keys, each formed as BASE_KEY plus a field name, so any
 * key change must be made in both methods.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import com.renvalio.app.data.BasketsRecord;

final class CheckoutActivity$$Icicle {
  private CheckoutActivity$$Icicle() { }

  /**
   * Prefixing every key with the full class name keeps these entries apart from other keys stored
   * in the same Bundle.
   */
  private static final String BASE_KEY = "com.renvalio.app.ui.CheckoutActivity$$Icicle.";

  public static void saveInstanceState(CheckoutActivity target, Bundle state) {
    state.putInt(BASE_KEY + "mNumItemsInBasket", target.numItemsInBasket);
    state.putBoolean(BASE_KEY + "mOrderConfirmed", target.orderConfirmed);
    state.putBoolean(BASE_KEY + "mOrderInfoCallbackInvoked", target.orderInfoCallbackInvoked);
    state.putParcelable(BASE_KEY + "mBasketRecord", target.basketRecord);
  }

  public static void restoreInstanceState(CheckoutActivity target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the target keeps its current field
    // values.
    if (state == null) {
      return;
    }
    target.numItemsInBasket = state.getInt(BASE_KEY + "mNumItemsInBasket");
    target.orderConfirmed = state.getBoolean(BASE_KEY + "mOrderConfirmed");
    target.orderInfoCallbackInvoked = state.getBoolean(BASE_KEY + "mOrderInfoCallbackInvoked");
    target.basketRecord = (BasketsRecord) state.getParcelable(BASE_KEY + "mBasketRecord");
  }
}
