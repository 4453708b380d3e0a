/*
 * Collects column values for one row aimed at the restaurants URI, which the constructor passes to
 * the superclass. Each setter puts its argument under a fixed snake_case key and returns this, so
 * a caller chains setters after Restaurants.newBuilder(). Every setter writes a different key, so
 * the order of calls does not affect which keys are present. Most boolean flags gain an is_ prefix
 * in their key, and a few fields differ in type or key from the same field on
 * RestaurantsAndBasket$Builder.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$Restaurants$Builder extends AbstractValuesBuilder {

    /**
     * Package-private; super receives the restaurants CONTENT_URI, so values built here target
     * that URI only.
     */
    RenvaLioContract$Restaurants$Builder() {
        super(Mechanoid.a(), RenvaLioContract$Restaurants.CONTENT_URI);
    }

    /**
     * jeid is stored as a long; compare basket_jeid in RestaurantsAndBasket$Builder, which takes a
     * String.
     */
    public RenvaLioContract$Restaurants$Builder setJeid(long jeid){
        a.put("jeid", jeid);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setName(String name){
        a.put("name", name);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setAddress(String address){
        a.put("address", address);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setCity(String city){
        a.put("city", city);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setPostcode(String postcode){
        a.put("postcode", postcode);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setSearchQuery(String searchQuery){
        a.put("search_query", searchQuery);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setCuisines(String cuisines){
        a.put("cuisines", cuisines);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setDeals(String deals){
        a.put("deals", deals);
        return this;
    }

    /**
     * default_display_rank is a long, and deal_display_rank further down is a separate long key,
     * so the two rankings are stored apart.
     */
    public RenvaLioContract$Restaurants$Builder setDefaultDisplayRank(long defaultDisplayRank){
        a.put("default_display_rank", defaultDisplayRank);
        return this;
    }

    /**
     * The setter name drops the is_ prefix that the stored key carries: setHalal writes is_halal
     * and setNew writes is_new. The parameter is named isNew because new is a Java keyword.
     */
    public RenvaLioContract$Restaurants$Builder setHalal(boolean halal){
        a.put("is_halal", halal);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setNew(boolean isNew){
        a.put("is_new", isNew);
        return this;
    }

    /**
     * Delivery, collection and the general is_open_now flag are three independent keys, and none
     * of these setters touches the other two.
     */
    public RenvaLioContract$Restaurants$Builder setOpenNowForDelivery(boolean openNowForDelivery){
        a.put("is_open_now_for_delivery", openNowForDelivery);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setOpenNowForCollection(boolean openNowForCollection){
        a.put("is_open_now_for_collection", openNowForCollection);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setOpenNow(boolean openNow){
        a.put("is_open_now", openNow);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setSponsored(boolean sponsored){
        a.put("is_sponsored", sponsored);
        return this;
    }

    /**
     * is_temporarily_offline and reason_why_temporarily_offline are written by separate calls, so
     * a reason can be stored without the flag, or the flag without a reason.
     */
    public RenvaLioContract$Restaurants$Builder setTemporarilyOffline(boolean temporarilyOffline){
        a.put("is_temporarily_offline", temporarilyOffline);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setLogoStandardResUrl(String logoStandardResUrl){
        a.put("logo_standard_res_url", logoStandardResUrl);
        return this;
    }

    /**
     * rating is a double, so an average such as 4.5 keeps its fraction, while num_ratings below is
     * a whole-number long.
     */
    public RenvaLioContract$Restaurants$Builder setRating(double rating){
        a.put("rating", rating);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setReasonWhyTemporarilyOffline(String reasonWhyTemporarilyOffline){
        a.put("reason_why_temporarily_offline", reasonWhyTemporarilyOffline);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setNumRatings(long numRatings){
        a.put("num_ratings", numRatings);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setDescription(String description){
        a.put("description", description);
        return this;
    }

    /**
     * Latitude and longitude are separate double keys, so both calls are needed for a full
     * position.
     */
    public RenvaLioContract$Restaurants$Builder setLatitude(double latitude){
        a.put("latitude", latitude);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setLongitude(double longitude){
        a.put("longitude", longitude);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setOpeningTime(long openingTime){
        a.put("opening_time", openingTime);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setUniqueName(String uniqueName){
        a.put("unique_name", uniqueName);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setDriveDistance(double driveDistance){
        a.put("drive_distance", driveDistance);
        return this;
    }

    /**
     * Smiley data spans five keys: show_smiley and smiley_elite as booleans, smiley_date and
     * smiley_result as longs, and smiley_url as a String. None of these keys carries the is_
     * prefix.
     */
    public RenvaLioContract$Restaurants$Builder setShowSmiley(boolean showSmiley){
        a.put("show_smiley", showSmiley);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setSmileyDate(long smileyDate){
        a.put("smiley_date", smileyDate);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setSmileyResult(long smileyResult){
        a.put("smiley_result", smileyResult);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setSmileyElite(boolean smileyElite){
        a.put("smiley_elite", smileyElite);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setSmileyUrl(String smileyUrl){
        a.put("smiley_url", smileyUrl);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setDealDisplayRank(long dealDisplayRank){
        a.put("deal_display_rank", dealDisplayRank);
        return this;
    }

    /**
     * has_deals is a boolean set independently of the deals String and of max_discount_percent,
     * and nothing here checks them against each other.
     */
    public RenvaLioContract$Restaurants$Builder setHasDeals(boolean hasDeals){
        a.put("has_deals", hasDeals);
        return this;
    }

    /**
     * max_discount_percent takes a long, so passing a double such as 12.5 from a deal's discount
     * percent needs an explicit cast, which truncates it to 12.
     */
    public RenvaLioContract$Restaurants$Builder setMaxDiscountPercent(long maxDiscountPercent){
        a.put("max_discount_percent", maxDiscountPercent);
        return this;
    }

    public RenvaLioContract$Restaurants$Builder setDeliveryZipcode(String deliveryZipcode){
        a.put("delivery_zipcode", deliveryZipcode);
        return this;
    }
}
