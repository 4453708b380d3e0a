/*
 * Base for the single-restaurant fetch. The static factory packs the id into an intent aimed at
 * RenvaLioService, and a() unpacks that same extra into an Args object before passing it to the
 * subclass's doExecute. The factory and a() must use the same JEID key string, or the id arrives
 * as zero.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetRestaurantOperation extends Operation {
    
    public static final Intent getRestaurantIntent(long jeId) {
        Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.GET_RESTAURANT");
        intent.setClass(Mechanoid.a(), RenvaLioService.class);
        
        Bundle extras = new Bundle();
        extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.JEID", jeId);
        
        intent.putExtras(extras);
        
        return intent;
    }

    public AbstractGetRestaurantOperation() {
    }
    
    @Override
    public OperationResult a(OperationContext context) {
        AbstractGetRestaurantOperation$Args args = new AbstractGetRestaurantOperation$Args();
        Bundle extras = context.e().getExtras();
        
        // getLong returns 0 when the key is absent, so an intent not built by the factory reads as
        // restaurant 0.
        args.restaurantId = extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.JEID");
        
        return doExecute(context, args);
    }

    protected abstract OperationResult doExecute(OperationContext context, AbstractGetRestaurantOperation$Args args);

}
