/*
 * Carries the location a menu query is made for and flattens it into an Android Parcel. The
 * private parcel constructor reads fields in exactly the order writeToParcel writes them: the
 * search type name, then the area id, then for each optional part an int flag (0 for null, 1 for
 * present) followed by that part's own fields.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable


data class LocationInfo(
    val searchType: SearchType,
    val areaId: String,
    val geoLocation: GeoLocationInfo?,
    val address: Address?
) : Parcelable {
    //region Parcelable methods
    private constructor(source: Parcel) : this(
        searchType = SearchType.valueOf(source.readString()!!),
        areaId = source.readString()!!,
        geoLocation = if (source.readInt() == 0) null else GeoLocationInfo.CREATOR.createFromParcel(source),
        address = if (source.readInt() == 0) null else Address.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(searchType.name)
            writeString(areaId)
            // The flag tells the reader whether a GeoLocationInfo follows; dropping it or
            // reordering these writes would misalign every later read.
            when (geoLocation) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    geoLocation.writeToParcel(this, flags)
                }
            }
            when (address) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    address.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationInfo> = object : Parcelable.Creator<LocationInfo> {
            override fun createFromParcel(source: Parcel) = LocationInfo(source)
            override fun newArray(size: Int) = arrayOfNulls<LocationInfo>(size)
        }
    }
    //endregion Parcelable methods
}
