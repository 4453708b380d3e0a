/*
 * Builds an UpdateProductRequiredAccessoriesResult from a response stream for the owning client; b
 * is the Parser entry point and only forwards to parseResult.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.net.Parser;

import java.io.IOException;
import java.io.InputStream;

class AbstractJEServiceClient$15 implements Parser {

	final AbstractJEServiceClient client;

	AbstractJEServiceClient$15(AbstractJEServiceClient client) {
		this.client = client;
	}

	@Override
	public Object b(InputStream source) throws IOException {
		return parseResult(source);
	}

	public UpdateProductRequiredAccessoriesResult parseResult(InputStream source)
			throws IOException {
		// The client's g() value and the untouched stream go straight to the result constructor;
		// nothing is read here.
		return new UpdateProductRequiredAccessoriesResult(this.client
				.g(), source);
	}
}
