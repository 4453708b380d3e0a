/*
 * Sends an order item's optional accessories as a JSON body to a URL built from the basket and
 * order item ids. The body's only key, OptionalAccessories, holds the list, which is written by
 * the writer the provider returns for AccessoryOrderItem.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.EntityEnclosedServiceRequest;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;
import com.robotoworks.mechanoid.util.Closeables;

import java.util.List;

public class UpdateProductOptionalAccessoriesRequest extends EntityEnclosedServiceRequest {

    private final String basketId;

    private final String orderItemId;

    private final List<AccessoryOrderItem> optionalAccessories;

    public List<AccessoryOrderItem> getOptionalAccessories() {
        return optionalAccessories;
    }

    public UpdateProductOptionalAccessoriesRequest(String basketId, String orderItemId, List<AccessoryOrderItem> optionalAccessories) {
        this.basketId=basketId;
        this.orderItemId=orderItemId;
        this.optionalAccessories=optionalAccessories;

    }

    @Override
    public void a(JsonEntityWriterProvider writers, java.io.OutputStream stream)
        throws java.io.IOException {
        JsonWriter writer=null;
        try {
            // A null stream means no body is written and no writer is created, yet the finally
            // block still runs with writer null.
            if(stream != null) {
                writer = new JsonWriter(new java.io.OutputStreamWriter(stream, java.nio.charset.Charset.defaultCharset()));
                writer.c();

                // A null list drops the OptionalAccessories key entirely instead of writing it as
                // null.
                if(getOptionalAccessories() != null){
                    writer.a("OptionalAccessories");
                    writers.a(AccessoryOrderItem.class).a(writer, getOptionalAccessories());
                }

                writer.d();
            }
        }
        finally{
            Closeables.a(writer);
        }
    }

    @Override
    public String a(String baseUrl) {
        // Ids are inserted unchanged by String.format, so basket b1 and item i2 give base +
        // /baskets/b1/orderitems/i2/optionalaccessories; a null id turns into the text null.
        return Uri.parse(baseUrl+String.format("/baskets/%s/orderitems/%s/optionalaccessories" ,basketId ,orderItemId )).buildUpon().toString();
    }	
}
