// Stand-in for PaymentData of the Google Pay SDK (play-services-wallet), which no reachable
// registry serves. No payment sheet exists here: PaymentData comes back only in a result intent that a test answers with.
package com.google.android.gms.wallet;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentData implements Parcelable {
    private static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    /** The payment data that a result intent carries (put there by putIntoIntent, as the SDK's sheet puts it), or null. */
    public static PaymentData getFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA);
    }

    public void putIntoIntent(Intent data) {
        data.putExtra(EXTRA, this);
    }

    public String toJson() {
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<PaymentData> CREATOR = new Creator<PaymentData>() {
        @Override
        public PaymentData createFromParcel(Parcel in) {
            return new PaymentData(in.readString());
        }

        @Override
        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
        }
    };
}
