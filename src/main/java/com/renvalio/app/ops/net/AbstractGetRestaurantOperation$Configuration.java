/*
 * Ties the GET_RESTAURANT action to GetRestaurantOperation: a() builds a new operation on every
 * call, and the bridge overload hands the same action string and the incoming intent's extras to
 * bridge.a, returning its Intent.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractGetRestaurantOperation$Configuration extends OperationConfiguration {
    @Override
    public Operation a() {
        return new GetRestaurantOperation();
    }
    
    @Override
    public Intent a(OperationServiceBridge bridge, Intent intent) {
        return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.GET_RESTAURANT", intent.getExtras());
    }
}
