/*
 * Parcelable creator behind OrdersRecord.CREATOR: createFromParcel delegates to fromParcel, which
 * runs the package-private OrdersRecord(Parcel) constructor, and newArray returns an all-null
 * OrdersRecord array of the given size.
 */
package com.renvalio.app.data;

import android.os.Parcel;
import android.os.Parcelable;

final class OrdersRecord$2 implements Parcelable.Creator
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

  public OrdersRecord[] newRecordArray(int size)
  {
    return new OrdersRecord[size];
  }

  public OrdersRecord fromParcel(Parcel parcel)
  {
    return new OrdersRecord(parcel);
  }
}
