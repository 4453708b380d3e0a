/*
 * Writes ApplicationVersion as a JSON object under the three keys ApplicationVersionReader reads.
 * Lists are written element by element between the writer's a() and b() calls.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ApplicationVersionWriter extends JsonEntityWriter<ApplicationVersion>
{
	public ApplicationVersionWriter(JsonEntityWriterProvider jsonEntityWriterProvider)
	{
		super(jsonEntityWriterProvider);
	}

	@Override
	public void a(JsonWriter writer, ApplicationVersion obj) throws IOException
	{
		writer.c();
		{
			writer.a("ForcedVersion");
			writer.b(obj.getForcedVersion());

			writer.a("RecommendedVersion");
			writer.b(obj.getRecommendedVersion());

			writer.a("OnlineStatus");
			// The int status is passed to a numeric a() overload instead of b(), which the two
			// version strings use; this matches the reader's use of l() for this key.
			writer.a(obj.getOnlineStatus());
		}
		writer.d();
	}

	@Override
	public void a(JsonWriter writer, List<ApplicationVersion> objs) throws IOException
	{
		writer.a();
		for (ApplicationVersion obj : objs)
		{
			a(writer, obj);
		}
		writer.b();
	}
}
