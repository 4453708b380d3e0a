/*
 * Builds values for the recently_viewed_restaurants URI: a restaurant's jeid and its last-accessed
 * value, both as longs, with each setter returning this for chaining.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$RecentlyViewedRestaurants$Builder extends AbstractValuesBuilder {

    /**
     * Package-private; instances come from RecentlyViewedRestaurants.newBuilder().
     */
    RenvaLioContract$RecentlyViewedRestaurants$Builder() {
        super(Mechanoid.a(), RenvaLioContract$RecentlyViewedRestaurants.CONTENT_URI);
    }

    public RenvaLioContract$RecentlyViewedRestaurants$Builder setRestaurantJeid(long restaurantJeid){
        a.put("restaurant_jeid", restaurantJeid);
        return this;
    }

    public RenvaLioContract$RecentlyViewedRestaurants$Builder setLastAccessed(long lastAccessed){
        a.put("last_accessed", lastAccessed);
        return this;
    }
}
