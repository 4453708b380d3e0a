/*
 * Links the GET_RESTAURANT_DETAILS action to its operation. a() creates a new
 * GetRestaurantDetailsOperation, and the two-argument a() returns the bridge's Intent for that
 * action with the client extras.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractGetRestaurantDetailsOperation$Configuration extends OperationConfiguration {
	@Override
	public Operation a() {
		return new GetRestaurantDetailsOperation();
	}

	@Override
	public Intent a(OperationServiceBridge bridge,
			Intent clientIntent) {
		return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.GET_RESTAURANT_DETAILS",
				clientIntent.getExtras());
	}

	public AbstractGetRestaurantDetailsOperation$Configuration() {
	}
}
