/*
 * Shows either the static map or the show-on-map button, based on the HTTP status given to
 * setHttpStatus.
 */
package com.renvalio.app.ui;

import com.renvalio.app.net.HttpStatusAwareImageView;

class RestaurantInfoFragment$1 implements HttpStatusAwareImageView {

    final RestaurantInfoFragment fragment;

    RestaurantInfoFragment$1(RestaurantInfoFragment restaurantinfofragment) {
        fragment = restaurantinfofragment;
    }

    @Override
    public void setHttpStatus(int i) {
        if (i == 200) {
            // 0 and 8 are View.VISIBLE and View.GONE: status 200 shows the map and hides the
            // button, and any other status does the reverse.
            fragment.staticMap.setVisibility(0);
            fragment.showOnMapButton.setVisibility(8);
        } else {
            fragment.staticMap.setVisibility(8);
            fragment.showOnMapButton.setVisibility(0);
        }
    }
}
