/*
 * Filled from the intent extras by AbstractGetAddressAutocompleteOperation.a before
 * executeWithArgs runs.
 */
package com.renvalio.app.ops.net;

class AbstractGetAddressAutocompleteOperation$Args {

	public String autocompleteHint;

	public long resultsCount;

	public AbstractGetAddressAutocompleteOperation$Args() {
	}
}
