/*
 * Reads Menu entities from JSON by matching eight keys to their setters. The nested Type object is
 * filled by passing the reader and a new MenuType to a().a(MenuType.class). Keys are compared
 * case-sensitively, and any unmatched key goes to reader.m(). The list method creates one new Menu
 * per element.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class MenuReader extends JsonEntityReader<Menu> {

	public MenuReader(JsonEntityReaderProvider readers) {
		super(readers);
	}

	@Override
	public void a(JsonReader reader, Menu entity) throws IOException { 
		reader.c();
		while(reader.e()) {
			String name = reader.g();
			
			// A null value leaves the field as the entity had it. For a new Menu from the list
			// method, that means 0 for the ids, 0.0 for the amounts and null for the strings and
			// Type.
			if(reader.f() == JsonToken.NULL) {
				reader.m();
				continue;
			}
			
			if(name.equals("Id")) {
				entity.setId(reader.k());
			} else
			if(name.equals("Title")) {
				entity.setTitle(reader.h());
			} else
			if(name.equals("RestaurantId")) {
				entity.setRestaurantId(reader.k());
			} else
			if(name.equals("DeliveryCostAboveThreshold")) {
				entity.setDeliveryCostAboveThreshold(reader.j());
			} else
			if(name.equals("DeliveryCostBelowThreshold")) {
				entity.setDeliveryCostBelowThreshold(reader.j());
			} else
			if(name.equals("DeliveryThresholdOrderAmount")) {
				entity.setDeliveryThresholdOrderAmount(reader.j());
			} else
			if(name.equals("Description")) {
				entity.setDescription(reader.h());
			} else
			if(name.equals("Type")) {
				// A new MenuType is made for each Type key, so a repeated key replaces the earlier
				// one.
				MenuType Type = new MenuType();
				a().a(MenuType.class).a(reader, Type);
				entity.setType(Type);
			} else {
				// Unrecognised keys go to reader.m() and set nothing.
				reader.m();
			}
		}
		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<Menu> out) throws IOException {
		reader.a();
		while(reader.e()) {
			Menu entity = new Menu();
			a(reader, entity);
			out.add(entity);
		}
		reader.b();
	}
}
