/*
 * Writes each ProductAccessory as six fixed name/value pairs under the names
 * ProductAccessoryReader matches. The list method repeats this for each element between writer.a()
 * and writer.b().
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ProductAccessoryWriter extends JsonEntityWriter<ProductAccessory> {
    public ProductAccessoryWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }@Override
    public void a(JsonWriter writer, ProductAccessory value) throws IOException {
        writer.c();
            writer.a("Id");
            writer.a(value.getId());
        
            // Name is the only reference-typed value and is passed as is, null included; every
            // other value is primitive.
            writer.a("Name");
            writer.b(value.getName());
        
            writer.a("ProductId");
            writer.a(value.getProductId());
        
            writer.a("Required");
            writer.a(value.isRequired());
        
            writer.a("SelectionId");
            writer.a(value.getSelectionId());
        
            writer.a("Cost");
            writer.a(value.getCost());
        
        writer.d();
    }

    @Override
    public void a(JsonWriter writer, List<ProductAccessory> values) throws IOException {
        writer.a();
        for (ProductAccessory value : values) {
            a(writer, value);      
        }
        writer.b();
    }
}
