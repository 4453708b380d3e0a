/*
 * Refreshes a single restaurant by id. A query string built from a jeid condition and the
 * search_query column is sent to the service as the search query. The same string is handed to
 * RestaurantInsertHelper.restaurantValues for every result whose id matches, and those results are
 * then inserted. Exceptions are logged and passed to OperationResult.b.
 */
package com.renvalio.app.ops.net;

import com.renvalio.app.data.RenvaLioContract.Restaurants;
import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.net.GetRestaurantsRequest;
import com.renvalio.app.net.GetRestaurantsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.Restaurant;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.net.ServiceException;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.util.List;

import javax.inject.Inject;

public class GetRestaurantOperation extends AbstractGetRestaurantOperation {

    @Inject
    JEServiceClient serviceClient;

    @Override
    protected OperationResult doExecute(OperationContext context, Args args) {

        // q is used twice: as the request's query and as an argument when building each inserted
        // row.
        String q = SQuery.b()
                .a("jeid", " = ", args.restaurantId)
                .e(Restaurants.CONTENT_URI, "search_query");

        try {

            List<Restaurant> results = fetchRestaurants(q);

            for (Restaurant r : results) {

                // The search can return other restaurants; only one whose id equals
                // args.restaurantId is inserted. If none matches, nothing is written and the
                // operation still reaches OperationResult.d.
                if (r.getId() == args.restaurantId) {
                    RestaurantInsertHelper
                            .restaurantValues(q, context.d().getResources(), r)
                            .insert();
                }
            }

        } catch (Exception e) {
            Logger.logThrowable(e);
            return OperationResult.b(e);
        }

        return OperationResult.d();
    }

    /**
     * Any exception from the service call or the response propagates to doExecute's catch block.
     */
    protected List<Restaurant> fetchRestaurants(String q) throws ServiceException {

        GetRestaurantsRequest request = new GetRestaurantsRequest();

        request.setQuery(q);

        Response<GetRestaurantsResult> response = serviceClient.getRestaurants(request);

        response.b();

        GetRestaurantsResult result = response.d();

        return result.getRestaurants();
    }
}
