/*
 * Fills ProductCategory objects from a JsonReader, matching Bogof, Id, Name, Notes and Sort with
 * case-sensitive equals and calling the matching setter. The list method appends one fresh
 * instance per element, in input order.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.List;

public class ProductCategoryReader extends JsonEntityReader<ProductCategory> {
    public ProductCategoryReader(JsonEntityReaderProvider provider) {
        super(provider);
    }@Override
    public void a(JsonReader reader, ProductCategory value) throws IOException {
        reader.c();
        while (reader.e()) {
            String name = reader.g();
            // On a JsonToken.NULL value no setter runs, so on a new instance a null Notes stays
            // null and a null Sort stays 0.
            if (reader.f() == JsonToken.NULL) {
                reader.m();
                continue;
            }
            
            if (name.equals("Bogof")) {
                value.setBogof(JsonReaderUtil.a(reader));
            } else
            if (name.equals("Id")) {
                value.setId(reader.l());
            } else
            if (name.equals("Name")) {
                value.setName(reader.h());
            } else
            if (name.equals("Notes")) {
                value.setNotes(reader.h());
            } else
            if (name.equals("Sort")) {
                value.setSort(reader.l());
            } else
            {
                // Any other name also gets m() and no setter, and the loop continues with the next
                // name.
                reader.m();
            }
        }
        reader.d();
    }

    @Override
    public void a(JsonReader reader, List<ProductCategory> values) throws IOException {
        reader.a();
        while(reader.e()) {
            ProductCategory value = new ProductCategory();
            a(reader, value);            
            values.add(value);
        }
        reader.b();
    }
}
