/*
 * Turns a free-text address into latitude and longitude with the platform Geocoder. It asks for up
 * to five matches and takes the first one with usable coordinates. Both values go into the result
 * Bundle, and they stay at 0, 0 when no match qualifies. Only IOException is caught and returned
 * as a failure.
 */
package com.renvalio.app.ops.net;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.io.IOException;
import java.util.List;

public class LookupGeoCoordinatesOperation extends AbstractLookupGeoCoordinatesOperation {

    @Override
    protected OperationResult doExecute(OperationContext context, Args args) {

        OperationResult result;

        Geocoder geocoder = new Geocoder(context.d());

        try {

            List<Address> addresses = geocoder.getFromLocationName(args.address, 5);
            Address address = findFirstValidAddress(addresses);

            // Zero doubles as "not found". findFirstValidAddress already rejects an exact 0, 0
            // match, so a real result can never be mistaken for no result.
            double lat = 0;
            double lng = 0;

            if (address != null) {
                lat = address.getLatitude();
                lng = address.getLongitude();
            }

            Bundle resultData = new Bundle();
            resultData.putDouble("com.renvalio.app.ops.net.LookupGeoCoordinatesOperation.LAT", lat);
            resultData.putDouble("com.renvalio.app.ops.net.LookupGeoCoordinatesOperation.LNG", lng);

            result = OperationResult.b(resultData);

        } catch (IOException ioe) {

            Logger.logThrowable(ioe);
            result = OperationResult.b(ioe);
        }

        return result;
    }

    /**
     * Returns null for a null list or when no candidate qualifies. Example: a match at latitude 0
     * and longitude 5 passes, and only the exact pair 0, 0 is skipped.
     */
    private Address findFirstValidAddress(List<Address> addresses) {

        Address address = null;

        if (addresses != null) {
            for (Address candidate : addresses) {
                // A candidate must report both coordinates and not lie exactly at 0,0. The
                // first match in list order wins.
                if ((candidate.hasLatitude() && candidate.hasLongitude())
                        && (candidate.getLatitude() != 0.0D || candidate.getLongitude() != 0.0D)) {
                    address = candidate;
                    break;
                }
            }
        }

        return address;
    }
}
