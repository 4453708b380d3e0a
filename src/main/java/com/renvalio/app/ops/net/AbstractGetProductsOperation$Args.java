/*
 * restaurantId comes from the RESTAURANT_ID extra, not from RESTAURANT_JE_ID as in other actions'
 * args.
 */
package com.renvalio.app.ops.net;

class AbstractGetProductsOperation$Args {
	public long restaurantId;

	public long menuJeId;

	public long categoryJeId;

	public AbstractGetProductsOperation$Args() {
	}
}
