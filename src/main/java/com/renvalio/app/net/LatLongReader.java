/*
 * Reads LatLong entities from JSON. The single-entity method fills the Latitude, Longitude and
 * Postcode fields from keys of the same names. The list method creates a new LatLong for each
 * element, fills it through the single-entity method and then adds it to out.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class LatLongReader extends JsonEntityReader<LatLong> {

	public LatLongReader(JsonEntityReaderProvider readers) {
		super(readers);
	}

	@Override
	public void a(JsonReader reader, LatLong entity) throws IOException { 
		reader.c();
		while(reader.e()) {
			String name = reader.g();
			
			// A null value leaves that field as the entity already had it.
			if(reader.f() == JsonToken.NULL) {
				reader.m();
				continue;
			}
			
			// Keys are matched with equals, so case counts: latitude in lower case would not
			// match.
			if(name.equals("Latitude")) {
				entity.setLatitude(reader.j());
			} else
			if(name.equals("Longitude")) {
				entity.setLongitude(reader.j());
			} else
			if(name.equals("Postcode")) {
				entity.setPostcode(reader.h());
			} else {
				// Unrecognised keys go to reader.m() without setting anything.
				reader.m();
			}
		}
		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<LatLong> out) throws IOException {
		reader.a();
		while(reader.e()) {
			LatLong entity = new LatLong();
			a(reader, entity);
			out.add(entity);
		}
		reader.b();
	}
}
