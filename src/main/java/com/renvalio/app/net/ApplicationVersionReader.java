/*
 * Reads ApplicationVersion from JSON, putting ForcedVersion and RecommendedVersion through h()
 * into the string fields and OnlineStatus through l() into the int field. The list variant does
 * the same for each element, each into a new object appended to the caller's list.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class ApplicationVersionReader extends JsonEntityReader<ApplicationVersion>
{
	public ApplicationVersionReader(JsonEntityReaderProvider jsonEntityReaderProvider)
	{
		super(jsonEntityReaderProvider);
	}

	@Override
	public void a(JsonReader reader, ApplicationVersion val) throws IOException
	{
		reader.c();
		while (reader.e())
		{
			final String name = reader.g();

			// A null value is consumed before matching, so on a new object OnlineStatus keeps its
			// default of 0 and the version strings stay null.
			if (reader.f() == JsonToken.NULL)
			{
				reader.m();
				continue;
			}

			if (name.equals("ForcedVersion"))
			{
				val.setForcedVersion(reader.h());
			}
			else if (name.equals("RecommendedVersion"))
			{
				val.setRecommendedVersion(reader.h());
			}
			else if (name.equals("OnlineStatus"))
			{
				val.setOnlineStatus(reader.l());
			}
			else
			{
				reader.m();
			}
		}
		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<ApplicationVersion> items) throws IOException
	{
		reader.a();
		while (reader.e())
		{
			ApplicationVersion val = new ApplicationVersion();
			a(reader, val);
			items.add(val);
		}
		reader.b();
	}
}
