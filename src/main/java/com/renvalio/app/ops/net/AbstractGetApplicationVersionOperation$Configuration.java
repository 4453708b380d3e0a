/*
 * Links the GET_APPLICATION_VERSION action to its operation. a() creates a new
 * GetApplicationVersionOperation, and the two-argument a() returns the bridge's Intent for that
 * action, carrying the client intent's extras.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractGetApplicationVersionOperation$Configuration extends OperationConfiguration {
	@Override
	public Operation a() {
		return new GetApplicationVersionOperation();
	}

	@Override
	public Intent a(OperationServiceBridge bridge,
			Intent clientIntent) {
		return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.GET_APPLICATION_VERSION",
				clientIntent.getExtras());
	}

	public AbstractGetApplicationVersionOperation$Configuration() {
	}
}
