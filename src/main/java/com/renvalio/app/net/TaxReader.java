/*
 * Fills Tax objects from JSON by matching the keys TaxName, TaxRate and TaxRateAmount. It works
 * either on one entity the caller supplies or, through the list overload, on a new Tax per array
 * element added to the caller's list.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.util.List;

public class TaxReader extends JsonEntityReader<Tax> {
    public TaxReader(JsonEntityReaderProvider readers) {
        super(readers);
    }

    @Override
    public void a(JsonReader reader, Tax entity) throws java.io.IOException {
        String key;
        reader.c();
        while (reader.e()) {
            key = reader.g();

            // A null value is skipped before any key check, so that field keeps its current value:
            // null or 0.0 on a new Tax.
            if (reader.f() == JsonToken.NULL) {
                reader.m();
                continue;
            }

            if (key.equals("TaxName")) {
                entity.setTaxName(reader.h());
                continue;
            }

            if (key.equals("TaxRate")) {
                entity.setTaxRate(reader.j());
                continue;
            }

            if (key.equals("TaxRateAmount")) {
                entity.setTaxRateAmount(reader.j());
                continue;
            }

            // Only keys other than the three above reach here, and none of them is stored.
            reader.m();
        }

        reader.d();
    }

    @Override
    public void a(JsonReader reader, List<Tax> entities) throws java.io.IOException {
        reader.a();
        while (reader.e()) {
            // Each element gets its own Tax, filled by the single-entity overload; the given list
            // is appended to, never cleared.
            Tax item = new Tax();
            this.a(reader, item);
            entities.add(item);
        }
        reader.b();
    }

}
