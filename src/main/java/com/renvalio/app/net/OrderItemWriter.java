/*
 * Writes an OrderItem as a sequence of name/value pairs under the same names OrderItemReader
 * matches. The nested lists are delegated by element class, and the list method repeats the
 * single-value method for each element.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class OrderItemWriter extends JsonEntityWriter<OrderItem> {
    public OrderItemWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }@Override
    public void a(JsonWriter writer, OrderItem value) throws IOException {
        // Pair order follows these statements. The reader matches names in any order, so
        // reordering them here would not change what is read back.
        writer.c();
            writer.a("CombinedPrice");
            writer.a(value.getCombinedPrice());
        
            writer.a("IsTips");
            writer.a(value.isTips());
        
        // A null list leaves out both the name and the value. Name, OrderItemId and Variant are
        // always passed, null or not.
        if(value.getMealParts() != null) {
            writer.a("MealParts");
            a().a(MealPartOrderItem.class).a(writer, value.getMealParts());
        }
        
            writer.a("Name");
            writer.b(value.getName());
        
        if(value.getOptionalAccessories() != null) {
            writer.a("OptionalAccessories");
            a().a(AccessoryOrderItem.class).a(writer, value.getOptionalAccessories());
        }
        
            writer.a("OrderItemId");
            writer.b(value.getOrderItemId());
        
            writer.a("ProductId");
            writer.a(value.getProductId());
        
        if(value.getRequiredAccessories() != null) {
            writer.a("RequiredAccessories");
            a().a(RequiredAccessoryOrderItem.class).a(writer, value.getRequiredAccessories());
        }
        
            writer.a("UnitPrice");
            writer.a(value.getUnitPrice());
        
            writer.a("Variant");
            writer.b(value.getVariant());
        
        writer.d();
    }

    @Override
    public void a(JsonWriter writer, List<OrderItem> values) throws IOException {
        writer.a();
        for (OrderItem value : values) {
            a(writer, value);      
        }
        writer.b();
    }
}
