/*
 * Writes Deal values as JSON objects, one per item, with the list overload walking the list in
 * order.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;

import java.io.IOException;
import java.util.List;

public class DealWriter extends com.robotoworks.mechanoid.net.JsonEntityWriter<Deal> {
	public DealWriter(com.robotoworks.mechanoid.net.JsonEntityWriterProvider writerProvider) {
		super(writerProvider);
	}

	@Override
	public void a(JsonWriter jsonWriter,Deal item) throws IOException {

		jsonWriter.c();
		
		// All four members are written every time, under the same names DealReader matches.
		jsonWriter.a("RestaurantId");
		jsonWriter.a((long)item.getRestaurantId());
		jsonWriter.a("Description");
		jsonWriter.b(item.getDescription());
		jsonWriter.a("DiscountPercent");
		jsonWriter.a((double)item.getDiscountPercent());
		jsonWriter.a("QualifyingPrice");
		jsonWriter.a((double)item.getQualifyingPrice());
		jsonWriter.d();
	}

	@Override
	public void a(JsonWriter jsonWriter,List<Deal> list) throws IOException {
		jsonWriter.a();
		
		// A null list throws NullPointerException from the for-each loop.
		for (Deal item : list) {
			a(jsonWriter,item);
		}
		
		jsonWriter.b();
	}

}
