/*
 * Base for the basket sync: the factory builds an intent for RenvaLioService carrying no
 * arguments, and a() passes an empty Args straight to doExecute without reading any extras.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractSyncBasketOperation extends Operation {
    
    public static final Intent getSyncBasketIntent() {
        Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.SYNC_BASKET");
        intent.setClass(Mechanoid.a(), RenvaLioService.class);
        
        // The empty Bundle is still attached, so the intent carries an extras bundle that the
        // configuration's bridge method can forward.
        Bundle extras = new Bundle();
        
        intent.putExtras(extras);
        
        return intent;
    }

    public AbstractSyncBasketOperation() {
    }
    
    @Override
    public OperationResult a(OperationContext context) {
        AbstractSyncBasketOperation$Args args = new AbstractSyncBasketOperation$Args();
        
        return doExecute(context, args);
    }

    protected abstract OperationResult doExecute(OperationContext context, AbstractSyncBasketOperation$Args args);

}
