/*
 * Carries a latitude and longitude pair through a Parcel by hand, reading the two doubles back in
 * the order writeToParcel wrote them, so each round trip gives back the same pair.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The coordinates of the person's location. Parcelable by hand, as LocationInfo reads it through CREATOR.
 */
data class GeoLocationInfo(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    private constructor(source: Parcel) : this(
        latitude = source.readDouble(),
        longitude = source.readDouble()
    )

    override fun describeContents() = 0

    /**
     * Latitude is written before longitude to match the order in the private constructor; swapping
     * either side would swap the two coordinates on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoLocationInfo> = object : Parcelable.Creator<GeoLocationInfo> {
            override fun createFromParcel(source: Parcel) = GeoLocationInfo(source)
            override fun newArray(size: Int): Array<GeoLocationInfo?> = arrayOfNulls(size)
        }
    }
}
