/*
 * Stand-in for Google Pay's com.google.android.gms:play-services-wallet, which no reachable registry serves.
 * Google Pay is unavailable here: nobody is ready to pay and no payment data ever comes back.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    /** No payment sheet ever answers, so no intent carries payment data. */
    public static PaymentData getFromIntent(Intent data) {
        return null;
    }

    public String toJson() {
        return json;
    }
}
