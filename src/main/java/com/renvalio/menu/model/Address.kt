package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The address the person searched from, as far as it is known. Parcelable by hand, as LocationInfo reads it through CREATOR.
 */
data class Address(
    val line1: String,
    val city: String,
    val postcode: String
) : Parcelable {
    private constructor(source: Parcel) : this(
        line1 = source.readString()!!,
        city = source.readString()!!,
        postcode = source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(line1)
        dest.writeString(city)
        dest.writeString(postcode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel) = Address(source)
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
