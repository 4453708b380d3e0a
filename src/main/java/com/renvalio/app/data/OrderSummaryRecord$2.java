/*
 * Parcelable creator behind OrderSummaryRecord.CREATOR: createFromParcel delegates to fromParcel
 * and the package-private OrderSummaryRecord(Parcel) constructor, and newArray returns an all-null
 * OrderSummaryRecord array of the given size.
 */
package com.renvalio.app.data;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderSummaryRecord$2 implements Parcelable.Creator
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

  public OrderSummaryRecord[] newRecordArray(int size)
  {
    return new OrderSummaryRecord[size];
  }

  public OrderSummaryRecord fromParcel(Parcel parcel)
  {
    return new OrderSummaryRecord(parcel);
  }
}
