package com.renvalio.location;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.renvalio.utilities.validation.UkPostcodeStringUtils;

import java.io.IOException;
import java.util.List;

public class GeocoderLocationFinder implements LocationFinder {

    private final Geocoder geocoder;

    private final boolean fullPostcodeRequired;

    public GeocoderLocationFinder(Geocoder geocoder, boolean fullPostcodeRequired) {
        this.geocoder = geocoder;
        this.fullPostcodeRequired = fullPostcodeRequired;
    }

    /**
     * Returns null for a null or empty list. Otherwise it starts with the first address and
     * switches when the later postcode is non-empty and either the current one is empty or the
     * later one is strictly longer. For example, "EC1" is replaced by "EC1A 1BB". Ties keep the
     * earlier entry.
     */
    private Address selectBestAddress(List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            return null;
        }
        Address address = addresses.get(0);
        // we now have to decide whether to use the first address or another one from the list
        // if any of the other addresses has a 'more full' postcode we'll tend to pick it instead
        // (e.g. we'd rather pick a full postcode instead of just its outward part)
        for (Address nextAddress : addresses) {
            String nextPostcode = nextAddress.getPostalCode();
            if (!TextUtils.isEmpty(nextPostcode)) {
                if (TextUtils.isEmpty(address.getPostalCode()) || nextPostcode.length() > address.getPostalCode().length()) {
                    address = nextAddress;
                }
            }
        }
        return address;
    }

    @Override
    public LocationResult findPostcode(double latitude, double  longitude) throws NotFoundException {
        List<Address> fromLocation;
        try {
            // Asks for at most five candidates. An I/O failure from the geocoder becomes
            // NotFoundException, with the original kept as the cause.
            fromLocation = geocoder.getFromLocation(latitude, longitude, 5);
        } catch (IOException e) {
            throw new NotFoundException(e);
        }
        Address address = selectBestAddress(fromLocation);
        // Fails when there is no address, no postcode, or when a full postcode is required and the
        // chosen one is only partial.
        if (address == null || address.getPostalCode() == null || (fullPostcodeRequired && !UkPostcodeStringUtils.isFullPostcode(address.getPostalCode()))) {
            throw new NotFoundException();
        }
        // City or suburb is always the empty string for geocoder results.
        return new LocationResult(latitude, longitude, address.getPostalCode(), "");
    }
}
