/*
 * Serialises AccessoryOrderItem values under the keys Id and Quantity, matching what
 * AccessoryOrderItemReader expects, with the list overload writing each element in the list's
 * iteration order.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class AccessoryOrderItemWriter extends JsonEntityWriter<AccessoryOrderItem> {
	
	public AccessoryOrderItemWriter(JsonEntityWriterProvider writerProvider) {
		super(writerProvider);
	}
	
	@Override
	public void a(JsonWriter writer, AccessoryOrderItem source)
			throws IOException {

		writer.c();
		// Each key name goes to a before its value, Id first and then Quantity; both are written
		// even when they are 0.
		writer.a("Id");
		writer.a(source.getId());
		writer.a("Quantity");
		writer.a(source.getQuantity());
		writer.d();
		
	}
	
	@Override
	public void a(JsonWriter writer, List<AccessoryOrderItem> source) throws IOException {
    
        writer.a();

        for (AccessoryOrderItem obj : source) {
            a(writer, obj);
        }

        writer.b();
	}
}
