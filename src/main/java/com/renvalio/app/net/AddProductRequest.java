/*
 * Describes an add-to-basket call: the OrderItem becomes the JSON body and the basket id selects
 * the URL path.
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

public class AddProductRequest extends EntityEnclosedServiceRequest {

	final private String basketId;
	final private OrderItem orderItem;
	
	public AddProductRequest(String basketId, OrderItem request) {
		this.basketId = basketId;
		orderItem = request;
	}
	
	@Override
	public void a(JsonEntityWriterProvider provider, OutputStream target) throws IOException {
		JsonWriter writer = null;
		
		try {
			if (target != null) {				
				// The body uses the platform default charset; with a null target nothing is
				// written and Closeables.a still receives the null writer.
				writer = new JsonWriter(new OutputStreamWriter(target, Charset.defaultCharset()));
				provider.a(OrderItem.class).a(writer, orderItem);
			}
		} finally {
			// Runs in finally so it also happens when writing the order item throws.
			Closeables.a(writer);
		}
	}
	    
	@Override
	public String a(String baseUrl) {
		
		// With baseUrl "base" and basketId "42" the result is "base/baskets/42/orderitems"; a null
		// basketId is formatted as the text null.
		String format = String.format("/baskets/%s/orderitems", basketId);
		
		Uri.Builder builder = Uri.parse(baseUrl + format)
			     .buildUpon();
		
		return builder.toString();
	}

}
