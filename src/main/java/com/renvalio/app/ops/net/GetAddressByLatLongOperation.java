/*
 * Looks up a postal address for a latitude and longitude pair and returns its city, street,
 * country and postcode as string extras in the operation result. The coordinates come straight
 * from the operation args.
 */
package com.renvalio.app.ops.net;

import android.os.Bundle;

import com.renvalio.app.net.AddressByLatLong;
import com.renvalio.app.net.GetAddressByLatLongRequest;
import com.renvalio.app.net.GetAddressByLatLongResult;
import com.renvalio.app.net.JEServiceClient;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.net.ServiceException;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import javax.inject.Inject;

public class GetAddressByLatLongOperation extends AbstractGetAddressByLatLongOperation {

    @Inject
    JEServiceClient serviceClient;

    @Override
    protected OperationResult executeWithArgs(OperationContext context, Args args) {
        
        OperationResult res;
        GetAddressByLatLongRequest getAddressByLatLongRequest = new GetAddressByLatLongRequest();
        getAddressByLatLongRequest.setLat(args.latitude);
        getAddressByLatLongRequest.setLng(args.longitude);

        try {
            Response<GetAddressByLatLongResult> response = serviceClient.send(getAddressByLatLongRequest);
            response.b();

            GetAddressByLatLongResult getAddressByLatLongContainer = response.d();

            AddressByLatLong addressByLatLong = getAddressByLatLongContainer.getAddressByLatLong();
            Bundle extras = new Bundle();

            // The keys RESULT_EXTRA_CITY, RESULT_EXTRA_STREET, RESULT_EXTRA_COUNTRY and
            // RESULT_EXTRA_POSTCODE are the contract with callers reading the result, and a null
            // value from the service is stored as null.
            extras.putString("RESULT_EXTRA_CITY", addressByLatLong.getCity());
            extras.putString("RESULT_EXTRA_STREET", addressByLatLong.getStreetName());
            extras.putString("RESULT_EXTRA_COUNTRY", addressByLatLong.getCountry());
            extras.putString("RESULT_EXTRA_POSTCODE", addressByLatLong.getPostCode());

            res = OperationResult.b(extras);
        } catch (ServiceException e) {
            res = OperationResult.b(e);
        }

        return res;
    }

}
