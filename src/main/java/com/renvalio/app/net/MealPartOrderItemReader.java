/*
 * Reads MealPartOrderItem entities from JSON. Id and GroupId are stored directly. The
 * OptionalAccessories and RequiredAccessories arrays are each filled into a fresh list through
 * a().a(...) with the matching element class, and that list is then set on the entity. The list
 * method creates one new item per element and adds it after filling.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MealPartOrderItemReader extends JsonEntityReader<MealPartOrderItem> {

	public MealPartOrderItemReader(JsonEntityReaderProvider readers) {
		super(readers);
	}

	@Override
	public void a(JsonReader reader, MealPartOrderItem entity) throws IOException { 
		reader.c();
		while(reader.e()) {
			String name = reader.g();
			
			// A null accessory array is not set, so the entity keeps whatever list it already held
			// for that key.
			if(reader.f() == JsonToken.NULL) {
				reader.m();
				continue;
			}
			
			if(name.equals("Id")) {
				entity.setId(reader.k());
			} else
			if(name.equals("GroupId")) {
				entity.setGroupId(reader.k());
			} else
			if(name.equals("OptionalAccessories")) {
				// Each accessory key gets a new list, so a repeated key replaces the earlier list
				// instead of adding to it.
				List<AccessoryOrderItem> list = new ArrayList<AccessoryOrderItem>();
				a().a(AccessoryOrderItem.class).a(reader, list);
				entity.setOptionalAccessories(list);
			} else
			if(name.equals("RequiredAccessories")) {
				List<RequiredAccessoryOrderItem> list = new ArrayList<RequiredAccessoryOrderItem>();
				a().a(RequiredAccessoryOrderItem.class).a(reader, list);
				entity.setRequiredAccessories(list);
			} else {
				// Unrecognised keys go to reader.m() and leave the entity unchanged.
				reader.m();
			}
		}
		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<MealPartOrderItem> out) throws IOException {
		reader.a();
		while(reader.e()) {
			MealPartOrderItem entity = new MealPartOrderItem();
			a(reader, entity);
			out.add(entity);
		}
		reader.b();
	}
}
