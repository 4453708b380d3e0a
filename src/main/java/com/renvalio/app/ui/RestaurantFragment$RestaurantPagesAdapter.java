/*
 * Supplies RestaurantFragment's pages, with a page set that depends on the fragment's wideScreen
 * flag. Narrow screens get menu, reviews and info at positions 0 to 2. Wide screens get only
 * reviews and info at 0 and 1. The page count and tab titles come from the fragment's pageTags and
 * tabTitles, which onAttach sizes to match the same flag.
 */
package com.renvalio.app.ui;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.JEFragmentStatePageAdapter;

class RestaurantFragment$RestaurantPagesAdapter extends JEFragmentStatePageAdapter {

    final RestaurantFragment fragment;

    // the set of pages differs after a layout change, so old state is not restored
    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classloader) {
        if (!fragment.layoutChanged)
            super.restoreState(parcelable, classloader);
    }

    @Override
    public Fragment a(int i) {
        // Each call creates a new fragment instance; position 2 on a wide screen, or any position
        // above 2, throws RuntimeException.
        Fragment fragment1;
        switch (i) {
            case 0:
                if (fragment.wideScreen)
                    fragment1 = fragment.createReviewsFragment();
                else
                    fragment1 = fragment.createMenuFragment();
                break;

            case 1:
                if (fragment.wideScreen)
                    fragment1 = fragment.createInfoFragment();
                else
                    fragment1 = fragment.createReviewsFragment();
                break;

            case 2:
                if (!fragment.wideScreen) {
                    fragment1 = fragment.createInfoFragment();
                    break;
                }
                // fall through

            default:
                throw new RuntimeException("No fragment for position");
        }
        return fragment1;
    }

    @Override
    public CharSequence b(int i) {
        // i must lie within tabTitles, whose length matches pageTags in both layouts.
        return fragment.getString(fragment.tabTitles[i]);
    }

    @Override
    public int b() {
        return fragment.pageTags.length;
    }

    public RestaurantFragment$RestaurantPagesAdapter(RestaurantFragment restaurantfragment, FragmentManager fragmentmanager, String as[]) {
        super(fragmentmanager, as);
        fragment = restaurantfragment;
    }
}
