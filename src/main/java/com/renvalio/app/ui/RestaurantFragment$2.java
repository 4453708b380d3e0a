/*
 * Decides for ContractingHeaderLayout whether the header may contract, by checking whether the
 * pager's current page is scrolled to its very top. Only a request whose j is greater than i can
 * be refused, and the page is fetched from the adapter for the pager's current item.
 */
package com.renvalio.app.ui;

import android.support.v4.app.Fragment;

import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.widget.ContractingHeaderLayout;

class RestaurantFragment$2 implements ContractingHeaderLayout.ContractingHeaderCallbacks {

    final RestaurantFragment fragment;

    RestaurantFragment$2(RestaurantFragment restaurantfragment) {
        fragment = restaurantfragment;
    }

    @Override
    public boolean canContract(int i, int j) {
        boolean flag = true;
        if (j > i) {
            Fragment fragment1 = (Fragment) fragment.pagesAdapter.instantiateItem(fragment.pager, fragment.pager.getCurrentItem());
            if (fragment1 instanceof JEListFragment) {
                JEListFragment jelistfragment = (JEListFragment) fragment1;
                // A list counts as at the top only when row 0 is the first visible row and its top
                // edge is at 0; with no child views the top is taken as 0.
                boolean firstRowVisible = jelistfragment.getListView().getFirstVisiblePosition() == 0;
                int firstRowTop = jelistfragment.getListView().getChildCount() > 0 ? jelistfragment.getListView().getChildAt(0).getTop() : 0;
                if (!firstRowVisible || firstRowTop != 0) {
                    flag = false;
                }
            } else if (fragment1 instanceof ScrollViewHost && ((ScrollViewHost) fragment1).getScrollView().getScrollY() > 0) {
                flag = false;
            }
        }
        return flag;
    }
}
