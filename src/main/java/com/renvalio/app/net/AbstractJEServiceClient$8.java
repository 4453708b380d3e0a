/*
 * Builds a GetReviewsResult from a response stream for the owning client; b is the Parser entry
 * point and only forwards to parseResult.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.net.Parser;

import java.io.IOException;
import java.io.InputStream;

class AbstractJEServiceClient$8 implements Parser {

	final AbstractJEServiceClient client;

	AbstractJEServiceClient$8(AbstractJEServiceClient client) {
		this.client = client;
	}

	@Override
	public Object b(InputStream source) throws IOException {
		return parseResult(source);
	}

	public GetReviewsResult parseResult(InputStream source)
			throws IOException {
		// The client's g() value and the untouched stream go straight to the result constructor;
		// nothing is read here.
		return new GetReviewsResult(this.client
				.g(), source);
	}
}
