/*
 * Fills AddressByLatLong from JSON by matching the keys City, Country, PostCode and StreetName to
 * their setters. For an array, each element gets a new object filled by the single-object method
 * and appended to the caller's list, which is added to and not cleared first.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class AddressByLatLongReader extends JsonEntityReader<AddressByLatLong>
{
	public AddressByLatLongReader(JsonEntityReaderProvider jsonEntityReaderProvider)
	{
		super(jsonEntityReaderProvider);
	}

	@Override
	public void a(JsonReader reader, AddressByLatLong val) throws IOException
	{
		reader.c();
		while (reader.e())
		{
			final String name = reader.g();

			// Null members are passed over before the name is matched, so a JSON null never
			// overwrites a field.
			if (reader.f() == JsonToken.NULL)
			{
				reader.m();
				continue;
			}

			if (name.equals("City"))
			{
				val.setCity(reader.h());
			}
			else if (name.equals("Country"))
			{
				val.setCountry(reader.h());
			}
			else if (name.equals("PostCode"))
			{
				val.setPostCode(reader.h());
			}
			else if (name.equals("StreetName"))
			{
				val.setStreetName(reader.h());
			}
			else
			{
				// Any other key goes to m(), the same call used for nulls, so unexpected members
				// set nothing.
				reader.m();
			}
		}
		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<AddressByLatLong> items) throws IOException
	{
		reader.a();
		while (reader.e())
		{
			AddressByLatLong val = new AddressByLatLong();
			a(reader, val);
			items.add(val);
		}
		reader.b();
	}
}
