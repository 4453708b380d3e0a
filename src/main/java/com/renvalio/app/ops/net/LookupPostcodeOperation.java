/*
 * Reverse-geocodes a latitude and longitude into an Address. It asks the platform Geocoder for up
 * to five results and keeps the one with the longest postcode. The chosen Address goes into the
 * result Bundle as a Parcelable, and that value is null when no result has a postcode. An
 * IOException is logged and returned as the failure result.
 */
package com.renvalio.app.ops.net;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.io.IOException;
import java.util.List;

public class LookupPostcodeOperation extends AbstractLookupPostcodeOperation {

    @Override
    protected OperationResult doExecute(OperationContext context, Args args) {

        Geocoder geocoder = new Geocoder(context.d());

        OperationResult operationResult;

        try {
            List<Address> addresses = geocoder.getFromLocation(args.lat, args.lng, 5);
            Address address = findLongestPostcodeAddress(addresses);

            if (address != null) {
                address.setPostalCode(address.getPostalCode());
            }

            Bundle resultData = new Bundle();
            resultData.putParcelable("com.renvalio.app.ops.net.LookupPostcodeOperation.Address", address);

            operationResult = OperationResult.b(resultData);
        } catch (IOException ioe) {

            Logger.logThrowable(ioe);
            operationResult = OperationResult.b(ioe);
        }

        return operationResult;
    }

    /**
     * Skips candidates with a null or empty postcode, so the kept address always has one and
     * reading its length cannot hit null. Ties keep the earlier candidate: postcode lengths 3, 7,
     * 7 pick the second.
     */
    protected Address findLongestPostcodeAddress(List<Address> addresses) {

        Address address = null;

        if (addresses != null && addresses.size() > 0) {
            for (Address candidate : addresses) {
                String postcode = candidate.getPostalCode();
                if (TextUtils.isEmpty(postcode)) {

                    continue;
                }

                if (address == null || postcode.length() > address.getPostalCode().length()) {
                    address = candidate;
                }
            }
        }

        return address;
    }
}
