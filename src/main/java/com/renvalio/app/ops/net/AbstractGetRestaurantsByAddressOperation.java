/*
 * Base for the restaurant search by address: a() copies four string extras into an Args object and
 * passes it to doExecute. No intent factory is offered here, so a caller must put the POSTCODE,
 * CITY, STREET and BUILDING keys itself under the GET_RESTAURANTS_BY_ADDRESS action.
 */
package com.renvalio.app.ops.net;

import android.os.Bundle;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetRestaurantsByAddressOperation extends Operation {

    public AbstractGetRestaurantsByAddressOperation() {
    }
    
    @Override
    public OperationResult a(OperationContext context) {
        AbstractGetRestaurantsByAddressOperation$Args args = new AbstractGetRestaurantsByAddressOperation$Args();
        Bundle extras = context.e().getExtras();
        
        // Any of the four keys left out yields null here rather than an error; doExecute has to
        // cope with partial addresses.
        args.postcode = extras.getString("com.renvalio.app.ops.net.RenvaLioService.extras.POSTCODE");
	    args.city     = extras.getString("com.renvalio.app.ops.net.RenvaLioService.extras.CITY");
	    args.street   = extras.getString("com.renvalio.app.ops.net.RenvaLioService.extras.STREET");
	    args.building = extras.getString("com.renvalio.app.ops.net.RenvaLioService.extras.BUILDING");
	    
        return doExecute(context, args);
    }

    protected abstract OperationResult doExecute(OperationContext context, AbstractGetRestaurantsByAddressOperation$Args args);

}
