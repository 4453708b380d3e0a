/*
 * Stand-in for Google Pay's com.google.android.gms:play-services-wallet, which no reachable registry serves.
 * Google Pay is unavailable here: nobody is ready to pay and no payment data ever comes back.
 */
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
