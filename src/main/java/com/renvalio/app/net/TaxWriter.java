/*
 * Writes Tax objects as JSON under the same three keys TaxReader matches. It handles either one
 * entity or a list whose items each go through the single-entity overload in list order.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.util.List;

public class TaxWriter extends JsonEntityWriter<Tax> {
    public TaxWriter(JsonEntityWriterProvider writers) {
        super(writers);
    }

    @Override
    public void a(JsonWriter writer, Tax entity)
        throws java.io.IOException {
        writer.c();

        // All three keys are written on every call, and unlike the request classes nothing is
        // checked for null first.
        writer.a("TaxName");
        writer.b(entity.getTaxName());

        writer.a("TaxRate");
        writer.a(entity.getTaxRate());

        writer.a("TaxRateAmount");
        writer.a(entity.getTaxRateAmount());

        writer.d();
    }

    @Override
    public void a(JsonWriter writer, List<Tax> entities)
        throws java.io.IOException {
        writer.a();

        for (Tax item : entities) {
            this.a(writer, item);
        }

        writer.b();
    }
}
