/*
 * Stand-in for Google Pay's com.google.android.gms:play-services-wallet, which no reachable registry serves.
 * Google Pay is unavailable here: nobody is ready to pay and no payment data ever comes back.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /** Answers false: Google Pay is not available on this device. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    /** Fails: no payment sheet can be shown, so no payment data comes back. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new IllegalStateException("Google Pay is not available"));
    }
}
