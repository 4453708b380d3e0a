/*
 * Writes AddressAutocomplete values as JSON under the keys the reader matches: the description as
 * ZipCode and the place id as City. The list method writes each element in list order through the
 * single-object method, between the writer's a() and b() calls.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class AddressAutocompleteWriter extends JsonEntityWriter<AddressAutocomplete> {

	public AddressAutocompleteWriter(JsonEntityWriterProvider jsonEntityWriterProvider) {
		super(jsonEntityWriterProvider);
	}

	@Override
	public void a(JsonWriter writer, AddressAutocomplete obj) throws IOException {

		writer.c();

		writer.a("ZipCode");
		writer.b(obj.getDescription());

		writer.a("City");
		writer.b(obj.getPlaceId());

		writer.d();
	}

	@Override
	public void a(JsonWriter writer, List<AddressAutocomplete> objs) throws IOException {
		writer.a();
		for (AddressAutocomplete obj : objs) {
			a(writer, obj);
		}
		writer.b();
	}
}
