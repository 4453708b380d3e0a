/*
 * Links the GET_RESTAURANTS_BY_ADDRESS action to GetRestaurantsByAddressOperation: a() creates a
 * fresh operation per call, while the bridge overload forwards this action with the caller's
 * extras to bridge.a and returns its Intent.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractGetRestaurantsByAddressOperation$Configuration extends OperationConfiguration {
    @Override
    public Operation a() {
        return new GetRestaurantsByAddressOperation();
    }
    
    @Override
    public Intent a(OperationServiceBridge bridge, Intent intent) {
        return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.GET_RESTAURANTS_BY_ADDRESS", intent.getExtras());
    }
}
