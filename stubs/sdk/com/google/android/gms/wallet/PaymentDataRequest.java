/*
 * Stand-in for Google Pay's com.google.android.gms:play-services-wallet, which no reachable registry serves.
 * Google Pay is unavailable here: nobody is ready to pay and no payment data ever comes back.
 */
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
