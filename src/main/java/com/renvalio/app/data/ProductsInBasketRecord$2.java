/*
 * Parcelable.Creator for ProductsInBasketRecord: createFromParcel rebuilds a record through its
 * package-private Parcel constructor, and newArray allocates a typed array.
 */
package com.renvalio.app.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductsInBasketRecord$2 implements Parcelable.Creator {
    ProductsInBasketRecord$2() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return newRecord(parcel);
    }

    /**
     * Returns an array of i null slots; a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        return newRecordArray(i);
    }

    public final ProductsInBasketRecord newRecord(Parcel parcel) {
        return new ProductsInBasketRecord(parcel);
    }

    public final ProductsInBasketRecord[] newRecordArray(int i) {
        return new ProductsInBasketRecord[i];
    }
}
