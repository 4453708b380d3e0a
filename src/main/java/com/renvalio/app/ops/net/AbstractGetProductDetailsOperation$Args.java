/*
 * Filled by AbstractGetProductDetailsOperation.a from three long extras.
 */
package com.renvalio.app.ops.net;

class AbstractGetProductDetailsOperation$Args {
	public long restaurantJeId;

	public long menuJeId;

	public long productJeId;

	public AbstractGetProductDetailsOperation$Args() {
	}
}
