/*
 * Fills UserPrompt objects from JSON by matching the keys DefaultMessage and StatusCode. It works
 * either on one given entity or, through the list overload, on a new UserPrompt per array element
 * added to the caller's list.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.util.List;

public class UserPromptReader extends JsonEntityReader<UserPrompt> {
    public UserPromptReader(JsonEntityReaderProvider readers) {
        super(readers);
    }

    @Override
    public void a(JsonReader reader, UserPrompt entity) throws java.io.IOException {
        String key;
        reader.c();
        while (reader.e()) {
            key = reader.g();

            // Null values are skipped before the key checks, leaving that field null on a new
            // UserPrompt.
            if (reader.f() == JsonToken.NULL) {
                reader.m();
                continue;
            }

            if (key.equals("DefaultMessage")) {
                entity.setDefaultMessage(reader.h());
                continue;
            }

            if (key.equals("StatusCode")) {
                entity.setStatusCode(reader.h());
                continue;
            }

            // Only unrecognised keys reach here, and they set nothing.
            reader.m();
        }

        reader.d();
    }

    @Override
    public void a(JsonReader reader, List<UserPrompt> entities) throws java.io.IOException {
        reader.a();
        while (reader.e()) {
            // Each element gets a new UserPrompt filled by the overload above, and entries already
            // in the list stay.
            UserPrompt item = new UserPrompt();
            this.a(reader, item);
            entities.add(item);
        }
        reader.b();
    }

}
