/*
 * Collects values for one restaurants_and_basket row, which combines restaurant fields with
 * basket_ and recently_viewed_ fields in a single set of keys. The constructor passes that URI to
 * the superclass, and each setter puts its argument under one fixed key and returns this, so calls
 * chain after RestaurantsAndBasket.newBuilder(). Most restaurant keys match those written by
 * Restaurants$Builder; the setters where they differ are noted below.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$RestaurantsAndBasket$Builder extends AbstractValuesBuilder {

    /**
     * Package-private; instances come from RestaurantsAndBasket.newBuilder().
     */
    RenvaLioContract$RestaurantsAndBasket$Builder() {
        super(Mechanoid.a(), RenvaLioContract$RestaurantsAndBasket.CONTENT_URI);
    }

    /**
     * jeid is a long, as in Restaurants$Builder, while basket_jeid further down is a String, so
     * the two values differ in type.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setJeid(long jeid){
        a.put("jeid", jeid);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setName(String name){
        a.put("name", name);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setUniqueName(String uniqueName){
        a.put("unique_name", uniqueName);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setDescription(String description){
        a.put("description", description);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setAddress(String address){
        a.put("address", address);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setCity(String city){
        a.put("city", city);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setPostcode(String postcode){
        a.put("postcode", postcode);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setLatitude(double latitude){
        a.put("latitude", latitude);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setLongitude(double longitude){
        a.put("longitude", longitude);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setLogoStandardResUrl(String logoStandardResUrl){
        a.put("logo_standard_res_url", logoStandardResUrl);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setCuisines(String cuisines){
        a.put("cuisines", cuisines);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setDeals(String deals){
        a.put("deals", deals);
        return this;
    }

    /**
     * The key is max_discount, not the max_discount_percent that Restaurants$Builder writes, so
     * the same figure set through each builder ends up under a different key.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setMaxDiscount(long maxDiscount){
        a.put("max_discount", maxDiscount);
        return this;
    }

    /**
     * default_display_rank and the later deal_display_rank are separate long keys, and each setter
     * writes only its own.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setDefaultDisplayRank(long defaultDisplayRank){
        a.put("default_display_rank", defaultDisplayRank);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setDriveDistance(double driveDistance){
        a.put("drive_distance", driveDistance);
        return this;
    }

    /**
     * Setter names drop the is_ prefix that the stored keys keep: setHalal writes is_halal and
     * setNew writes is_new. The parameter is named isNew because new is a reserved word.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setHalal(boolean halal){
        a.put("is_halal", halal);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setNew(boolean isNew){
        a.put("is_new", isNew);
        return this;
    }

    /**
     * Three separate open flags exist: is_open_now, is_open_now_for_collection and
     * is_open_now_for_delivery. Each setter writes only its own key.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setOpenNow(boolean openNow){
        a.put("is_open_now", openNow);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setOpenNowForCollection(boolean openNowForCollection){
        a.put("is_open_now_for_collection", openNowForCollection);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setOpenNowForDelivery(boolean openNowForDelivery){
        a.put("is_open_now_for_delivery", openNowForDelivery);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setSponsored(boolean sponsored){
        a.put("is_sponsored", sponsored);
        return this;
    }

    /**
     * The offline flag and reason_why_temporarily_offline are written by separate calls and are
     * not checked against each other.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setTemporarilyOffline(boolean temporarilyOffline){
        a.put("is_temporarily_offline", temporarilyOffline);
        return this;
    }

    /**
     * rating is a double while num_ratings is a long, matching the types used in
     * Restaurants$Builder.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setRating(double rating){
        a.put("rating", rating);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setNumRatings(long numRatings){
        a.put("num_ratings", numRatings);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setOpeningTime(long openingTime){
        a.put("opening_time", openingTime);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setReasonWhyTemporarilyOffline(String reasonWhyTemporarilyOffline){
        a.put("reason_why_temporarily_offline", reasonWhyTemporarilyOffline);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setSearchQuery(String searchQuery){
        a.put("search_query", searchQuery);
        return this;
    }

    /**
     * has_deals is a boolean independent of the deals String and of max_discount, and this builder
     * checks none of them against the others.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setHasDeals(boolean hasDeals){
        a.put("has_deals", hasDeals);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setDealDisplayRank(long dealDisplayRank){
        a.put("deal_display_rank", dealDisplayRank);
        return this;
    }

    /**
     * From here the keys take a basket_ prefix; basket_id is a long while basket_jeid is a String.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setBasketId(long basketId){
        a.put("basket_id", basketId);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setBasketJeid(String basketJeid){
        a.put("basket_jeid", basketJeid);
        return this;
    }

    /**
     * The parameters are named total, subTotal, discount and so on without a prefix, but each
     * setter writes the basket_-prefixed key, for example basket_total.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setBasketTotal(double total){
        a.put("basket_total", total);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setBasketSubTotal(double subTotal){
        a.put("basket_sub_total", subTotal);
        return this;
    }

    /**
     * basket_discount and basket_multibuy_discount are separate doubles; nothing here adds them
     * together or derives basket_total from the others.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setBasketDiscount(double discount){
        a.put("basket_discount", discount);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setBasketMultibuyDiscount(double multibuyDiscount){
        a.put("basket_multibuy_discount", multibuyDiscount);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setBasketDeliveryCharge(double deliveryCharge){
        a.put("basket_delivery_charge", deliveryCharge);
        return this;
    }

    /**
     * basket_orderable is stored as a boolean and basket_item_count as a long, each independent of
     * the money fields above.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setBasketOrderable(boolean orderable){
        a.put("basket_orderable", orderable);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setBasketItemCount(long itemCount){
        a.put("basket_item_count", itemCount);
        return this;
    }

    /**
     * The last two keys carry a recently_viewed_ prefix: an id and a last-accessed value, both
     * longs. The second matches the last_accessed column that RecentlyViewedRestaurants$Builder
     * writes under its own name.
     */
    public RenvaLioContract$RestaurantsAndBasket$Builder setRecentlyViewedId(long recentlyViewedId){
        a.put("recently_viewed_id", recentlyViewedId);
        return this;
    }

    public RenvaLioContract$RestaurantsAndBasket$Builder setRecentlyViewedLastAccessed(long recentlyViewedLastAccessed){
        a.put("recently_viewed_last_accessed", recentlyViewedLastAccessed);
        return this;
    }
}
