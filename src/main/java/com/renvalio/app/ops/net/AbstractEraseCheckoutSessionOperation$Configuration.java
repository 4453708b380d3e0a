/*
 * Links the ERASE_CHECKOUT_SESSION action to its operation. a() creates a new
 * EraseCheckoutSessionOperation, and the two-argument a() returns what the bridge builds from that
 * action string and the client intent's extras.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractEraseCheckoutSessionOperation$Configuration extends OperationConfiguration {
	@Override
	public Operation a() {
		return new EraseCheckoutSessionOperation();
	}

	@Override
	public Intent a(OperationServiceBridge bridge,
			Intent clientIntent) {
		return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.ERASE_CHECKOUT_SESSION",
				clientIntent.getExtras());
	}

	public AbstractEraseCheckoutSessionOperation$Configuration() {
	}
}
