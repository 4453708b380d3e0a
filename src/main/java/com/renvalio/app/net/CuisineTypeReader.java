/*
 * Reads CuisineType values from JSON. The list overload makes one CuisineType per array element
 * and fills it through the single-item overload, which matches Id and Name and sends any other
 * name, or a JsonToken.NULL value, to m().
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonToken;

import java.util.List;

public class CuisineTypeReader extends com.robotoworks.mechanoid.net.JsonEntityReader<CuisineType> {

	public CuisineTypeReader(com.robotoworks.mechanoid.net.JsonEntityReaderProvider readerProvider) {
		super(readerProvider);
	}

	@Override
	public void a(com.robotoworks.mechanoid.internal.util.JsonReader jsonReader,CuisineType item) throws java.io.IOException {
		String name;

		jsonReader.c();
		
		while(jsonReader.e()) {
			name = jsonReader.g();
			
			if(jsonReader.f() == JsonToken.NULL) {
				jsonReader.m();
				continue;
			}
			
			if(name.equals("Id")) {
				item.setId((int)jsonReader.l());
			}
			else if(name.equals("Name")) {
				item.setName(jsonReader.h());
			}
			else {
				jsonReader.m();
			}
		}
		
		jsonReader.d();
	}

	/**
	 * Appends items in stream order to the caller's list without clearing it, so entries already
	 * in the list stay ahead of the new ones.
	 */
	@Override
	public void a(com.robotoworks.mechanoid.internal.util.JsonReader jsonReader,List<CuisineType> list) throws java.io.IOException {
		jsonReader.a();
		
		while(jsonReader.e()) {
			CuisineType item = new CuisineType();
			
			a(jsonReader,item);
			
			list.add(item);
		}
		jsonReader.b();
	}
}
