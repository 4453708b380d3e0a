/*
 * Builds values for the reviews URI, putting each argument under its snake_case key and returning
 * this, so setters chain after Reviews.newBuilder().
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$Reviews$Builder extends AbstractValuesBuilder {

    RenvaLioContract$Reviews$Builder() {
        super(Mechanoid.a(), RenvaLioContract$Reviews.CONTENT_URI);
    }

    /**
     * Reviews refer to a restaurant by restaurant_id, not by the restaurant_jeid key used by the
     * RestaurantDeals and RestaurantOpeningTimes builders.
     */
    public RenvaLioContract$Reviews$Builder setRestaurantId(long restaurantId){
        a.put("restaurant_id", restaurantId);
        return this;
    }

    public RenvaLioContract$Reviews$Builder setUserId(long userId){
        a.put("user_id", userId);
        return this;
    }

    public RenvaLioContract$Reviews$Builder setCustomerCity(String customerCity){
        a.put("customer_city", customerCity);
        return this;
    }

    /**
     * customer_comments and the later restaurant_comments are separate String keys, each set by
     * its own call.
     */
    public RenvaLioContract$Reviews$Builder setCustomerComments(String customerComments){
        a.put("customer_comments", customerComments);
        return this;
    }

    public RenvaLioContract$Reviews$Builder setCustomerName(String customerName){
        a.put("customer_name", customerName);
        return this;
    }

    public RenvaLioContract$Reviews$Builder setRateDate(long rateDate){
        a.put("rate_date", rateDate);
        return this;
    }

    /**
     * rating_average and rating_average_stars are two separate double keys, so each must be set by
     * its own call.
     */
    public RenvaLioContract$Reviews$Builder setRatingAverage(double ratingAverage){
        a.put("rating_average", ratingAverage);
        return this;
    }

    public RenvaLioContract$Reviews$Builder setRatingAverageStars(double ratingAverageStars){
        a.put("rating_average_stars", ratingAverageStars);
        return this;
    }

    public RenvaLioContract$Reviews$Builder setRestaurantComments(String restaurantComments){
        a.put("restaurant_comments", restaurantComments);
        return this;
    }
}
