/*
 * Base for updating recently viewed restaurants: a() ignores the intent's extras and passes an
 * empty Args to doExecute. No intent factory is offered here, so a caller must build the
 * UPDATE_RECENTLY_VIEWED_RESTAURANTS intent itself.
 */
package com.renvalio.app.ops.net;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractUpdateRecentlyViewedRestaurantsOperation extends Operation {

    public AbstractUpdateRecentlyViewedRestaurantsOperation() {
    }
    
    @Override
    public OperationResult a(OperationContext context) {
        AbstractUpdateRecentlyViewedRestaurantsOperation$Args args = new AbstractUpdateRecentlyViewedRestaurantsOperation$Args();
        
        return doExecute(context, args);
    }

    protected abstract OperationResult doExecute(OperationContext context, AbstractUpdateRecentlyViewedRestaurantsOperation$Args args);

}
