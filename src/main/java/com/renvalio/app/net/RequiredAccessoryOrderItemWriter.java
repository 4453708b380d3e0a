/*
 * Writes RequiredAccessoryOrderItem entities as JSON under the keys "Id" and "GroupId", the same
 * names the matching reader looks for.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class RequiredAccessoryOrderItemWriter extends JsonEntityWriter<RequiredAccessoryOrderItem> {

	public RequiredAccessoryOrderItemWriter(JsonEntityWriterProvider writers) {
		super(writers);
	}

	@Override
	public void a(JsonWriter writer, RequiredAccessoryOrderItem entity)
			throws IOException {
		writer.c();
		writer.a("Id");
		// Both ids are longs, so each is always written, as 0 when it was never set.
		writer.a(entity.getId());
		writer.a("GroupId");
		writer.a(entity.getGroupId());
		writer.d();
		
	}

	@Override
	public void a(JsonWriter writer,
			List<RequiredAccessoryOrderItem> entities) throws IOException {
		writer.a();
		// Entities are written in list order; an empty list still calls a() and b().
		for(RequiredAccessoryOrderItem entity:entities){
			a(writer, entity);
		}
		writer.b();
	}

}
