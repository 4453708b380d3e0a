/*
 * Writes each MenuType as a JSON object with Id, Name, Description and IsDelivery in that order.
 * These are the same keys MenuTypeReader matches, so output read back fills the same fields. Lists
 * are written element by element in their order.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class MenuTypeWriter extends JsonEntityWriter<MenuType> {

	public MenuTypeWriter(JsonEntityWriterProvider writers) {
		super(writers);
	}
	
	@Override
	public void a(JsonWriter writer, MenuType entity) throws IOException {
		writer.c();
		
		writer.a("Id");
		
		writer.a(entity.getId());

		writer.a("Name");
		
		writer.b(entity.getName());

		writer.a("Description");
		
		writer.b(entity.getDescription());

		// The flag is written even when false, so the IsDelivery key is present in every object.
		writer.a("IsDelivery");
		
		writer.a(entity.isDelivery());

		writer.d();
	}

	@Override
	public void a(JsonWriter writer, List<MenuType> entities) throws IOException {
		writer.a();
		for(MenuType item : entities) {
			a(writer, item);
		}
		writer.b();
	}
}
