/*
 * Base for fetching reviews. The static factory writes one long and two ints into an intent for
 * RenvaLioService, and a() reads the same three keys into an Args object before calling doExecute.
 * The class puts no range on numReviewsFetched or pageSize; they pass through exactly as given, so
 * any limits belong in doExecute.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetReviewsOperation extends Operation {
    
    public static final Intent getReviewsIntent(long resturantId, int numReviewsFetched, int pageSize) {
        Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.GET_REVIEWS");
        intent.setClass(Mechanoid.a(), RenvaLioService.class);
        
        Bundle extras = new Bundle();
        extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_ID", resturantId);
        // Both counts are stored as ints, so a() must read them with getInt; reading them as
        // another type would give the default.
        extras.putInt("com.renvalio.app.ops.net.RenvaLioService.extras.NUM_REVIEWS_FETCHED", numReviewsFetched);
        extras.putInt("com.renvalio.app.ops.net.RenvaLioService.extras.PAGE_SIZE", pageSize);
        
        intent.putExtras(extras);
        
        return intent;
    }

    public AbstractGetReviewsOperation() {
    }
    
    @Override
    public OperationResult a(OperationContext context) {
        AbstractGetReviewsOperation$Args args = new AbstractGetReviewsOperation$Args();
        Bundle extras = context.e().getExtras();
        
        // Absent keys give 0 for the id and both ints, so a hand-built intent missing them reads
        // as restaurant 0 with both counts 0.
        args.restaurantId = extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_ID");
	    args.numReviewsFetched = extras.getInt("com.renvalio.app.ops.net.RenvaLioService.extras.NUM_REVIEWS_FETCHED");
	    args.pageSize = extras.getInt("com.renvalio.app.ops.net.RenvaLioService.extras.PAGE_SIZE");
	    
        return doExecute(context, args);
    }

    protected abstract OperationResult doExecute(OperationContext context, AbstractGetReviewsOperation$Args args);

}
