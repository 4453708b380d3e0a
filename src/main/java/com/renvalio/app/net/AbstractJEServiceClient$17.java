/*
 * Builds a GetAutoCompleteProposalsResult from a response stream for the owning client; b is the
 * Parser entry point and only forwards to parseResult.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.net.Parser;

import java.io.IOException;
import java.io.InputStream;

class AbstractJEServiceClient$17 implements Parser {

	final AbstractJEServiceClient client;

	AbstractJEServiceClient$17(AbstractJEServiceClient client) {
		this.client = client;
	}

	@Override
	public Object b(InputStream source) throws IOException {
		return parseResult(source);
	}

	public GetAutoCompleteProposalsResult parseResult(InputStream source)
			throws IOException {
		// The client's g() value and the untouched stream go straight to the result constructor;
		// nothing is read here.
		return new GetAutoCompleteProposalsResult(this.client
				.g(), source);
	}
}
