/*
 * RestaurantActivity receives each fragment's load outcome and matches the fragment by its tag.
 */
package com.renvalio.app.ui;

import android.support.v4.app.Fragment;

interface RestaurantDataListener {

    void onFragmentResult(Fragment fragment, RestaurantDataResult result);
}
