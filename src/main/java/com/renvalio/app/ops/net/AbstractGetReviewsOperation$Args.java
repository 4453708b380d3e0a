/*
 * Restaurant id plus two paging counts for a reviews fetch.
 */
package com.renvalio.app.ops.net;

class AbstractGetReviewsOperation$Args {
    public long restaurantId;
	public int numReviewsFetched;
	public int pageSize;
}
