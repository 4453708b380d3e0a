/*
 * Carries the restaurant id from intent extras into doExecute.
 */
package com.renvalio.app.ops.net;

class AbstractGetRestaurantOperation$Args {
    public long restaurantId;
}
