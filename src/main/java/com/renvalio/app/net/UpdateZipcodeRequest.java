/*
 * Sends a basket's zip code as a JSON body with a single ZipCode key to a URL built from the
 * basket id.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.EntityEnclosedServiceRequest;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;
import com.robotoworks.mechanoid.util.Closeables;

public class UpdateZipcodeRequest extends EntityEnclosedServiceRequest {

    private final String basketId;

    private final String zipCode;

    public String getZipCode() {
        return zipCode;
    }

    public UpdateZipcodeRequest(String basketId, String zipCode) {
        this.basketId=basketId;
        this.zipCode=zipCode;

    }

    @Override
    public void a(JsonEntityWriterProvider writers, java.io.OutputStream stream)
        throws java.io.IOException {
        JsonWriter writer=null;
        try {
            // A null stream skips writing the body, and the finally block then runs with writer
            // null.
            if(stream != null) {
                writer = new JsonWriter(new java.io.OutputStreamWriter(stream, java.nio.charset.Charset.defaultCharset()));
                writer.c();

                // Unlike the list requests, ZipCode is written with no null check, even when
                // zipCode is null.
                writer.a("ZipCode");
                writer.b(getZipCode());

                writer.d();
            }
        }
        finally{
            Closeables.a(writer);
        }
    }

    @Override
    public String a(String baseUrl) {
        // Basket id b1 gives base + /baskets/b1/zipcode; the id is inserted as given, and null
        // becomes the text null.
        return Uri.parse(baseUrl+String.format("/baskets/%s/zipcode" ,basketId )).buildUpon().toString();
    }	
}
