/*
 * Builds AddressAutocomplete values from JSON. The single-object method matches each member name,
 * putting ZipCode into the description and City into the place id. The list method creates a fresh
 * object for each element, fills it through the single-object method and appends it to the
 * caller's list.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class AddressAutocompleteReader extends JsonEntityReader<AddressAutocomplete> {

	public AddressAutocompleteReader(JsonEntityReaderProvider jsonEntityReaderProvider) {
		super(jsonEntityReaderProvider);
	}

	@Override
	public void a(JsonReader reader, AddressAutocomplete val) throws IOException {

		reader.c();
		while (reader.e()) {

			final String name = reader.g();

			// A member whose value is JsonToken.NULL goes to m() before any name is matched, so
			// the matching field keeps whatever it already held.
			if(reader.f() == JsonToken.NULL) {
				reader.m();
				continue;
			}

			if (name.equals("ZipCode")) {
				val.setDescription(reader.h());
			}
			else if (name.equals("City")) {
				val.setPlaceId(reader.h());
			}
			else {
				reader.m();
			}
		}

		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<AddressAutocomplete> items) throws IOException {

		reader.a();
		while (reader.e()) {
			AddressAutocomplete val = new AddressAutocomplete();
			a(reader, val);
			items.add(val);
		}
		reader.b();
	}
}
