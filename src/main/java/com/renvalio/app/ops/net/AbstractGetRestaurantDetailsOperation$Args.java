/*
 * Filled by AbstractGetRestaurantDetailsOperation.a from a single long extra.
 */
package com.renvalio.app.ops.net;

class AbstractGetRestaurantDetailsOperation$Args {

	public long restaurantJeId;

	public AbstractGetRestaurantDetailsOperation$Args() {
	}
}
