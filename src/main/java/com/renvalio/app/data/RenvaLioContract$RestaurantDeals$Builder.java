/*
 * Builds values for the restaurant_deals URI. The restaurant jeid is a long, the display text and
 * deal type are Strings, and the discount percent and qualifying price are doubles; each setter
 * returns this for chaining.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$RestaurantDeals$Builder extends AbstractValuesBuilder {

    RenvaLioContract$RestaurantDeals$Builder() {
        super(Mechanoid.a(), RenvaLioContract$RestaurantDeals.CONTENT_URI);
    }

    public RenvaLioContract$RestaurantDeals$Builder setRestaurantJeid(long restaurantJeid){
        a.put("restaurant_jeid", restaurantJeid);
        return this;
    }

    public RenvaLioContract$RestaurantDeals$Builder setDisplayText(String displayText){
        a.put("display_text", displayText);
        return this;
    }

    public RenvaLioContract$RestaurantDeals$Builder setDealType(String dealType){
        a.put("deal_type", dealType);
        return this;
    }

    /**
     * Stored as a double, so a fractional percentage such as 12.5 is kept, whereas
     * Restaurants$Builder records max_discount_percent as a long.
     */
    public RenvaLioContract$RestaurantDeals$Builder setDiscountPercent(double discountPercent){
        a.put("discount_percent", discountPercent);
        return this;
    }

    public RenvaLioContract$RestaurantDeals$Builder setQualifyingPrice(double qualifyingPrice){
        a.put("qualifying_price", qualifyingPrice);
        return this;
    }
}
