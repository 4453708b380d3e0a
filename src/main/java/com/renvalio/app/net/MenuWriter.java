/*
 * Writes Menu entities as JSON objects. Seven scalar keys are always present, and the nested Type
 * is written only when it is non-null, through a().a(MenuType.class). Lists are written in order
 * between the opening and closing calls.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class MenuWriter extends JsonEntityWriter<Menu> {

	public MenuWriter(JsonEntityWriterProvider writers) {
		super(writers);
	}
	
	@Override
	public void a(JsonWriter writer, Menu entity) throws IOException {
		writer.c();
		
		writer.a("Id");
		
		writer.a(entity.getId());

		writer.a("Title");
		
		writer.b(entity.getTitle());

		writer.a("RestaurantId");
		
		writer.a(entity.getRestaurantId());

		// The amounts are written even when they are 0.0, so the output cannot tell a zero amount
		// apart from one that was never set.
		writer.a("DeliveryCostAboveThreshold");
		
		writer.a(entity.getDeliveryCostAboveThreshold());

		writer.a("DeliveryCostBelowThreshold");
		
		writer.a(entity.getDeliveryCostBelowThreshold());

		writer.a("DeliveryThresholdOrderAmount");
		
		writer.a(entity.getDeliveryThresholdOrderAmount());

		writer.a("Description");
		
		writer.b(entity.getDescription());
		
		// A null type leaves out the Type key, so reading the output back with MenuReader leaves
		// type null.
		if(entity.getType() != null) {
			writer.a("Type");
			a().a(MenuType.class).a(writer, entity.getType());
		}

		writer.d();
	}

	@Override
	public void a(JsonWriter writer, List<Menu> entities) throws IOException {
		writer.a();
		for(Menu item : entities) {
			a(writer, item);
		}
		writer.b();
	}
}
