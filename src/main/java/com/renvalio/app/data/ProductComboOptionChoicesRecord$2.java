/*
 * Parcelable.Creator for ProductComboOptionChoicesRecord: createFromParcel rebuilds a record
 * through its package-private Parcel constructor, and newArray allocates a typed array.
 */
package com.renvalio.app.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductComboOptionChoicesRecord$2 implements Parcelable.Creator {
    ProductComboOptionChoicesRecord$2() {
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

    public final ProductComboOptionChoicesRecord newRecord(Parcel parcel) {
        return new ProductComboOptionChoicesRecord(parcel);
    }

    public final ProductComboOptionChoicesRecord[] newRecordArray(int i) {
        return new ProductComboOptionChoicesRecord[i];
    }
}
