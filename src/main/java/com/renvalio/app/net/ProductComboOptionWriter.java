/*
 * Writes a ProductComboOption as DisplayRank, HasAccessory and, if present, ProductChoice, handing
 * the product list off with Product.class as key. The list method repeats this for each element.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ProductComboOptionWriter extends JsonEntityWriter<ProductComboOption> {
    public ProductComboOptionWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }@Override
    public void a(JsonWriter writer, ProductComboOption value) throws IOException {
        writer.c();
            writer.a("DisplayRank");
            writer.a(value.getDisplayRank());
        
            writer.a("HasAccessory");
            writer.a(value.hasAccessory());
        
        // A null productChoice leaves out both the name and the value, so reading it back leaves
        // the field null, just as a JsonToken.NULL did on input.
        if(value.getProductChoice() != null) {
            writer.a("ProductChoice");
            a().a(Product.class).a(writer, value.getProductChoice());
        }
        
        writer.d();
    }

    @Override
    public void a(JsonWriter writer, List<ProductComboOption> values) throws IOException {
        writer.a();
        for (ProductComboOption value : values) {
            a(writer, value);      
        }
        writer.b();
    }
}
