/*
 * Parcelable creator for SysEventsRecord: createFromParcel and newArray return Object, so each one
 * forwards to a typed helper that uses the package-private Parcel constructor or a sized array.
 */
package com.renvalio.app.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SysEventsRecord$2 implements Parcelable.Creator {
    
    @Override
    public Object createFromParcel(Parcel parcel) {
        return newRecord(parcel);
    }
    
    public SysEventsRecord newRecord(Parcel in) {
        return new SysEventsRecord(in);
    }
    
    public SysEventsRecord[] newRecordArray(int size) {
        return new SysEventsRecord[size];
    }
    
    @Override
    public Object[] newArray(int size) {
        return newRecordArray(size);
    }
}
