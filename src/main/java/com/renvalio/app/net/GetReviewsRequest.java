/*
 * Builds the URL for a reviews request, with the restaurant id in the path. Page and sort are
 * added as query parameters only after their setters have run, and each setter returns this so
 * calls can be chained.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.net.ServiceRequest;

public class GetReviewsRequest extends ServiceRequest {
	
	private final long restaurantId;
	
	// never assigned, so the restaurantId query parameter is never added
	private long queryRestaurantId;
	private boolean hasQueryRestaurantId;
	
	private int page;
	/**
	 * The flag lets page 0 still be sent; without it, a page that was never set could not be told
	 * apart from 0.
	 */
	private boolean hasPage;
	public GetReviewsRequest setPage(int page) {
		this.page = page;
		this.hasPage = true;
        return this;
	}
	private int sort;
	private boolean hasSort;
	public GetReviewsRequest setSort(int sort) {
		this.sort = sort;
		this.hasSort = true;
        return this;
	}
	
    public GetReviewsRequest(long restaurantId) {
		super();
		this.restaurantId = restaurantId;
	}
    
    @Override
	public String a(String baseUrl) {
		// For example, restaurantId 42 with setPage(2) gives the base URL followed by
		// /restaurants/42/reviews?p=2, and with no setSort call no s parameter appears.
		Uri.Builder builder = Uri.parse(baseUrl + 
			String.format("/restaurants/%s/reviews"
				, restaurantId            
            ))
            .buildUpon();
        
		if(hasQueryRestaurantId) builder.appendQueryParameter("restaurantId", String.valueOf(queryRestaurantId));
        if(hasPage) builder.appendQueryParameter("p", String.valueOf(page));
        if(hasSort) builder.appendQueryParameter("s", String.valueOf(sort));
        
        return builder.toString();
	}
}
