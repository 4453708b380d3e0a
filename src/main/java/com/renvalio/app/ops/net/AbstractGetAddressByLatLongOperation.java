/*
 * Base class for the reverse-geocoding operation. a() reads latitude and longitude as doubles from
 * the extras of context.e() into a new Args, then calls the subclass's executeWithArgs with it.
 * Callers must supply both values as double extras under these keys.
 */
package com.renvalio.app.ops.net;

import android.os.Bundle;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetAddressByLatLongOperation extends
		Operation {
	public AbstractGetAddressByLatLongOperation() {
	}

	@Override
	public OperationResult a(OperationContext context) {
		AbstractGetAddressByLatLongOperation$Args args = new AbstractGetAddressByLatLongOperation$Args();
		Bundle extras = context.e().getExtras();

		// getDouble returns 0.0 for an absent key, so a missing coordinate becomes 0.0 instead of
		// failing.
		args.latitude = (extras.getDouble("com.renvalio.app.ops.net.RenvaLioService.extras.LATITUDE"));

		args.longitude = (extras.getDouble("com.renvalio.app.ops.net.RenvaLioService.extras.LONGITUDE"));
		return executeWithArgs(context, args);
	}

	protected abstract OperationResult executeWithArgs(
			OperationContext context, AbstractGetAddressByLatLongOperation$Args args);
}
