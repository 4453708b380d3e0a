/*
 * Reads RequiredAccessoryOrderItem entities from JSON: the single-entity method stores the "Id"
 * and "GroupId" keys as longs, and the list method builds one new item per array element through
 * it.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class RequiredAccessoryOrderItemReader extends JsonEntityReader<RequiredAccessoryOrderItem> {

	public RequiredAccessoryOrderItemReader(JsonEntityReaderProvider readers) {
		super(readers);
	}

	@Override
	public void a(JsonReader reader, RequiredAccessoryOrderItem entity)
			throws IOException {
        reader.c();
        while (reader.e()) {
            String name = reader.g();
            // A JSON null leaves the matching field unchanged, and keys other than the two below
            // are handed to m() without being stored.
            if (reader.f() == JsonToken.NULL) {
                reader.m();
                continue;
            }
            if(name.equals("Id")){
                long result = reader.k();
                entity.setId(result);
                continue;
            }
            if(name.equals("GroupId")){
                long result = reader.k();
                entity.setGroupId(result);
                continue;
            }
            reader.m();
        }
        reader.d();
	}

	@Override
	public void a(JsonReader reader,
			List<RequiredAccessoryOrderItem> entities) throws IOException {
        // Items are appended after anything already in the given list; nothing is cleared first.
        reader.a();
        while (reader.e()) {
            RequiredAccessoryOrderItem entity = new RequiredAccessoryOrderItem();
            a(reader, entity);
            entities.add(entity);
        }
        reader.b();
		
	}

}
