/*
 * Opens a map for the restaurant on click, and only when the fragment has coordinates. It uses
 * intentCreator's map intent, built from the address query, latitude, longitude and name, when
 * GooglePlayServicesUtil.a returns 0 and OpenGL ES 2 is supported. Otherwise it uses the static
 * map's own intent.
 */
package com.renvalio.app.ui;

import android.view.View;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.renvalio.app.JEApplication;
import com.renvalio.app.data.RestaurantsRecord;

class RestaurantInfoFragment$2 implements android.view.View.OnClickListener {

    final RestaurantInfoFragment fragment;

    RestaurantInfoFragment$2(RestaurantInfoFragment restaurantinfofragment) {
        fragment = restaurantinfofragment;
    }

    @Override
    public void onClick(View view) {
        try {
            if (fragment.hasCoordinates) {
                RestaurantsRecord restaurantsrecord = fragment.restaurantContext.getRestaurant();
                if (GooglePlayServicesUtil.a(fragment.getActivity()) == 0 && JEApplication.isOpenGlEs2Supported(fragment.getActivity()))
                    fragment.startActivity(fragment.intentCreator.createMapIntent(fragment.getActivity(), fragment.buildAddressQuery(), restaurantsrecord.getLatitude(), restaurantsrecord.getLongitude(), restaurantsrecord.getName()));
                else
                    fragment.startActivity(fragment.staticMap.createMapIntent());
            }
        } catch (Exception exception) {
            // Any exception, such as no activity being able to handle the intent, is swallowed and
            // the click does nothing.
            return;
        }
    }
}
