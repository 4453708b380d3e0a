/*
 * Writes AddressByLatLong as one JSON object with City, Country, PostCode and StreetName in that
 * order, the keys AddressByLatLongReader matches. The list method wraps the per-object writes in
 * the writer's a() and b() calls.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class AddressByLatLongWriter extends JsonEntityWriter<AddressByLatLong>
{
	public AddressByLatLongWriter(JsonEntityWriterProvider jsonEntityWriterProvider)
	{
		super(jsonEntityWriterProvider);
	}

	@Override
	public void a(JsonWriter writer, AddressByLatLong obj) throws IOException
	{
		writer.c();
		{
			writer.a("City");
			writer.b(obj.getCity());

			writer.a("Country");
			writer.b(obj.getCountry());

			writer.a("PostCode");
			writer.b(obj.getPostCode());

			writer.a("StreetName");
			writer.b(obj.getStreetName());
		}
		writer.d();
	}

	@Override
	public void a(JsonWriter writer, List<AddressByLatLong> objs) throws IOException
	{
		writer.a();
		for (AddressByLatLong obj : objs)
		{
			a(writer, obj);
		}
		writer.b();
	}
}
