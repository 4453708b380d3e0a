/*
 * Retry button handler for the error view. On tablets it reloads only the parts that failed; on
 * phones it fetches the restaurant again with flag 1.
 */
package com.renvalio.app.ui;

import android.view.View;

class RestaurantActivity$2 implements View.OnClickListener {
	
	final RestaurantActivity activity;
	
	RestaurantActivity$2(RestaurantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Tablets can do a more intelligent retry.
        if (activity.isTablet) {
        	// Resets each non-successful result and reloads only that fragment.
        	activity.retryFailedLoads();
        } else {
        	activity.fetchRestaurant(1);
        }
	}
	
}
