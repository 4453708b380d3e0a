/*
 * Base for looking up a postcode from a coordinate pair. The static factory stores latitude and
 * longitude as two doubles in an intent for RenvaLioService, and a() reads them back into an Args
 * object before delegating to doExecute. No range check is made on either value.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractLookupPostcodeOperation extends Operation {
    
    public static final Intent getLookupPostcodeIntent(double lat, double lng) {
        Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.LOOKUP_POSTCODE");
        intent.setClass(Mechanoid.a(), RenvaLioService.class);
        
        Bundle extras = new Bundle();
        // Each coordinate sits under its own key, and a() must read back both LAT and LNG with
        // getDouble.
        extras.putDouble("com.renvalio.app.ops.net.RenvaLioService.extras.LAT", lat);
	    extras.putDouble("com.renvalio.app.ops.net.RenvaLioService.extras.LNG", lng);
        
        intent.putExtras(extras);
        
        return intent;
    }

    public AbstractLookupPostcodeOperation() {
    }
    
    @Override
    public OperationResult a(OperationContext context) {
        AbstractLookupPostcodeOperation$Args args = new AbstractLookupPostcodeOperation$Args();
        Bundle extras = context.e().getExtras();
        
        // getDouble returns 0.0 for a missing key, so an intent lacking either coordinate reads as
        // 0.0 rather than failing.
        args.lat = extras.getDouble("com.renvalio.app.ops.net.RenvaLioService.extras.LAT");
	    args.lng = extras.getDouble("com.renvalio.app.ops.net.RenvaLioService.extras.LNG");
	    
        return doExecute(context, args);
    }

    protected abstract OperationResult doExecute(OperationContext context, AbstractLookupPostcodeOperation$Args args);

}
