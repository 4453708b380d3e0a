/*
 * Gson-mapped coordinate pair; as primitive floats, keys absent from the JSON leave a value at 0.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.model;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("Longitude")
    private float longitude;

    @SerializedName("Latitude")
    private float latitude;

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
