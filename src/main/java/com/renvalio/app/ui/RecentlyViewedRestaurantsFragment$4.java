/*
 * Callbacks for the multi-select action mode. They inflate the delete menu, delete the recently
 * viewed entries whose ids are checked, and clear the fragment's selection state when the mode
 * ends.
 */
package com.renvalio.app.ui;

import android.widget.ListView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.renvalio.app.R;
import com.renvalio.app.data.JEProviderUtils;

class RecentlyViewedRestaurantsFragment$4 implements ActionMode.Callback {
	
	final RecentlyViewedRestaurantsFragment fragment;
	
	RecentlyViewedRestaurantsFragment$4(RecentlyViewedRestaurantsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		MenuInflater inflater = mode.getMenuInflater();
		inflater.inflate(R.menu.menu_cab_recently_viewed_restaurants, menu);
		// Redraws the visible rows so they show the checkboxes that startActionMode2 turned on.
		fragment.getListView().invalidateViews();
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false means the menu is never updated after it is created.
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode2, MenuItem item) {
		if (item.getItemId() == R.id.menu_delete) {

			long[] checkedIds = fragment.getListView().getCheckedItemIds();

			// With nothing checked no delete runs, but the mode still closes.
			if (checkedIds.length > 0) {
				JEProviderUtils.deleteRecentlyViewedRestaurants(checkedIds);
			}

			fragment.adapter.setCheckboxVisible(false);
			// finish() leads to onDestroyActionMode, which repeats these same resets.
			fragment.actionMode.finish();
			fragment.actionMode = null;
			fragment.actionModeActive = false;
		}
		return false;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		fragment.actionMode = null;
		fragment.actionModeActive = false;
		fragment.adapter.setCheckboxVisible(false);
		// Going back to CHOICE_MODE_NONE lets onListItemClick open restaurants again. clearChoices
		// drops the checked positions so they are not carried into the next selection.
		fragment.getListView().setChoiceMode(ListView.CHOICE_MODE_NONE);
		fragment.getListView().clearChoices();
		// Invalidating makes the rows redraw without checkboxes.
		fragment.adapter.notifyDataSetInvalidated();

	}
	
}
