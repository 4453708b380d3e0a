/*
 * Builds an AddProductResult from a response stream for the owning client; b is the Parser entry
 * point and only forwards to parseResult.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.net.Parser;

import java.io.IOException;
import java.io.InputStream;

class AbstractJEServiceClient$9 implements Parser {

	final AbstractJEServiceClient client;

	AbstractJEServiceClient$9(AbstractJEServiceClient client) {
		this.client = client;
	}

	@Override
	public Object b(InputStream source) throws IOException {
		return parseResult(source);
	}

	public AddProductResult parseResult(InputStream source)
			throws IOException {
		// The client's g() value becomes the constructor's reader provider; that constructor does
		// the reading and reads nothing for a null stream.
		return new AddProductResult(this.client
				.g(), source);
	}
}
