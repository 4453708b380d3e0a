/*
 * On a click of the no-orders button, builds a home intent for the nav_find_takeaways item through
 * the fragment's intentCreator and starts it from the fragment.
 */
package com.renvalio.app.ui;

import android.view.View;

import com.renvalio.app.R;

class OrderListFragment$1 implements View.OnClickListener {

    OrderListFragment$1(final OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.startActivity(fragment.intentCreator.createHomeIntentForNavItem(fragment.getActivity(), R.id.nav_find_takeaways));
    }

    final OrderListFragment fragment;
}
