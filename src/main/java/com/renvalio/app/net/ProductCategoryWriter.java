/*
 * Writes each ProductCategory as five fixed name/value pairs under the names ProductCategoryReader
 * matches. The list method repeats this for each element in list order.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ProductCategoryWriter extends JsonEntityWriter<ProductCategory> {
    public ProductCategoryWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }@Override
    public void a(JsonWriter writer, ProductCategory value) throws IOException {
        writer.c();
            writer.a("Bogof");
            writer.a(value.isBogof());
        
            writer.a("Id");
            writer.a(value.getId());
        
            writer.a("Name");
            writer.b(value.getName());
        
            // Name and Notes are passed even when null; the other three values are primitives.
            writer.a("Notes");
            writer.b(value.getNotes());
        
            writer.a("Sort");
            writer.a(value.getSort());
        
        writer.d();
    }

    @Override
    public void a(JsonWriter writer, List<ProductCategory> values) throws IOException {
        writer.a();
        for (ProductCategory value : values) {
            a(writer, value);      
        }
        writer.b();
    }
}
