/*
 * Serves as the record's CREATOR: it rebuilds a CuisineTypesRecord through its package-private
 * Parcel constructor and creates typed arrays of the requested length.
 */
package com.renvalio.app.data;

import android.os.Parcel;
import android.os.Parcelable;

final class CuisineTypesRecordParcelCreator implements Parcelable.Creator<CuisineTypesRecord> {
		
	@Override
	public CuisineTypesRecord createFromParcel(Parcel in) {
		return fromParcel(in);
	}
	@Override
	public CuisineTypesRecord[] newArray(int size) {
		return newRecordArray(size);
	}
	
	public CuisineTypesRecord fromParcel(Parcel in) {
		return new CuisineTypesRecord(in);
	}
	public CuisineTypesRecord[] newRecordArray(int len) {
		return new CuisineTypesRecord[len];
	}
}
