/*
 * Loader callbacks for the fragment's list. The loader asks for restaurants that have a recently
 * viewed id, with the most recently accessed first. Each result picks the empty or the content
 * container, shows or hides options menu group 0 to match, swaps the adapter's cursor, and then
 * restarts selection mode if the fragment's flag says it was active.
 */
package com.renvalio.app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.robotoworks.mechanoid.db.SQuery;

class RecentlyViewedRestaurantsFragment$3 implements LoaderManager.LoaderCallbacks<Cursor> {

	final RecentlyViewedRestaurantsFragment fragment;
	
	RecentlyViewedRestaurantsFragment$3(RecentlyViewedRestaurantsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		updateCursor(loader, data);

	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// should just show recently viewed restaurants on this screen
		return SQuery.b().a("recently_viewed_id")
				.b(RenvaLioContract.RestaurantsAndBasket.CONTENT_URI,
						RestaurantsCursorAdapter.projection,
						"recently_viewed_last_accessed desc");

	}

	public void updateCursor(Loader<Cursor> loader, Cursor data) {
		// A closed cursor is treated like an empty one. For example, a count of 0 shows
		// container_empty and hides menu group 0.
		if(data.isClosed() || data.getCount() <= 0) {
            fragment.multiView.setActiveView(R.id.container_empty);

            // menu stays null until onCreateOptionsMenu runs, and that can come after the first
            // load finishes.
            if (fragment.menu != null) {
                fragment.menu.setGroupVisible(0, false);
            }
        } else {
            fragment.multiView.setActiveView(R.id.container_content);

            if (fragment.menu != null) {
                fragment.menu.setGroupVisible(0, true);
            }
        }
		
		fragment.adapter.swapCursor(data);
		// Selection mode is restored only after the swap, so it applies to the rows just loaded.
		fragment.getActivity().runOnUiThread(new RecentlyViewedRestaurantsFragment$3$1(this));
		
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// With no cursor the adapter lets go of the old one, which the loader is resetting.
		fragment.adapter.swapCursor(null);
	}
}
