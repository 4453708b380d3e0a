/*
 * Writes each LatLong as a JSON object whose keys are always Latitude, Longitude and Postcode, in
 * that order, which are the same keys LatLongReader matches. The list method writes the entities
 * in list order through the single-entity method.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class LatLongWriter extends JsonEntityWriter<LatLong> {

	public LatLongWriter(JsonEntityWriterProvider writers) {
		super(writers);
	}
	
	@Override
	public void a(JsonWriter writer, LatLong entity) throws IOException {
		writer.c();
		
		writer.a("Latitude");
		
		writer.a(entity.getLatitude());

		writer.a("Longitude");
		
		writer.a(entity.getLongitude());

		writer.a("Postcode");
		
		// No null check guards the postcode, so the Postcode key is written on every call.
		writer.b(entity.getPostcode());

		writer.d();
	}

	@Override
	public void a(JsonWriter writer, List<LatLong> entities) throws IOException {
		writer.a();
		// An empty list still makes the opening and closing calls, with nothing written between
		// them.
		for(LatLong item : entities) {
			a(writer, item);
		}
		writer.b();
	}
}
