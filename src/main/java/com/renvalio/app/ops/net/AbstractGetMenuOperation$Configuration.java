/*
 * Links the GET_MENU action to its operation. a() creates a new GetMenuOperation, and the
 * two-argument a() returns the bridge's Intent carrying the client extras.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractGetMenuOperation$Configuration extends OperationConfiguration {
	@Override
	public Operation a() {
		return new GetMenuOperation();
	}

	@Override
	public Intent a(OperationServiceBridge bridge,
			Intent clientIntent) {
		return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.GET_MENU", clientIntent.getExtras());
	}

	public AbstractGetMenuOperation$Configuration() {
	}
}
