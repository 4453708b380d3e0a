/*
 * Rebuilds RestaurantsAndBasketRecord objects from a Parcel through the Parcel constructor, which
 * reads fields in writeToParcel's order; newArray returns a null-filled array of the given size.
 */
package com.renvalio.app.data;

import android.os.Parcel;
import android.os.Parcelable;

final class RestaurantsAndBasketRecord$2 implements Parcelable.Creator<RestaurantsAndBasketRecord> {
    RestaurantsAndBasketRecord$2() {
    }

    @Override
    public RestaurantsAndBasketRecord createFromParcel(Parcel source) {
        return new RestaurantsAndBasketRecord(source);
    }

    @Override
    public RestaurantsAndBasketRecord[] newArray(int size) {
        return new RestaurantsAndBasketRecord[size];
    }
}
