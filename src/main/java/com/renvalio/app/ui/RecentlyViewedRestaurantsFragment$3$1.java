/*
 * Run on the UI thread after each cursor swap, this turns selection mode back on when the
 * fragment's flag says it was active.
 */
package com.renvalio.app.ui;

class RecentlyViewedRestaurantsFragment$3$1 implements Runnable {
	
	final RecentlyViewedRestaurantsFragment$3 owner;
	
	RecentlyViewedRestaurantsFragment$3$1(RecentlyViewedRestaurantsFragment$3 owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		if (owner.fragment.actionModeActive) {
			// startActionMode2 does nothing if a mode already exists.
			owner.fragment.startActionMode2();
		}
	}
}
