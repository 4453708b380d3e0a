/*
 * Exposes a restaurant record along with its id and its name.
 */
package com.renvalio.app;

import com.renvalio.app.data.RestaurantsRecord;

public interface IRestaurantContext {
	RestaurantsRecord getRestaurant();
	long getRestaurantId();
	String getRestaurantName();
}
