/*
 * Filled by AbstractGetMenuOperation.a from the RESTAURANT_JE_ID and DELIVERY extras.
 */
package com.renvalio.app.ops.net;

class AbstractGetMenuOperation$Args {
	public long restaurantJeId;
	public boolean delivery;

	public AbstractGetMenuOperation$Args() {
	}
}
