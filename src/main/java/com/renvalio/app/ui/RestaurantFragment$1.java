/*
 * Page listener whose a(i) hands bus.b two events: a FragmentViewEvent built from the adapter's
 * a(i) result and a GTMScreenViewEvent with pagePaths[i].
 */
package com.renvalio.app.ui;

import android.support.v4.view.ViewPager;

import com.renvalio.app.events.FragmentViewEvent;
import com.renvalio.app.events.GTMScreenViewEvent;

class RestaurantFragment$1 implements ViewPager.OnPageChangeListener {

    final RestaurantFragment fragment;

    RestaurantFragment$1(RestaurantFragment restaurantfragment) {
        fragment = restaurantfragment;
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void a(int i) {
        fragment.bus.b(new FragmentViewEvent(fragment.pagesAdapter.a(i)));
        // pagePaths is index-aligned with the pager's pages, as set up in onAttach.
        fragment.bus.b(new GTMScreenViewEvent(fragment.pagePaths[i]));
    }

    @Override
    public void b(int i) {
    }
}
