/*
 * Fills ProductComboOption objects from a JsonReader. DisplayRank and HasAccessory go straight to
 * setters, while the ProductChoice array is handed off with Product.class as key, so reading a
 * combo option can lead back into products that hold their own combo options. The list method
 * appends one fresh instance per element.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProductComboOptionReader extends JsonEntityReader<ProductComboOption> {
    public ProductComboOptionReader(JsonEntityReaderProvider provider) {
        super(provider);
    }@Override
    public void a(JsonReader reader, ProductComboOption value) throws IOException {
        reader.c();
        while (reader.e()) {
            String name = reader.g();
            // On a JsonToken.NULL value no setter runs, so a null ProductChoice leaves
            // productChoice null rather than empty.
            if (reader.f() == JsonToken.NULL) {
                reader.m();
                continue;
            }
            
            if (name.equals("DisplayRank")) {
                value.setDisplayRank(reader.l());
            } else
            if (name.equals("HasAccessory")) {
                value.setHasAccessory(JsonReaderUtil.a(reader));
            } else
            if (name.equals("ProductChoice")) {
                // A new list is built each time, so a repeated ProductChoice key keeps only the
                // last array.
                List<Product> list = new ArrayList<Product>();
                
                a().a(Product.class).a(reader, list);
                value.setProductChoice(list);
            } else
            {
                reader.m();
            }
        }
        reader.d();
    }

    @Override
    public void a(JsonReader reader, List<ProductComboOption> values) throws IOException {
        reader.a();
        while(reader.e()) {
            ProductComboOption value = new ProductComboOption();
            a(reader, value);            
            values.add(value);
        }
        reader.b();
    }
}
