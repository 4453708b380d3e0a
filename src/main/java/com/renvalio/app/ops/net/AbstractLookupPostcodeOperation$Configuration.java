/*
 * Links the LOOKUP_POSTCODE action to LookupPostcodeOperation: a() returns a fresh operation per
 * call, and the bridge overload forwards the same action and incoming extras to bridge.a.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractLookupPostcodeOperation$Configuration extends OperationConfiguration {
    @Override
    public Operation a() {
        return new LookupPostcodeOperation();
    }
    
    @Override
    public Intent a(OperationServiceBridge bridge, Intent intent) {
        return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.LOOKUP_POSTCODE", intent.getExtras());
    }
}
