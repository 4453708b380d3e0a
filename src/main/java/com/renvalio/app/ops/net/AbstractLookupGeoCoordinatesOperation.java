/*
 * Base for turning an address into coordinates. The static factory puts the address string under
 * the ADDRESS key in an intent aimed at RenvaLioService, and a() reads that key into an Args
 * object and hands it to doExecute. The factory performs no check on the string, so empty or null
 * addresses reach doExecute unchanged.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractLookupGeoCoordinatesOperation extends Operation {
    
    public static final Intent getLookupGeoCoordinatesIntent(String address) {
        Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.LOOKUP_GEO_COORDINATES");
        intent.setClass(Mechanoid.a(), RenvaLioService.class);
        
        Bundle extras = new Bundle();
        extras.putString("com.renvalio.app.ops.net.RenvaLioService.extras.ADDRESS", address);
        
        intent.putExtras(extras);
        
        return intent;
    }

    public AbstractLookupGeoCoordinatesOperation() {
    }
    
    @Override
    public OperationResult a(OperationContext context) {
        AbstractLookupGeoCoordinatesOperation$Args args = new AbstractLookupGeoCoordinatesOperation$Args();
        Bundle extras = context.e().getExtras();
        
        // getString returns null when the key is absent, so doExecute may receive a null address.
        args.address = extras.getString("com.renvalio.app.ops.net.RenvaLioService.extras.ADDRESS");
        
        return doExecute(context, args);
    }

    protected abstract OperationResult doExecute(OperationContext context, AbstractLookupGeoCoordinatesOperation$Args args);

}
