/*
 * Writes CuisineType values as JSON; the list overload emits each item in list order through the
 * single-item overload.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;

import java.io.IOException;
import java.util.List;

public class CuisineTypeWriter extends com.robotoworks.mechanoid.net.JsonEntityWriter<CuisineType> {
	public CuisineTypeWriter(com.robotoworks.mechanoid.net.JsonEntityWriterProvider writerProvider) {
		super(writerProvider);
	}

	@Override
	public void a(JsonWriter jsonWriter,CuisineType item) throws IOException {

		jsonWriter.c();
		
		// The member names match the ones CuisineTypeReader compares, so a rename has to change
		// both; both members are written for every item, whatever their values.
		jsonWriter.a("Id");
		jsonWriter.a((long)item.getId());
		jsonWriter.a("Name");
		jsonWriter.b(item.getName());
		jsonWriter.d();
	}

	@Override
	public void a(JsonWriter jsonWriter,List<CuisineType> list) throws IOException {
		jsonWriter.a();
		
		for (CuisineType item : list) {
			a(jsonWriter,item);
		}
		
		jsonWriter.b();
	}

}
