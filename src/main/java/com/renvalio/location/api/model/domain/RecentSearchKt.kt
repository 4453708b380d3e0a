/*
 * Extension checks that classify a RecentSearch by comparing its fields with the defaults of its
 * constructor.
 */
@file:JvmName("RecentSearchKt")

package com.renvalio.location.api.model.domain

/**
 * A 0.0,0.0 pair also fails, as does either coordinate left at MAX_VALUE.
 */
internal fun RecentSearch.hasValidLocation() =
    latitude != Double.MAX_VALUE &&
        longitude != Double.MAX_VALUE &&
        !(latitude == 0.0 && longitude == 0.0)

internal fun RecentSearch.isAValidFullDeliveryAddress() =
    addressLine1.isNotBlank() && city.isNotBlank() && postcode.isNotBlank()

/**
 * Ignores addressType, which has no default.
 */
internal fun RecentSearch.isEmpty() =
    longitude == Double.MAX_VALUE &&
        latitude == Double.MAX_VALUE &&
        street.isBlank() &&
        streetNumberOrBuilding.isBlank() &&
        city.isBlank() &&
        adminArea.isBlank() &&
        postcode.isBlank() &&
        addressLine1.isBlank() &&
        addressLine2.isBlank() &&
        addressLine3.isBlank()
