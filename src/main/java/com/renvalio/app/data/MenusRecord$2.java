/*
 * Parcelable creator behind MenusRecord.CREATOR: createFromParcel delegates to fromParcel, which
 * runs the package-private MenusRecord(Parcel) constructor, and newArray returns an all-null
 * MenusRecord array of the given size.
 */
package com.renvalio.app.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MenusRecord$2 implements Parcelable.Creator
{
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return fromParcel(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return newRecordArray(size);
  }

  public MenusRecord[] newRecordArray(int size)
  {
    return new MenusRecord[size];
  }

  public MenusRecord fromParcel(Parcel parcel)
  {
    return new MenusRecord(parcel);
  }
}
