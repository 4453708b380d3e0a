/*
 * Builds values for the restaurant_opening_times URI keyed by restaurant jeid. Day and rank go in
 * as longs, while the day label and the open and closed times go in as Strings; every setter
 * returns this for chaining.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$RestaurantOpeningTimes$Builder extends AbstractValuesBuilder {

    RenvaLioContract$RestaurantOpeningTimes$Builder() {
        super(Mechanoid.a(), RenvaLioContract$RestaurantOpeningTimes.CONTENT_URI);
    }

    public RenvaLioContract$RestaurantOpeningTimes$Builder setRestaurantJeid(long restaurantJeid){
        a.put("restaurant_jeid", restaurantJeid);
        return this;
    }

    /**
     * The numeric day and its text form are separate keys, day and day_text, so setting one does
     * not fill the other.
     */
    public RenvaLioContract$RestaurantOpeningTimes$Builder setDay(long day){
        a.put("day", day);
        return this;
    }

    public RenvaLioContract$RestaurantOpeningTimes$Builder setDayText(String dayText){
        a.put("day_text", dayText);
        return this;
    }

    public RenvaLioContract$RestaurantOpeningTimes$Builder setOpen(String open){
        a.put("open", open);
        return this;
    }

    public RenvaLioContract$RestaurantOpeningTimes$Builder setClosed(String closed){
        a.put("closed", closed);
        return this;
    }

    public RenvaLioContract$RestaurantOpeningTimes$Builder setRank(long rank){
        a.put("rank", rank);
        return this;
    }
}
