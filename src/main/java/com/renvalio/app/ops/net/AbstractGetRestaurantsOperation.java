/*
 * Base for the restaurant search by query. The static factory stores the query under the QUERY key
 * in an intent addressed to RenvaLioService, and a() reads that key back into an Args object, then
 * delegates to doExecute. Both sides must keep the key string identical.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetRestaurantsOperation extends Operation {
    
    public static final Intent getRestaurantsIntent(String query) {
        Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.GET_RESTAURANTS");
        intent.setClass(Mechanoid.a(), RenvaLioService.class);
        
        Bundle extras = new Bundle();
        extras.putString("com.renvalio.app.ops.net.RenvaLioService.extras.QUERY", query);
        
        intent.putExtras(extras);
        
        return intent;
    }

    public AbstractGetRestaurantsOperation() {
    }
    
    @Override
    public OperationResult a(OperationContext context) {
        AbstractGetRestaurantsOperation$Args args = new AbstractGetRestaurantsOperation$Args();
        Bundle extras = context.e().getExtras();
        
        // A null query given to the factory and a missing key both arrive here as null.
        args.query = extras.getString("com.renvalio.app.ops.net.RenvaLioService.extras.QUERY");
        
        return doExecute(context, args);
    }

    protected abstract OperationResult doExecute(OperationContext context, AbstractGetRestaurantsOperation$Args args);

}
