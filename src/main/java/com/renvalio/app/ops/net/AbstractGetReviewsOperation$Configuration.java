/*
 * Binds the GET_REVIEWS action to GetReviewsOperation: a() makes a new operation per call, and the
 * bridge overload re-issues the GET_REVIEWS action with the incoming extras via bridge.a.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractGetReviewsOperation$Configuration extends OperationConfiguration {
    @Override
    public Operation a() {
        return new GetReviewsOperation();
    }
    
    @Override
    public Intent a(OperationServiceBridge bridge, Intent intent) {
        return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.GET_REVIEWS", intent.getExtras());
    }
}
