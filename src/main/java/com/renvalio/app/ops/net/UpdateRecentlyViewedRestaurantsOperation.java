/*
 * Refreshes stored restaurant lists. For each distinct search query found in the
 * restaurants-and-basket view, it fetches restaurants from the service and inserts them with
 * RestaurantInsertHelper. The first failing query ends the run and returns its exception; lists
 * already inserted for earlier queries remain.
 */
package com.renvalio.app.ops.net;

import com.renvalio.app.data.RenvaLioContract;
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

public class UpdateRecentlyViewedRestaurantsOperation extends AbstractUpdateRecentlyViewedRestaurantsOperation {

	@Inject JEServiceClient serviceClient;

	@Override
	protected OperationResult doExecute(OperationContext context,
			AbstractUpdateRecentlyViewedRestaurantsOperation.Args args) {

		// Re-fetch restaurants for every distinct recently viewed search query
		String[] queries = SQuery.b().a("recently_viewed_id").g(
				RenvaLioContract.RestaurantsAndBasket.CONTENT_URI, "DISTINCT "
						+ "search_query");

		// With no stored queries, the loop does nothing and the run goes straight to the final
		// return.
		for (String query : queries) {
			try {
				List<Restaurant> restaurants = fetchRestaurants(query);
				RestaurantInsertHelper inserter = new RestaurantInsertHelper(query,
						context.d().getResources());
				inserter.a(RenvaLioContract.Restaurants.CONTENT_URI, restaurants);
			} catch (Exception ex) {
				Logger.logThrowable(ex);
				return OperationResult.b(ex);
			}
		}

		return OperationResult.d();
	}

	/**
	 * Sends one restaurant search with the query and returns the restaurant list from the reply;
	 * exceptions propagate to doExecute.
	 */
	protected List<Restaurant> fetchRestaurants(String query)
			throws ServiceException {
		GetRestaurantsRequest request = new GetRestaurantsRequest();
		request.setQuery(query);

		Response<GetRestaurantsResult> response = serviceClient
				.getRestaurants(request);

		response.b();
		GetRestaurantsResult result = response.d();
		return result.getRestaurants();
	}

}
