/*
 * Fetches restaurants for a search query from the web service and rebuilds local tables from the
 * reply. doExecute runs the request, clears the cuisine-type table, calls two provider helpers,
 * bulk-inserts the restaurants, then tallies cuisine types across all restaurants and bulk-inserts
 * one row per type with its count. The restaurant count and short result text go back in a Bundle.
 * Any exception along the way is logged and returned as the operation's result instead.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.os.Bundle;
import android.util.SparseArray;

import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract.CuisineTypes;
import com.renvalio.app.data.RenvaLioContract.Restaurants;
import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.net.CuisineType;
import com.renvalio.app.net.GetRestaurantsRequest;
import com.renvalio.app.net.GetRestaurantsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.Restaurant;
import com.renvalio.app.util.Collections;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.BulkInsertHelper;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.util.List;

import javax.inject.Inject;

public class GetRestaurantsOperation extends AbstractGetRestaurantsOperation {

    /**
     * Filled in by the object graph when RenvaLioProcessor creates this operation.
     * fetchRestaurants reads it, so it must be injected before doExecute runs.
     */
    @Inject
    JEServiceClient serviceClient;

    @Override
    protected OperationResult doExecute(OperationContext context, Args args) {

        Bundle result;

        try {

            Response<GetRestaurantsResult> response = fetchRestaurants(args);
            response.b();

            GetRestaurantsResult restaurantList = response.d();

            // Cuisine rows are cleared before updateCuisineTypes inserts fresh counts, so after a
            // successful run the table holds only the types found in this result set.
            List<Restaurant> restaurants = restaurantList.getRestaurants();

            // Delete all cuisine types in DB
            CuisineTypes.deleteAll();

            JEProviderUtils.countAvailableRestaurants(context.d());

            JEProviderUtils.deleteDealsNotInBasket(context.d());

            // Insert restaurants into db
            insertRestaurants(context, args, restaurants);

            // Update and count cuisine types
            updateCuisineTypes(args, restaurants);

            // Built only after every database step has finished. An exception before this point
            // skips the Bundle and returns the failure instead.
            result = new Bundle();
            result.putInt("com.renvalio.app.ops.net.GetRestaurantsOperation.RESTAURANT_COUNT", restaurants.size());
            result.putString("com.renvalio.app.ops.net.GetRestaurantsOperation.SHORT_RESULT_TEXT", restaurantList.getShortResultText());

        } catch (Exception e) {
            Logger.logThrowable(e);
            return OperationResult.b(e);
        }

        return OperationResult.b(result);
    }

    /**
     * Counts across the whole list first, then writes one row per distinct cuisine id, so a type
     * offered by several restaurants is stored once with its total.
     */
    private void updateCuisineTypes(Args args, List<Restaurant> restaurants) {

        SparseArray<CuisineTypeCount> typeCount = new SparseArray<CuisineTypeCount>();

        // Count all cuisine types
        for (Restaurant restaurant : restaurants) {

            countCuisineTypes(restaurant.getCuisineTypes(), typeCount);
        }


        /*
        Bulk Insert into CuisineTypes table
         */
        new BulkInsertHelper<CuisineTypeCount>() {
            // Maps one tallied type to a row holding its id, its name and its count, with the
            // boxed Short unwrapped by shortValue().
            @Override
            protected ContentValues a(CuisineTypeCount item) {

                return CuisineTypes.newBuilder()
                        .setId(item.cuisineType.getId())
                        .setName(item.cuisineType.getName())
                        .setCount(item.count.shortValue())
                        .getValues();
            }
        }.a(CuisineTypes.contentUri, Collections.asList(typeCount));
    }


    /**
     * Tallies by cuisine id in typeCount, which the caller reuses for every restaurant. The first
     * CuisineType object seen for an id is kept, and later ones only raise its count. Example:
     * restaurants with types [1, 2] and [2] give id 1 → 1 and id 2 → 2.
     */
    protected void countCuisineTypes(List<CuisineType> cuisineTypes, SparseArray<CuisineTypeCount> typeCount) {

        for (CuisineType cuisineType : cuisineTypes) {

            if (typeCount.get(cuisineType.getId()) == null) {
                CuisineTypeCount count = new CuisineTypeCount();
                count.cuisineType = cuisineType;
                count.count = 1;

                typeCount.put(cuisineType.getId(), count);
            } else {

                CuisineTypeCount count = typeCount.get(cuisineType.getId());
                // The Short is unboxed, incremented and reboxed into the same holder, which stays
                // in the array, so no put is needed.
                count.count++;
            }
        }
    }

    /**
     * Builds a RestaurantInsertHelper from the search query and the resources of the operation
     * context, and hands it the list together with Restaurants.CONTENT_URI.
     */
    private void insertRestaurants(OperationContext context, Args args, List<Restaurant> restaurants) {

        new RestaurantInsertHelper(
                args.query, context.d().getResources()).a(Restaurants.CONTENT_URI, restaurants);
    }

    private Response<GetRestaurantsResult> fetchRestaurants(Args args) {
        GetRestaurantsRequest request = new GetRestaurantsRequest();
        request.setQuery(args.query);

        return serviceClient.getRestaurants(request);
    }

    /**
     * Holds a {@link com.renvalio.app.net.CuisineType} and the number of
     * restaurants in the result set that offer it.
     */
    class CuisineTypeCount {
        CuisineType cuisineType;
        Short count;
    }

}
