/*
 * Builds the request address for removing one order item from a basket by placing the two ids
 * given at construction into a path appended to the endpoint passed to a.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.net.ServiceRequest;

public class RemoveProductRequest extends ServiceRequest {

    private final String basketId;
    private final String orderItemId;

    public RemoveProductRequest(String basketId, String orderItemId) {
        this.basketId = basketId;
        this.orderItemId = orderItemId;
    }

    @Override
    public String a(String endPoint) {
        // For example, endPoint "E", basket "B1" and item "7" give "E/baskets/B1/orderitems/7"; a
        // null id becomes the text "null".
        String url = endPoint + String.format("/baskets/%s/orderitems/%s", basketId, orderItemId);
        String uri = Uri.parse(url).buildUpon().toString();
        return uri;
    }
}
