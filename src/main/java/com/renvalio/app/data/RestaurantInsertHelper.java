/*
 * Converts network restaurants into content values for bulk insertion, then inserts every
 * restaurant's deals into the deals table in a second pass. For each restaurant, restaurantValues
 * first mutates the model by computing a deal display rank and maximum discount and filtering
 * cuisines, with a halal entry prepended. It then copies the fields into the restaurants builder,
 * joining cuisines and deal descriptions into single strings. Locale and resources are held per
 * instance, while the halal cuisine entry is static and built by the first constructor call.
 */
package com.renvalio.app.data;

import android.content.ContentValues;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.renvalio.app.R;
import com.renvalio.app.net.CuisineType;
import com.renvalio.app.net.Deal;
import com.renvalio.app.net.Restaurant;
import com.renvalio.app.util.Dates;
import com.renvalio.app.util.Function;
import com.renvalio.app.util.Strings;
import com.robotoworks.mechanoid.db.BulkInsertHelper;

import java.util.ArrayList;
import java.util.List;

public final class RestaurantInsertHelper extends BulkInsertHelper<Restaurant> {

    private final String locale;
    /**
     * Built once, from the label resource given to the first constructor, and shared by every
     * instance and by the static helpers.
     */
    private static CuisineType halalCuisine;

    final Resources resources;

    public RestaurantInsertHelper(String locale, Resources resources) {
        this.locale = locale;
        this.resources = resources;

        if (halalCuisine == null) {
            halalCuisine = createHalalCuisine(resources);
        }
    }

    @Override
    protected ContentValues a(Restaurant ent) {
        return restaurantValues(locale, resources, ent).b();
    }

    /**
     * Uses the standard-resolution URL of the first logo; a null or empty logo list gives null.
     */
    public static String getLogoUrl(Restaurant restaurant) {
        return restaurant.getLogo() != null && restaurant.getLogo().size() > 0
                ? restaurant.getLogo().get(0).getStandardResolutionUrl()
                : null;
    }

    /**
     * Percent and price are cast to int before formatting, so a 12.5 percent deal at 9.99 is shown
     * with 12 and 9.
     */
    public static String getDealDescription(final Resources resources, final Deal deal) {
        return resources.getString(R.string.desc_deal,
                                   String.valueOf((int) deal.getDiscountPercent()),
                                   String.valueOf((int) deal.getQualifyingPrice()));
    }

    public static RenvaLioContract.Restaurants.Builder restaurantValues(String locale, final Resources resources, Restaurant restaurant) {
        String logoUrl = getLogoUrl(restaurant);

        RenvaLioContract.Restaurants.Builder b = RenvaLioContract.Restaurants.newBuilder();

        // Both calls must run before the builder chain, which reads the rank, maximum discount and
        // cuisine list they set on the model.
        applyDealDiscount(restaurant);
        applyCuisineTypes(restaurant);

        // Drive distance becomes -1.0 when drive info was not calculated. Empty or unparseable
        // dates become -1. hasDeals is false for a null or empty deal list. Cuisines are joined
        // with ", " and deal descriptions with "|".
        b.setJeid(restaurant.getId())
         .setName(restaurant.getName())
         .setAddress(restaurant.getAddress())
         .setCity(restaurant.getCity())
         .setPostcode(restaurant.getPostcode())
         .setSearchQuery(locale)
         .setCuisines(Strings.join(restaurant.getCuisineTypes(), ", ", new Function<String, CuisineType>() {
             @Override
             public String apply(CuisineType input) {
                 return input.getName();
             }
         }))
         .setDeals(Strings.join(restaurant.getDeals(), "|", new Function<String, Deal>() {
             @Override
             public String apply(Deal deal) {
                 return getDealDescription(resources, deal);
             }
         }))
         .setMaxDiscountPercent(restaurant.getMaxDiscountPercent())
         .setDefaultDisplayRank(restaurant.getDefaultDisplayRank())
         .setHalal(restaurant.isHalal())
         .setNew(restaurant.isNew())
         .setOpenNowForDelivery(restaurant.isOpenNowForDelivery())
         .setOpenNowForCollection(restaurant.isOpenNowForCollection())
         .setOpenNow(restaurant.isOpenNow())
         .setSponsored(restaurant.isSponsored())
         .setTemporarilyOffline(restaurant.isTemporarilyOffline())
         .setLogoStandardResUrl(logoUrl)
         .setRating(restaurant.getRatingStars())
         .setNumRatings(restaurant.getNumberOfRatings())
         .setLatitude(restaurant.getLatitude())
         .setLongitude(restaurant.getLongitude())
         .setReasonWhyTemporarilyOffline(restaurant.getReasonWhyTemporarilyOffline())
         .setOpeningTime(parseDateMillis(restaurant.getOpeningTime()))
         .setDriveDistance(restaurant.isDriveInfoCalculated() ? restaurant.getDriveDistance() : -1.0)
         .setUniqueName(restaurant.getUniqueName())
         .setShowSmiley(restaurant.isShowSmiley())
         .setSmileyDate(parseDateMillis(restaurant.getSmileyDate()))
         .setSmileyResult(restaurant.getSmileyResult())
         .setDealDisplayRank((long) restaurant.getDealDisplayRank())
         .setHasDeals(restaurant.getDeals() != null && restaurant.getDeals().size() > 0)
         .setSmileyUrl(restaurant.getSmileyUrl())
        .setDeliveryZipcode(restaurant.getDeliveryZipcode());

        // Parsed as an integer after trimming: "1" gives true, "0" false, and non-numeric text
        // false. A null or blank value leaves the column unset.
        String smileyElite = restaurant.getSmileyElite();
        if (!Strings.isNullOrBlank(smileyElite)) {
            try {
                boolean isSmileyElite = Integer.parseInt(smileyElite.trim()) != 0;
                b.setSmileyElite(isSmileyElite);
            }
            catch (NumberFormatException nfe) {
                b.setSmileyElite(false);
            }
        }

        return b;
    }

    /**
     * Tries the Microsoft date form first, then ISO; null, empty, or text neither parser accepts
     * returns -1.
     */
    private static long parseDateMillis(final String sourceDate) {
        long millis = -1;

        if (!TextUtils.isEmpty(sourceDate)) {
            try {
                millis =  Dates.parseMicrosoftDate(sourceDate);
            }
            catch (Exception e) {
                // not in Microsoft date format, try ISO format
                try {
                    millis =  Dates.parseIsoDate(sourceDate);
                }
                catch (Exception e2) {
                    // unparseable, leave as -1
                }
            }
        }

        return millis;
    }


    /**
     * Keeps the deal with the highest discount, and the strict comparison keeps the first of equal
     * discounts along with its qualifying price. That discount, or 1 when there is none, is
     * multiplied by 100^3 when open, by 100^2 when closed but not temporarily offline, and by 100
     * otherwise. The qualifying price is then subtracted. For example, deals of 10% at 15 and 20%
     * at 25 while open give 20 * 1,000,000 - 25 = 19,999,975.
     */
    private static void applyDealDiscount(Restaurant restaurant) {
        double discountPercent = 0, quantifyingPrice = 0;
        for (Deal deal : restaurant.getDeals()) {

            if(deal.getDiscountPercent() > discountPercent) {
                discountPercent = deal.getDiscountPercent();
                quantifyingPrice = deal.getQualifyingPrice();
            }
        }

        double dealRank = discountPercent;

        if(dealRank <= 0) {
            dealRank = 1;
        }

        if(restaurant.isOpenNow()) {
            dealRank *= Math.pow(100, 3);
        }
        else if (!restaurant.isTemporarilyOffline()) {
            dealRank *= Math.pow(100, 2);
        }
        else {
            dealRank *= 100.0d;
        }

        // Skips the subtraction when the rank is 100 or less, for example a temporarily offline
        // restaurant with no deals, ranked 1 * 100 = 100.
        if (dealRank > 100) {
            dealRank -= quantifyingPrice;
        }
        
        restaurant.setDealDisplayRank(dealRank);
        // The cast truncates, so a best discount of 19.9 is stored as 19.
        restaurant.setMaxDiscountPercent((int)discountPercent);

    }

    /**
     * Cuisines with an id of 0 or less are dropped, and the halal entry is then inserted at index
     * 0 of the kept list.
     */
    private static void applyCuisineTypes(Restaurant restaurant) {
        List<CuisineType> cuisines = filterNonEmptyCuisines(restaurant.getCuisineTypes());
        restaurant.setCuisineTypes(cuisines);
        if (restaurant.isHalal()) cuisines.add(0, halalCuisine);
    }

    private static CuisineType createHalalCuisine(final Resources resources) {
        String halalName = resources.getString(R.string.label_halal);
        CuisineType cuisine = new CuisineType();
        cuisine.setName(halalName);
        return cuisine;
    }

    private static List<CuisineType> filterNonEmptyCuisines(List<CuisineType> cuisineTypes) {
        List<CuisineType> cuisines = new ArrayList<CuisineType>();
        if (cuisineTypes != null) {
            for (CuisineType type : cuisineTypes) {
                if (type.getId() > 0) {
                    cuisines.add(type);
                }
            }
        }
        return cuisines;
    }

    /**
     * Each row takes the restaurant id stamped by collectDeals, a fixed "Percent" type, and the
     * same description text used in the restaurant's joined deals column.
     */
    private void insertDeals(List<Restaurant> restaurants) {
        ArrayList<Deal> deals = collectDeals(restaurants);
        new BulkInsertHelper<Deal>(){
            @Override
            protected ContentValues a(Deal deal) {
                return RenvaLioContract.RestaurantDeals.newBuilder()
                        .setRestaurantJeid(deal.getRestaurantId())
                        .setDealType("Percent")
                        .setDisplayText(getDealDescription(resources, deal))
                        .setDiscountPercent(deal.getDiscountPercent())
                        .setQualifyingPrice(deal.getQualifyingPrice())
                        .b();
            }
        }.a(RenvaLioContract.RestaurantDeals.CONTENT_URI, deals);
    }

    /**
     * Sets the restaurant id on each deal model itself rather than on a copy, so the caller's deal
     * objects are changed.
     */
    private ArrayList<Deal> collectDeals(List<Restaurant> restaurants) {
        ArrayList<Deal> deals = new ArrayList<Deal>();
        for (Restaurant restaurant : restaurants) {
            for (Deal deal : restaurant.getDeals()) {
                deal.setRestaurantId(restaurant.getId());
                deals.add(deal);
            }
        }
        return deals;
    }

    /**
     * Restaurants are inserted before their deals, and only the restaurant insert's result is
     * returned; the deal insert's outcome is not part of it.
     */
    @Override
    public int a(Uri tableUri, List<Restaurant> rxList) {
        int result = super.a(tableUri, rxList);
        insertDeals(rxList);
        return result;
    }

}
