/*
 * Writes CommuneAutocomplete as a JSON object with one Commune key, the shape
 * CommuneAutocompleteReader reads. A list is written by emitting each element in order between the
 * writer's a() and b() calls.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class CommuneAutocompleteWriter extends JsonEntityWriter<CommuneAutocomplete> {

	public CommuneAutocompleteWriter(JsonEntityWriterProvider jsonEntityWriterProvider) {
		super(jsonEntityWriterProvider);
	}

	@Override
	public void a(JsonWriter writer, CommuneAutocomplete obj) throws IOException {

		writer.c();
		writer.a("Commune");
		writer.b(obj.getCommune());
		writer.d();
	}

	@Override
	public void a(JsonWriter writer, List<CommuneAutocomplete> objs) throws IOException {
		writer.a();
		for (CommuneAutocomplete obj : objs) {
			a(writer, obj);
		}
		writer.b();
	}
}
