/*
 * Serializes UserPrompt entities to JSON for the Mechanoid networking layer. The list overload
 * makes one call on the writer, hands every item to the single-entity overload in list order, then
 * makes a closing call. Each entity is written as DefaultMessage followed by StatusCode.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class UserPromptWriter extends JsonEntityWriter<UserPrompt> {
    
    public UserPromptWriter(JsonEntityWriterProvider writerProvider) {
        super(writerProvider);
    }
    
    // Writes one prompt as a JSON object with its message and status code.
    @Override
    public void a(JsonWriter jsonWriter, UserPrompt entity) throws IOException {
        jsonWriter.c();
        jsonWriter.a("DefaultMessage")
        .b(entity.getDefaultMessage());
        
        jsonWriter.a("StatusCode")
        .b(entity.getStatusCode());
        jsonWriter.d();
    }
    
    // Writes the prompts as a JSON array.
    @Override
    public void a(JsonWriter jsonWriter, List<UserPrompt> items) throws IOException {
        jsonWriter.a();
        
        // An empty list still produces the opening and closing calls, with nothing between them.
        for (UserPrompt item : items) {
            a(jsonWriter, item);
        }
        
        jsonWriter.b();
    }
}
