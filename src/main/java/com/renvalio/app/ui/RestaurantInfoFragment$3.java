/*
 * Retry click handler that reloads the restaurant details by calling loadDetails with extra flags
 * 1, where onActivityCreated passes 0.
 */
package com.renvalio.app.ui;

import android.view.View;

class RestaurantInfoFragment$3
    implements android.view.View.OnClickListener
{

    final RestaurantInfoFragment fragment;

    RestaurantInfoFragment$3(RestaurantInfoFragment restaurantinfofragment)
    {
        fragment = restaurantinfofragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.loadDetails(1);
    }
}
