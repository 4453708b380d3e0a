/*
 * Fills OrderItem objects from a JsonReader. The single-value method walks one object's names and
 * routes each known name to its setter, handing the three nested arrays off with their element
 * class as key. The list method creates a fresh OrderItem for each element and appends it. Names
 * are matched with case-sensitive equals.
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

public class OrderItemReader extends JsonEntityReader<OrderItem> {
    public OrderItemReader(JsonEntityReaderProvider provider) {
        super(provider);
    }@Override
    public void a(JsonReader reader, OrderItem value) throws IOException {
        reader.c();
        while (reader.e()) {
            String name = reader.g();
            // On a JsonToken.NULL value the code calls m() and continues without calling any
            // setter, so the field keeps what it held; on a new OrderItem that is 0, false or
            // null.
            if (reader.f() == JsonToken.NULL) {
                reader.m();
                continue;
            }
            
            if (name.equals("CombinedPrice")) {
                value.setCombinedPrice(reader.j());
            } else
            if (name.equals("IsTips")) {
                value.setTips(JsonReaderUtil.a(reader));
            } else
            if (name.equals("MealParts")) {
                // Each occurrence builds a new list and replaces the previous one, so a repeated
                // MealParts key keeps only the last array.
                List<MealPartOrderItem> list = new ArrayList<MealPartOrderItem>();
                
                a().a(MealPartOrderItem.class).a(reader, list);
                value.setMealParts(list);
            } else
            if (name.equals("Name")) {
                value.setName(reader.h());
            } else
            if (name.equals("OptionalAccessories")) {
                List<AccessoryOrderItem> list = new ArrayList<AccessoryOrderItem>();
                
                a().a(AccessoryOrderItem.class).a(reader, list);
                value.setOptionalAccessories(list);
            } else
            if (name.equals("OrderItemId")) {
                value.setOrderItemId(reader.h());
            } else
            if (name.equals("ProductId")) {
                value.setProductId(reader.k());
            } else
            if (name.equals("RequiredAccessories")) {
                List<RequiredAccessoryOrderItem> list = new ArrayList<RequiredAccessoryOrderItem>();
                
                a().a(RequiredAccessoryOrderItem.class).a(reader, list);
                value.setRequiredAccessories(list);
            } else
            if (name.equals("UnitPrice")) {
                value.setUnitPrice(reader.j());
            } else
            if (name.equals("Variant")) {
                value.setVariant(reader.h());
            } else
            {
                // Unrecognised names get the same m() call and no setter. For an object with
                // ProductId 7, Extra 1 and Name null, only setProductId is called.
                reader.m();
            }
        }
        reader.d();
    }

    /**
     * Elements are appended in input order. Each one is a new instance, so names it lacks leave
     * Java defaults.
     */
    @Override
    public void a(JsonReader reader, List<OrderItem> values) throws IOException {
        reader.a();
        while(reader.e()) {
            OrderItem value = new OrderItem();
            a(reader, value);            
            values.add(value);
        }
        reader.b();
    }
}
