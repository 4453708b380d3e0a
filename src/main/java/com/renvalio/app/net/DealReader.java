/*
 * Reads Deal values from JSON. The list overload makes one Deal per array element and fills it
 * through the single-item overload, which routes RestaurantId, Description, DiscountPercent and
 * QualifyingPrice to their setters.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonToken;

import java.util.List;

public class DealReader extends com.robotoworks.mechanoid.net.JsonEntityReader<Deal> {

	public DealReader(com.robotoworks.mechanoid.net.JsonEntityReaderProvider readerProvider) {
		super(readerProvider);
	}

	@Override
	public void a(com.robotoworks.mechanoid.internal.util.JsonReader jsonReader,Deal item) throws java.io.IOException {
		String name;

		jsonReader.c();

		while(jsonReader.e()) {
			name = jsonReader.g();

			// A null value calls m() and no setter, so the Deal keeps its field defaults: 0 for
			// the numbers and null for Description.
			if(jsonReader.f() == JsonToken.NULL) {
				jsonReader.m();
				continue;
			}

			if(name.equals("RestaurantId")) {
				item.setRestaurantId((long) jsonReader.k());
			}
			else if(name.equals("Description")) {
				item.setDescription(jsonReader.h());
			}
			else if(name.equals("DiscountPercent")) {
				item.setDiscountPercent((double) jsonReader.j());
			}
			else if(name.equals("QualifyingPrice")) {
				item.setQualifyingPrice((double) jsonReader.j());
			}
			else {
				jsonReader.m();
			}
		}

		jsonReader.d();
	}

	/**
	 * Appends to the caller's list without clearing it; an empty array adds nothing.
	 */
	@Override
	public void a(com.robotoworks.mechanoid.internal.util.JsonReader jsonReader,List<Deal> list) throws java.io.IOException {
		jsonReader.a();
		
		while(jsonReader.e()) {
			Deal item = new Deal();

			a(jsonReader,item);

			list.add(item);
		}
		jsonReader.b();
	}

}
