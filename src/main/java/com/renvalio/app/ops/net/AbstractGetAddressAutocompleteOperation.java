/*
 * Base class for the address-autocomplete operation. a() copies the hint and the result count from
 * the extras of context.e() into a fresh Args and hands it to the subclass through
 * executeWithArgs. No intent factory exists here, so callers must put both extras under these
 * exact keys themselves.
 */
package com.renvalio.app.ops.net;

import android.os.Bundle;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetAddressAutocompleteOperation extends
		Operation {
	public AbstractGetAddressAutocompleteOperation() {
	}

	@Override
	public OperationResult a(OperationContext context) {
		AbstractGetAddressAutocompleteOperation$Args args = new AbstractGetAddressAutocompleteOperation$Args();
		Bundle extras = context.e().getExtras();

		// getString yields null and getLong yields 0 when a key is absent.
		args.autocompleteHint = (extras.getString(
				"com.renvalio.app.ops.net.RenvaLioService.extras.AUTOCOMPLETE_HINT"));

		args.resultsCount = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESULTS_COUNT"));
		return executeWithArgs(context, args);
	}

	protected abstract OperationResult executeWithArgs(OperationContext context,
			AbstractGetAddressAutocompleteOperation$Args args);
}
