/*
 * Click handler for the empty-state button: it starts the home intent that the fragment's injected
 * IntentCreator builds for the find-takeaways nav item.
 */
package com.renvalio.app.ui;

import android.view.View;

import com.renvalio.app.R;

class RecentlyViewedRestaurantsFragment$1 implements View.OnClickListener {
	
	final RecentlyViewedRestaurantsFragment fragment;
	
	RecentlyViewedRestaurantsFragment$1(RecentlyViewedRestaurantsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(fragment.intentCreator.createHomeIntentForNavItem(fragment.getActivity(), R.id.nav_find_takeaways));
	}
}
