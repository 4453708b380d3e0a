/*
 * Builds a one-line display string from a SearchAddress: street and street number or building,
 * then a comma, then city and postcode. Parts are joined by appendAddressPart, which adds a
 * separating space once the builder holds text and drops empty parts and the literal "Unnamed
 * Road".
 */
package com.renvalio.location.util;

import android.text.TextUtils;

import com.renvalio.location.api.model.domain.SearchAddress;

public final class LocationTextUtils {

    private LocationTextUtils() { }

    private static StringBuilder appendAddressPart(StringBuilder outputBuilder, String addressPart) {
        if (!outputBuilder.toString().isEmpty()){
            outputBuilder.append(" ");
        }

        if (!TextUtils.isEmpty(addressPart) && !TextUtils.equals(addressPart, "Unnamed Road")){
            outputBuilder.append(addressPart);
        }

        return outputBuilder;
    }

    /**
     * Example: street "High St", number "5", city "Leeds", postcode "LS1" gives "High St", then
     * "High St 5", then "High St 5,", then "High St 5, Leeds LS1".
     */
    public static String formatCurrentUserAddress(SearchAddress selectedAddress) {
        StringBuilder outputBuilder = new StringBuilder();

        appendAddressPart(outputBuilder, selectedAddress.getStreet());
        appendAddressPart(outputBuilder, selectedAddress.getStreetNumberOrBuilding());

        if (!outputBuilder.toString().isEmpty()){
            outputBuilder.append(",");
        }

        appendAddressPart(outputBuilder, selectedAddress.getCity());
        appendAddressPart(outputBuilder, selectedAddress.getPostcode());

        return outputBuilder.toString();
    }
}
