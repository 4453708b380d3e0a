/*
 * Fills a ViewGroup with one view per adapter item, rebuilding it whenever the adapter or a
 * different layout is set; later adapter changes are not observed.
 */
package com.renvalio.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

public class LayoutAdapter {

	private ViewGroup layout;
	private Adapter adapter;


	private void clearViews() {
		if(layout != null) layout.removeAllViews();
	}

	private void addAllViews() {
		if(adapter == null || layout == null) return;

		int count = adapter.getCount();

		for(int i = 0; i<count; i++) {
			// No recycled view is passed, so each item is built anew.
			View view = adapter.getView(i, null, layout);
			layout.addView(view);
		}
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		clearViews();
		addAllViews();
	}

	public void setLayout(ViewGroup layout) {
		if(this.layout != layout) {
			clearViews();
			this.layout = layout;
			addAllViews();
		}
	}
}
