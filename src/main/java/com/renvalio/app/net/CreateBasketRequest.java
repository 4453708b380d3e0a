/*
 * Request that creates a basket. It holds a fixed menu id and postcode, writes them to the given
 * stream as a JSON body under MenuId and Postcode, and targets the base URL plus /baskets.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.EntityEnclosedServiceRequest;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;
import com.robotoworks.mechanoid.util.Closeables;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public class CreateBasketRequest extends EntityEnclosedServiceRequest { 

	private final long menuId;
	private final String postcode;
	
	public long getMenuId() {
		return menuId;
	}

	public String getPostcode() {
		return postcode;
	}

	public CreateBasketRequest(long menuId, String postcode) {
		this.menuId = menuId;
		this.postcode = postcode;
	}

	@Override
	public void a(JsonEntityWriterProvider writerProvider,
			OutputStream out) throws IOException {

        JsonWriter writer = null;
        try {
        	// A null stream writes nothing; writer stays null and is still passed to Closeables.a
        	// below.
        	if(out != null) {
	        	writer = new JsonWriter(new OutputStreamWriter(out, Charset.defaultCharset()));
				writer.c();
				writer.a("MenuId");
				writer.a(getMenuId());
				writer.a("Postcode");
				writer.b(getPostcode());
				writer.d();
        	}
        }
        catch(Throwable e) {
        	// Closeables.a runs here before the exception is rethrown, and after the try on the
        	// normal path, so it is reached once either way.
        	Closeables.a(writer);
        	throw e;
        }
        Closeables.a(writer);
		
	}

	@Override
	public String a(String baseUrl) {
		String url = baseUrl + "/baskets";
		// No query parameters are added through the builder, so the result is the base URL
		// followed by /baskets.
		Uri uri = Uri.parse(url);
		Uri.Builder builder = uri.buildUpon();
		return builder.toString();
	}

}
