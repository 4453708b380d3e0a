/*
 * Ties the SYNC_BASKET action to SyncBasketOperation: a() creates a new operation on each call,
 * and the bridge overload forwards this action and the incoming extras to bridge.a.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractSyncBasketOperation$Configuration extends OperationConfiguration {
    @Override
    public Operation a() {
        return new SyncBasketOperation();
    }
    
    @Override
    public Intent a(OperationServiceBridge bridge, Intent intent) {
        return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.SYNC_BASKET", intent.getExtras());
    }
}
