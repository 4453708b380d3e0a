/*
 * Reads OpeningTime entities from JSON. Open and Closed are stored as strings, Key is converted
 * through Day.fromValue, and any other key goes to reader.m(). The list method builds one new
 * OpeningTime per element and adds it after filling.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class OpeningTimeReader extends JsonEntityReader<OpeningTime> {

	public OpeningTimeReader(JsonEntityReaderProvider readers) {
		super(readers);
	}

	@Override
	public void a(JsonReader reader, OpeningTime entity) throws IOException { 
		reader.c();
		while(reader.e()) {
			String name = reader.g();
			
			// A null value leaves the field as it was, which is null for every field of a new
			// OpeningTime.
			if(reader.f() == JsonToken.NULL) {
				reader.m();
				continue;
			}
			
			if(name.equals("Open")) {
				entity.setOpen(reader.h());
			} else
			if(name.equals("Closed")) {
				entity.setClosed(reader.h());
			} else
			if(name.equals("Key")) {
				// The conversion happens while parsing, so the entity never holds the Key string
				// itself, only what Day.fromValue returns.
				entity.setKey(Day.fromValue(reader.h()));
			} else {
				reader.m();
			}
		}
		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<OpeningTime> out) throws IOException {
		reader.a();
		while(reader.e()) {
			OpeningTime entity = new OpeningTime();
			a(reader, entity);
			out.add(entity);
		}
		reader.b();
	}
}
