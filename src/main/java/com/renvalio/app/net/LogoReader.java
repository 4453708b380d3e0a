/*
 * Reads Logo entities from JSON. Only the StandardResolutionURL key is stored, and every other key
 * goes to reader.m(). The list method creates one new Logo per element and adds it once it has
 * been filled.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class LogoReader extends JsonEntityReader<Logo> {

	public LogoReader(JsonEntityReaderProvider readers) {
		super(readers);
	}

	@Override
	public void a(JsonReader reader, Logo entity) throws IOException { 
		reader.c();
		while(reader.e()) {
			String name = reader.g();
			
			// With a null value the URL stays as the entity already had it.
			if(reader.f() == JsonToken.NULL) {
				reader.m();
				continue;
			}
			
			// The key must match exactly, capitals included, so StandardResolutionUrl would not be
			// recognised.
			if(name.equals("StandardResolutionURL")) {
				entity.setStandardResolutionUrl(reader.h());
			} else {
				reader.m();
			}
		}
		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<Logo> out) throws IOException {
		reader.a();
		while(reader.e()) {
			Logo entity = new Logo();
			a(reader, entity);
			out.add(entity);
		}
		reader.b();
	}
}
