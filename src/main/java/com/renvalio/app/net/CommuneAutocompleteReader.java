/*
 * Reads CommuneAutocomplete from JSON, taking only the Commune key through h() and sending every
 * other member to m(). The list method creates a new object per element, fills it through the
 * single-object method and appends it to the caller's list.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class CommuneAutocompleteReader extends JsonEntityReader<CommuneAutocomplete> {

	public CommuneAutocompleteReader(JsonEntityReaderProvider jsonEntityReaderProvider) {
		super(jsonEntityReaderProvider);
	}

	@Override
	public void a(JsonReader reader, CommuneAutocomplete val) throws IOException {

		reader.c();
		while (reader.e()) {
			final String name = reader.g();

			// A null Commune is consumed before matching, so the commune stays null.
			if(reader.f() == JsonToken.NULL) {
				reader.m();
				continue;
			}
			if (name.equals("Commune")) {
				val.setCommune(reader.h());
			}
			else {
				reader.m();
			}
		}

		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<CommuneAutocomplete> items) throws IOException {
		reader.a();
		while (reader.e()) {
			CommuneAutocomplete val = new CommuneAutocomplete();
			a(reader, val);
			items.add(val);
		}
		reader.b();
	}
}
