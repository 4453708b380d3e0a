/*
 * Writes each Logo as a JSON object holding only the StandardResolutionURL key. A list is written
 * by writing each Logo in order between the list's opening and closing calls.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class LogoWriter extends JsonEntityWriter<Logo> {

	public LogoWriter(JsonEntityWriterProvider writers) {
		super(writers);
	}
	
	@Override
	public void a(JsonWriter writer, Logo entity) throws IOException {
		writer.c();
		
		// This is the same spelling the reader matches, so written output reads back into the same
		// field.
		writer.a("StandardResolutionURL");
		
		writer.b(entity.getStandardResolutionUrl());

		writer.d();
	}

	@Override
	public void a(JsonWriter writer, List<Logo> entities) throws IOException {
		writer.a();
		for(Logo item : entities) {
			a(writer, item);
		}
		writer.b();
	}
}
