/*
 * Writes MealPartOrderItem entities as JSON objects. Id and GroupId are always written. Each
 * accessory list is written only when it is non-null, through a().a(...) for its element class.
 * The list method writes the items in order.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class MealPartOrderItemWriter extends JsonEntityWriter<MealPartOrderItem> {

	public MealPartOrderItemWriter(JsonEntityWriterProvider writers) {
		super(writers);
	}
	
	@Override
	public void a(JsonWriter writer, MealPartOrderItem entity) throws IOException {
		writer.c();
		
		writer.a("Id");
		
		writer.a(entity.getId());

		writer.a("GroupId");
		
		writer.a(entity.getGroupId());
		
		// A null list leaves the key out entirely rather than writing a null value. An empty list
		// still writes the key, because only null is checked.
		if(entity.getOptionalAccessories() != null) {
			writer.a("OptionalAccessories");
			a().a(AccessoryOrderItem.class).a(writer, entity.getOptionalAccessories());
		}
		
		if(entity.getRequiredAccessories() != null) {
			writer.a("RequiredAccessories");
			a().a(RequiredAccessoryOrderItem.class).a(writer, entity.getRequiredAccessories());
		}

		writer.d();
	}

	@Override
	public void a(JsonWriter writer, List<MealPartOrderItem> entities) throws IOException {
		writer.a();
		for(MealPartOrderItem item : entities) {
			a(writer, item);
		}
		writer.b();
	}
}
