/*
 * Reads MenuType entities from JSON. Id, Name and Description are taken directly from the reader,
 * IsDelivery is taken through JsonReaderUtil.a, and any other key goes to reader.m(). The list
 * method builds a new MenuType for each element and adds it after it is filled.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.List;

public class MenuTypeReader extends JsonEntityReader<MenuType> {

	public MenuTypeReader(JsonEntityReaderProvider readers) {
		super(readers);
	}

	@Override
	public void a(JsonReader reader, MenuType entity) throws IOException { 
		reader.c();
		while(reader.e()) {
			String name = reader.g();
			
			// A null value leaves that field as the entity had it, which for a new MenuType means
			// false for IsDelivery, 0 for Id and null for the strings.
			if(reader.f() == JsonToken.NULL) {
				reader.m();
				continue;
			}
			
			if(name.equals("Id")) {
				entity.setId(reader.k());
			} else
			if(name.equals("Name")) {
				entity.setName(reader.h());
			} else
			if(name.equals("Description")) {
				entity.setDescription(reader.h());
			} else
			if(name.equals("IsDelivery")) {
				// Unlike the other three keys, this one is read through JsonReaderUtil.a rather
				// than directly through a reader method.
				entity.setDelivery(JsonReaderUtil.a(reader));
			} else {
				reader.m();
			}
		}
		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<MenuType> out) throws IOException {
		reader.a();
		while(reader.e()) {
			MenuType entity = new MenuType();
			a(reader, entity);
			out.add(entity);
		}
		reader.b();
	}
}
