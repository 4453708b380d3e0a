/*
 * Fills Product objects from a JsonReader. Each name in one object is compared with case-sensitive
 * equals against seventeen fixed names and routed to its setter, and the Accessories and
 * ComboOptions arrays are handed off with their element class as key. The list method appends one
 * fresh Product per element in input order. Since combo options carry their own products, one
 * product can lead to nested product reads as deep as the input goes.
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

public class ProductReader extends JsonEntityReader<Product> {
    public ProductReader(JsonEntityReaderProvider provider) {
        super(provider);
    }@Override
    public void a(JsonReader reader, Product value) throws IOException {
        reader.c();
        while (reader.e()) {
            String name = reader.g();
            // This test comes before any name test. On a JsonToken.NULL no setter runs, so a null
            // Price leaves price at 0 on a new Product, and a null Accessories leaves the list
            // null.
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
            if (name.equals("Synonym")) {
                value.setSynonym(reader.h());
            } else
            if (name.equals("Description")) {
                value.setDescription(reader.h());
            } else
            if (name.equals("Price")) {
                value.setPrice(reader.j());
            } else
            if (name.equals("HasComboOptions")) {
                // The flag is set only from the HasComboOptions key; a ComboOptions array does not
                // touch it, so the two may disagree.
                value.setHasComboOptions(JsonReaderUtil.a(reader));
            } else
            if (name.equals("HasAccessories")) {
                value.setHasAccessories(JsonReaderUtil.a(reader));
            } else
            if (name.equals("HasRequiredAccessories")) {
                value.setHasRequiredAccessories(JsonReaderUtil.a(reader));
            } else
            if (name.equals("ContainsNuts")) {
                value.setContainsNuts(JsonReaderUtil.a(reader));
            } else
            if (name.equals("IsVegetarian")) {
                value.setVegetarian(JsonReaderUtil.a(reader));
            } else
            if (name.equals("IsSpicy")) {
                value.setSpicy(JsonReaderUtil.a(reader));
            } else
            if (name.equals("Accessories")) {
                List<ProductAccessory> list = new ArrayList<ProductAccessory>();
                
                a().a(ProductAccessory.class).a(reader, list);
                value.setAccessories(list);
            } else
            if (name.equals("ComboOptions")) {
                // A new list replaces any earlier one, so a repeated ComboOptions key keeps only
                // the last array.
                List<ProductComboOption> list = new ArrayList<ProductComboOption>();
                
                a().a(ProductComboOption.class).a(reader, list);
                value.setComboOptions(list);
            } else
            if (name.equals("RestaurantMenuNumber")) {
                value.setRestaurantMenuNumber(reader.k());
            } else
            if (name.equals("RestaurantMenuNumberCode")) {
                value.setRestaurantMenuNumberCode(reader.h());
            } else
            if (name.equals("RestaurantId")) {
                value.setRestaurantId(reader.k());
            } else
            if (name.equals("IsTips")) {
                value.setTips(JsonReaderUtil.a(reader));
            } else
            {
                // Any other name also gets m() and no setter. An object with Id, Price and Rating
                // calls setId and setPrice only.
                reader.m();
            }
        }
        reader.d();
    }

    @Override
    public void a(JsonReader reader, List<Product> values) throws IOException {
        reader.a();
        while(reader.e()) {
            Product value = new Product();
            a(reader, value);            
            values.add(value);
        }
        reader.b();
    }
}
