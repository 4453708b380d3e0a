/*
 * Bundles a restaurant name, its LocationInfo, a service-type hint and an optional as-of refresh
 * value into a Parcelable. writeToParcel nests the LocationInfo's own parcel output between the
 * name and the hint. The private constructor reads them back in that same order, so the two must
 * change together.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.menu.domain.model.ServiceTypeHint

data class MenuQuery(
    val restaurantSeoName: String,
    val locationInfo: LocationInfo,
    /**
     * Hints as to which service type is most appropriate
     */
    val serviceTypeHint: ServiceTypeHint,
    val refreshMenuAsOf: String? = null
) : Parcelable {
    //region Parcelable methods
    private constructor(source: Parcel) : this(
        restaurantSeoName = source.readString()!!,
        locationInfo = LocationInfo.CREATOR.createFromParcel(source),
        serviceTypeHint = ServiceTypeHint.valueOf(source.readString()!!),
        refreshMenuAsOf = source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(restaurantSeoName)
            locationInfo.writeToParcel(this, flags)
            // The hint is written as its enum name and restored with valueOf. refreshMenuAsOf may
            // be written as null and is then read back as null.
            writeString(serviceTypeHint.name)
            writeString(refreshMenuAsOf)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuQuery> = object : Parcelable.Creator<MenuQuery> {
            override fun createFromParcel(source: Parcel) = MenuQuery(source)
            override fun newArray(size: Int) = arrayOfNulls<MenuQuery>(size)
        }
    }
    //endregion Parcelable methods
}
