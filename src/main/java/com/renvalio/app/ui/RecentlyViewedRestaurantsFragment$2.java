/*
 * Long-pressing a row turns on the fragment's selection mode and checks the row that was pressed.
 */
package com.renvalio.app.ui;

import android.view.View;
import android.widget.AdapterView;

class RecentlyViewedRestaurantsFragment$2 implements AdapterView.OnItemLongClickListener {

	final RecentlyViewedRestaurantsFragment fragment;
	
	RecentlyViewedRestaurantsFragment$2(RecentlyViewedRestaurantsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Selection mode must start first because it puts the list into CHOICE_MODE_MULTIPLE, and
		// setItemChecked does nothing while the list is in CHOICE_MODE_NONE.
		fragment.startActionMode2();
		fragment.getListView().setItemChecked(position, true);
		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}

}
