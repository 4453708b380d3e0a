/*
 * Gson-mapped delivery part of a tracking message, holding a timestamp string and an optional
 * location.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.model;

import com.google.gson.annotations.SerializedName;

public class DeliveryDetails {
    @SerializedName("TimeStampWithUtcOffset")
    String timeStampWithUtcOffset;

    @SerializedName("Location")
    Location location;
}
