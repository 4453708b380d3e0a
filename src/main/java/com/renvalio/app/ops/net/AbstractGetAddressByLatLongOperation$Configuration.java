/*
 * Links the GET_ADDRESS_BY_LAT_LONG action to its operation. a() creates a new
 * GetAddressByLatLongOperation, and the two-argument a() returns the bridge's Intent built from
 * that action and the client extras.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractGetAddressByLatLongOperation$Configuration extends OperationConfiguration {
	@Override
	public Operation a() {
		return new GetAddressByLatLongOperation();
	}

	@Override
	public Intent a(OperationServiceBridge bridge,
			Intent clientIntent) {
		return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.GET_ADDRESS_BY_LAT_LONG",
				clientIntent.getExtras());
	}

	public AbstractGetAddressByLatLongOperation$Configuration() {
	}
}
