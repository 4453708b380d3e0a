/*
 * Writes a Product as a fixed run of name/value pairs under the names ProductReader matches,
 * delegating the accessory and combo-option lists by element class. Because combo options write
 * their own products, output nests with the objects. The list method repeats the single-value
 * method for each element in list order.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ProductWriter extends JsonEntityWriter<Product> {
    public ProductWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }@Override
    public void a(JsonWriter writer, Product value) throws IOException {
        writer.c();
            writer.a("Id");
            writer.a(value.getId());
        
            writer.a("Name");
            // Name, Synonym, Description and RestaurantMenuNumberCode are passed even when null,
            // unlike the two lists.
            writer.b(value.getName());
        
            writer.a("Synonym");
            writer.b(value.getSynonym());
        
            writer.a("Description");
            writer.b(value.getDescription());
        
            writer.a("Price");
            writer.a(value.getPrice());
        
            // The flags come from their own fields, not from the lists, so HasComboOptions can be
            // true while ComboOptions is left out.
            writer.a("HasComboOptions");
            writer.a(value.hasComboOptions());
        
            writer.a("HasAccessories");
            writer.a(value.hasAccessories());
        
            writer.a("HasRequiredAccessories");
            writer.a(value.hasRequiredAccessories());
        
            writer.a("ContainsNuts");
            writer.a(value.containsNuts());
        
            writer.a("IsVegetarian");
            writer.a(value.isVegetarian());
        
            writer.a("IsSpicy");
            writer.a(value.isSpicy());
        
        // A null list leaves out both the name and the value. An empty list is still passed on, so
        // null and empty stay distinct on output.
        if(value.getAccessories() != null) {
            writer.a("Accessories");
            a().a(ProductAccessory.class).a(writer, value.getAccessories());
        }
        
        if(value.getComboOptions() != null) {
            writer.a("ComboOptions");
            a().a(ProductComboOption.class).a(writer, value.getComboOptions());
        }
        
            writer.a("RestaurantMenuNumber");
            writer.a(value.getRestaurantMenuNumber());
        
            writer.a("RestaurantMenuNumberCode");
            writer.b(value.getRestaurantMenuNumberCode());
        
            writer.a("RestaurantId");
            writer.a(value.getRestaurantId());
        
            writer.a("IsTips");
            writer.a(value.isTips());
        
        writer.d();
    }

    @Override
    public void a(JsonWriter writer, List<Product> values) throws IOException {
        writer.a();
        for (Product value : values) {
            a(writer, value);      
        }
        writer.b();
    }
}
