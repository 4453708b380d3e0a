/*
 * Turns OpeningTime values into JSON through a JsonWriter, one object per call to the single-value
 * method. The list method calls that method for each element in list order, between writer.a() and
 * writer.b().
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class OpeningTimeWriter extends JsonEntityWriter<OpeningTime> {
    public OpeningTimeWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }@Override
    public void a(JsonWriter writer, OpeningTime value) throws IOException {
        writer.c();
            writer.a("Open");
            writer.b(value.getOpen());
        
            writer.a("Closed");
            writer.b(value.getClosed());
        
        // With a null key, neither the Key name nor any value reaches the writer. Otherwise the
        // key is written as its toString() text.
        if(value.getKey() != null) {
            writer.a("Key");
            writer.b(value.getKey().toString());
        }
        writer.d();
    }

    @Override
    public void a(JsonWriter writer, List<OpeningTime> values) throws IOException {
        writer.a();
        for (OpeningTime value : values) {
            a(writer, value);      
        }
        writer.b();
    }
}
