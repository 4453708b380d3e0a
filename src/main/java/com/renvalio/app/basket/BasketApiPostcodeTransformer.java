package com.renvalio.app.basket;

import com.renvalio.app.data.BasketsRecord;

/**
 * This provides a means of changing a postcode in order to create a basket that will work with the api
 */
public interface BasketApiPostcodeTransformer {
    /**
     * Gets the basket record along with the postcode, so the change can depend on it.
     */
    String transformPostcode(String preTransformPostcode, BasketsRecord basketsRecord);
}
