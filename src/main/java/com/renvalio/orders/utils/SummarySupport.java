/*
 * Answers whether an order's payment items include a cash payment.
 */
package com.renvalio.orders.utils;

import com.renvalio.ordersapi.model.PaymentItem;

import java.util.List;

import javax.inject.Inject;

public class SummarySupport {

    @Inject
    public SummarySupport() {
    }

    /**
     * A null list yields false; the match against "Cash" is exact and case-sensitive, so "cash"
     * does not count, unlike in PaymentMethod.fromValue.
     */
    public boolean paysWithCash(List<PaymentItem> paymentItemList) {
        if (paymentItemList == null) {
            return false;
        }
        for (PaymentItem paymentItem : paymentItemList) {
            if (PaymentMethod.CASH.getValue().equals(paymentItem.getPaymentMethod())) {
                return true;
            }
        }
        return false;
    }
}
