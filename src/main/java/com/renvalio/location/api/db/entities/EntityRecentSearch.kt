/*
 * Defines the Room table recent_search, in which each row holds one searched address with its
 * coordinates, admin area, a type string and an insertion time, alongside four plain string
 * constants.
 */
package com.renvalio.location.api.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

const val GOOGLE_PLACES_TYPE = "Google places"

const val POSTCODE_TYPE = "Postcode"

const val LOQATE_TYPE = "Loqate"

const val UNKNOWN_TYPE = "Unknown"

/**
 * The key spans the seven address text columns, so a second row with the same street, number,
 * city, postcode and three address lines conflicts with the first even when its coordinates, admin
 * area, type or time differ.
 */
@Entity(
    tableName = "recent_search",
    primaryKeys = ["street", "street_number", "city", "postcode", "address_line1", "address_line2", "address_line3"]
)
/**
 * inserted defaults to the wall-clock milliseconds at the moment this object is constructed, not
 * when Room writes it.
 */
data class EntityRecentSearch(

    @ColumnInfo(name = "street")
    val street: String,

    @ColumnInfo(name = "street_number")
    val streetNumber: String,

    @ColumnInfo(name = "city")
    val city: String,

    @ColumnInfo(name = "postcode")
    val postcode: String,

    @ColumnInfo(name = "latitude")
    val latitude: Double,

    @ColumnInfo(name = "longitude")
    val longitude: Double,

    @ColumnInfo(name = "admin_area")
    val adminArea: String,

    @ColumnInfo(name = "inserted")
    val inserted: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "address_line1")
    val addressLine1: String,

    @ColumnInfo(name = "address_line2")
    val addressLine2: String,

    @ColumnInfo(name = "address_line3")
    val addressLine3: String,

    @ColumnInfo(name = "address_type")
    val addressType: String
)
