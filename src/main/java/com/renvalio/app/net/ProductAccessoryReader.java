/*
 * Fills ProductAccessory objects from a JsonReader. Each name is matched with case-sensitive
 * equals against six fixed names and passed to the matching setter. The list method makes a fresh
 * instance for each element and appends it in order.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.List;

public class ProductAccessoryReader extends JsonEntityReader<ProductAccessory> {
    public ProductAccessoryReader(JsonEntityReaderProvider provider) {
        super(provider);
    }@Override
    public void a(JsonReader reader, ProductAccessory value) throws IOException {
        reader.c();
        while (reader.e()) {
            String name = reader.g();
            // On a JsonToken.NULL value the code calls m() and continues with no setter call, so
            // the field keeps its earlier value, which on a new instance is 0, false or null.
            if (reader.f() == JsonToken.NULL) {
                reader.m();
                continue;
            }
            
            if (name.equals("Id")) {
                value.setId(reader.k());
            } else
            if (name.equals("Name")) {
                value.setName(reader.h());
            } else
            if (name.equals("ProductId")) {
                value.setProductId(reader.k());
            } else
            if (name.equals("Required")) {
                value.setRequired(JsonReaderUtil.a(reader));
            } else
            if (name.equals("SelectionId")) {
                value.setSelectionId(reader.l());
            } else
            if (name.equals("Cost")) {
                value.setCost(reader.j());
            } else
            {
                // Unknown names also get m() and no setter. With Id, Name and Colour present, only
                // setId and setName run.
                reader.m();
            }
        }
        reader.d();
    }

    @Override
    public void a(JsonReader reader, List<ProductAccessory> values) throws IOException {
        reader.a();
        while(reader.e()) {
            ProductAccessory value = new ProductAccessory();
            a(reader, value);            
            values.add(value);
        }
        reader.b();
    }
}
