/*
 * Looks up restaurants for an address and, when any come back, stores them along with per-cuisine
 * counts. The results are reported in a Bundle: restaurant count, short result text, an
 * ask-for-postcode flag and, when present, the coordinates. doExecute first builds the shared
 * defaultCuisine. The save path then drops cuisines whose id is not positive, puts defaultCuisine
 * first for restaurants flagged halal, inserts the restaurants and counts cuisine types across
 * them. The request sends the postcode only when it is non-empty.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.renvalio.app.R;
import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract.CuisineTypes;
import com.renvalio.app.data.RenvaLioContract.Restaurants;
import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.net.CuisineType;
import com.renvalio.app.net.GetRestaurantsByAddressRequest;
import com.renvalio.app.net.GetRestaurantsByAddressResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.LatLong;
import com.renvalio.app.net.Restaurant;
import com.renvalio.app.util.Collections;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.BulkInsertHelper;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetRestaurantsByAddressOperation extends AbstractGetRestaurantsByAddressOperation {

    /**
     * GetRestaurantsOperation is referenced without an import, so it is in this package, and this
     * key comes out as com.renvalio.app.ops.net.ASK_USER_FOR_POSTCODE. The same applies to
     * LATITUDE and LONGITUDE, unlike the two literal keys used in doExecute.
     */
    private static final String askUserForPostcodeKey = getPackagePrefix() + ".ASK_USER_FOR_POSTCODE";
    private static final String latitudeKey = getPackagePrefix() + ".LATITUDE";
    private static final String longitudeKey = getPackagePrefix() + ".LONGITUDE";

    @Inject
    JEServiceClient serviceClient;
    /**
     * Rebuilt at the start of every doExecute and read by prependHalalCuisine, so it must be set
     * before any save runs.
     */
    private CuisineType defaultCuisine;

    /**
     * Runs Class.forName on that class before asking for its Package; a ClassNotFoundException is
     * ignored.
     */
    private static String getPackagePrefix() {
        String canonicalName = GetRestaurantsOperation.class.getCanonicalName();
        try {
            Class.forName(canonicalName); // Loads the class before its package is queried
        } catch (ClassNotFoundException ignored) {
        }
        return GetRestaurantsOperation.class.getPackage().getName();
    }

    @Override
    protected OperationResult doExecute(OperationContext context, Args args) {

        defaultCuisine = createHalalCuisine(context);

        boolean askUserForPostcode = false;
        int resultCount = 0;
        LatLong latLong = null;
        String shortResultText = null;

        try {
            Response<GetRestaurantsByAddressResult> response = fetchRestaurantsByAddress(args);

            response.b();

            GetRestaurantsByAddressResult result = response.d();

            List<Restaurant> restaurants = result.getRestaurants();
            latLong = result.getLatLong();

            resultCount = restaurants.size();

            shortResultText = result.getShortResultText();
            final boolean restaurantsEmpty = restaurants.isEmpty();
            final boolean shortResultEmpty = TextUtils.isEmpty(shortResultText);
            final boolean postcodeEmpty = TextUtils.isEmpty(args.postcode);

            // The flag is true only when there are no restaurants, no short result text and no
            // postcode in args. If any restaurants come back, it stays false and they are saved.
            if (restaurantsEmpty) {
                askUserForPostcode = shortResultEmpty && postcodeEmpty;
            } else {
                saveRestaurants(context, args, shortResultText, restaurants);
            }
        } catch (Exception e) {
            Logger.logThrowable(e);
            return OperationResult.b(e);
        }

        // Reached only on success. An empty result still yields a Bundle with count 0; latitude
        // and longitude are added only when the response carried a LatLong.
        final Bundle bundle = new Bundle();
        bundle.putInt("com.renvalio.app.ops.net.GetRestaurantsOperation.RESTAURANT_COUNT", resultCount);
        bundle.putString("com.renvalio.app.ops.net.GetRestaurantsOperation.SHORT_RESULT_TEXT", shortResultText);
        bundle.putBoolean(askUserForPostcodeKey, askUserForPostcode);
        if (latLong != null) {
            bundle.putDouble(latitudeKey, latLong.getLatitude());
            bundle.putDouble(longitudeKey, latLong.getLongitude());
        }
        return OperationResult.b(bundle);
    }

    private void saveRestaurants(OperationContext context, Args args, String shortResultText, List<Restaurant> restaurants) {
        // Cuisine filtering and halal prepending happen before both the insert and the counting,
        // so both see the same adjusted cuisine lists.
        prependHalalCuisine(restaurants);

        CuisineTypes.deleteAll();

        JEProviderUtils.countAvailableRestaurants(context.d());

        insertRestaurants(context, args, shortResultText, restaurants);

        saveCuisineTypes(args, restaurants);
    }

    private void insertRestaurants(OperationContext context, Args args, String shortResultText, List<Restaurant> restaurants) {
        // An empty args.postcode falls back to the service's short result text as the postcode
        // given to RestaurantInsertHelper.
        final String postcode = !TextUtils.isEmpty(args.postcode) ? args.postcode : shortResultText;
        final Resources res = context.d().getResources();
        new RestaurantInsertHelper(postcode, res).a(Restaurants.CONTENT_URI, restaurants);
    }

    private void saveCuisineTypes(Args args, List<Restaurant> restaurants) {
        SparseArray<CuisineTypeCount> types = new SparseArray<>();

        for (Restaurant r : restaurants) {
            countCuisineTypes(r.getCuisineTypes(), types);
        }

        // Writes one row per distinct cuisine id, with the number of restaurants listing it.
        new BulkInsertHelper<CuisineTypeCount>() {

            @Override
            protected ContentValues a(CuisineTypeCount t) {
                ContentValues v = CuisineTypes.newBuilder()
                        .setJeid(t.cuisineType.getId())
                        .setName(t.cuisineType.getName())
                        .setCount(t.count.shortValue())
                        .getValues();
                return v;
            }

        }.a(CuisineTypes.CONTENT_URI, Collections.asList(types));
    }

    /**
     * Groups by getId(). For example, three restaurants listing cuisine id 4 give a single entry
     * with count 3. count is a Short; incrementing past 32767 wraps to a negative value.
     */
    private void countCuisineTypes(List<CuisineType> ct, SparseArray<CuisineTypeCount> counts) {
        for (CuisineType t : ct) {
            if (counts.get(t.getId()) != null) {
                CuisineTypeCount cte = counts.get(t.getId());
                cte.count++;
            } else {
                CuisineTypeCount cte = new CuisineTypeCount();
                cte.cuisineType = t;
                cte.count = (short) 1;
                counts.put(t.getId(), cte);
            }
        }
    }

    /**
     * Only the name is set, from R.string.label_halal, and no id is assigned here. Every halal
     * restaurant gets this same instance, so they are all counted under one entry.
     */
    private CuisineType createHalalCuisine(OperationContext context) {
        final String halal = context.d().getResources().getString(R.string.label_halal);
        final CuisineType cuisineType = new CuisineType();
        cuisineType.setName(halal);
        return cuisineType;
    }

    /**
     * Each restaurant's cuisine list is replaced by a new filtered list before the halal entry is
     * inserted at index 0. defaultCuisine is added after filtering, so the id check never removes
     * it.
     */
    private void prependHalalCuisine(List<Restaurant> restaurants) {
        for (Restaurant restaurant : restaurants) {
            List<CuisineType> cuisineTypes = filterValidCuisines(restaurant.getCuisineTypes());
            restaurant.setCuisineTypes(cuisineTypes);
            if (restaurant.isHalal()) {
                cuisineTypes.add(0, defaultCuisine);
            }
        }
    }

    /**
     * A null source yields an empty, mutable list, so the add at index 0 above still works.
     */
    private List<CuisineType> filterValidCuisines(List<CuisineType> source) {
        final List<CuisineType> dest = new ArrayList<>();
        if (source != null) {
            for (CuisineType cuisine : source) {
                if (cuisine.getId() > 0) {
                    dest.add(cuisine);
                }
            }
        }
        return dest;
    }

    private Response<GetRestaurantsByAddressResult> fetchRestaurantsByAddress(Args args) {
        GetRestaurantsByAddressRequest request = new GetRestaurantsByAddressRequest();

        // City, street name and street number are always set, even when empty or null; the
        // postcode is set only when non-empty.
        final boolean postcodeSpecified = !TextUtils.isEmpty(args.postcode);

        if (postcodeSpecified) {
            request.setPostcode(args.postcode);
        }
        request.setCity(args.city);
        request.setStreetName(args.street);
        request.setStreetNumber(args.building);

        return serviceClient.getRestaurantsByAddress(request);
    }

    /**
     * Pairs a cuisine with how many saved restaurants list it; filled by countCuisineTypes and
     * read by the bulk insert.
     */
    class CuisineTypeCount {
        CuisineType cuisineType;
        Short count;
    }
}
