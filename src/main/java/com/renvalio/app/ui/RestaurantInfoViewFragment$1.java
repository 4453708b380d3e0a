/*
 * Click handler that passes the fragment's current restaurant and a new
 * MapRestaurantResultItemClickedEvent to onRestaurantClicked, which fills in the event and acts on
 * it.
 */
package com.renvalio.app.ui;

import android.view.View;

import com.renvalio.app.events.MapRestaurantResultItemClickedEvent;

class RestaurantInfoViewFragment$1 implements android.view.View.OnClickListener {

    final RestaurantInfoViewFragment fragment;

    RestaurantInfoViewFragment$1(RestaurantInfoViewFragment viewfragment) {
        fragment = viewfragment;
    }

    @Override
    public void onClick(View view) {
        MapRestaurantResultItemClickedEvent maprestaurantresultitemclickedevent = new MapRestaurantResultItemClickedEvent();
        // restaurant stays null until setRestaurantId is called.
        fragment.onRestaurantClicked(fragment.restaurant, maprestaurantresultitemclickedevent);
    }
}
