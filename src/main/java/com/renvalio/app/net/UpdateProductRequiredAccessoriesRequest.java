/*
 * Sends an order item's required accessories as a JSON body to a URL formed from the basket and
 * order item ids. The body has a single RequiredAccessories key whose list is written by the
 * writer the provider returns for RequiredAccessoryOrderItem.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.EntityEnclosedServiceRequest;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;
import com.robotoworks.mechanoid.util.Closeables;

import java.util.List;

public class UpdateProductRequiredAccessoriesRequest extends EntityEnclosedServiceRequest {

    private final String basketId;

    private final String orderItemId;

    private final List<RequiredAccessoryOrderItem> requiredAccessories;

    public List<RequiredAccessoryOrderItem> getRequiredAccessories() {
        return requiredAccessories;
    }

    public UpdateProductRequiredAccessoriesRequest(String basketId, String orderItemId, List<RequiredAccessoryOrderItem> requiredAccessories) {
        this.basketId=basketId;
        this.orderItemId=orderItemId;
        this.requiredAccessories=requiredAccessories;

    }

    @Override
    public void a(JsonEntityWriterProvider writers, java.io.OutputStream stream)
        throws java.io.IOException {
        JsonWriter writer=null;
        try {
            // For a null stream no writer is created and no body written, but the finally block is
            // still reached with writer null.
            if(stream != null) {
                writer = new JsonWriter(new java.io.OutputStreamWriter(stream, java.nio.charset.Charset.defaultCharset()));
                writer.c();

                // When the list is null the RequiredAccessories key is left out, not written as
                // null.
                if(getRequiredAccessories() != null){
                    writer.a("RequiredAccessories");
                    writers.a(RequiredAccessoryOrderItem.class).a(writer, getRequiredAccessories());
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
        // String.format places the ids as given, so basket b1 and item i2 give base +
        // /baskets/b1/orderitems/i2/requiredaccessories, and a null id appears as the text null.
        return Uri.parse(baseUrl+String.format("/baskets/%s/orderitems/%s/requiredaccessories" ,basketId ,orderItemId )).buildUpon().toString();
    }	
}
