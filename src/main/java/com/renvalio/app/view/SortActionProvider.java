/*
 * Rebuilds the sort submenu on each open and checks the entry whose code matches sortOrder: 0 best
 * match, 1 rating, 2 A to Z, 3 distance, 4 offer. The offer and distance entries appear only when
 * JEMetadata enables them. Distance also needs setDistanceEnabled(true).
 */
package com.renvalio.app.view;

import android.content.Context;
import android.view.View;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;

import javax.inject.Inject;

public class SortActionProvider extends JEActionProvider {

    /**
     * Defaults to best match. A code whose entry is not shown, such as 3 with distance disabled,
     * leaves no item checked.
     */
    private int sortOrder = 0;

    @Inject
    JEMetadata metadata;

    private boolean distanceEnabled;

    public SortActionProvider(Context context) {
        super(context);
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    public void setDistanceEnabled(boolean distanceEnabled) {
        this.distanceEnabled = distanceEnabled;
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        subMenu.clear();
        MenuItem item = subMenu.add(0, R.id.menu_sort_best_match, 0,
                R.string.title_menu_sort_best_match);
        item.setChecked(sortOrder == 0);

        item = subMenu.add(0, R.id.menu_sort_rating, 0,
                R.string.title_menu_sort_rating);
        item.setChecked(sortOrder == 1);

        item = subMenu.add(0, R.id.menu_sort_az, 0, R.string.title_menu_sort_az);
        item.setChecked(sortOrder == 2);

        if (metadata.isOrderRestaurantsByOffer()) {
            item = subMenu.add(0,
                               R.id.menu_sort_offer,
                               0,
                               R.string.title_menu_sort_offer);

            item.setChecked(sortOrder == 4);
        }

        // Both the metadata flag and distanceEnabled must be true.
        if (metadata.isLocationRelatedStuff() && distanceEnabled) {
            item = subMenu.add(0,
                               R.id.menu_sort_distance,
                               0,
                               R.string.title_menu_sort_distance);

            item.setChecked(sortOrder == 3);
        }

        // Group 0 is made exclusive-checkable, so at most one item shows a check.
        subMenu.setGroupCheckable(0, true, true);
    }

    public void setSortOrder(int order) {
        this.sortOrder = order;
    }
}
