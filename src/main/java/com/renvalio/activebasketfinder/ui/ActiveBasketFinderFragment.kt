package com.renvalio.activebasketfinder.ui

import android.os.Bundle
import com.renvalio.utilities.kotlin.bundleDouble
import com.renvalio.utilities.kotlin.bundleInt
import com.renvalio.utilities.kotlin.bundleString

/**
 * Each property reads and writes the Bundle entry stored under its given key string.
 */
private var Bundle.restaurantLogoUrl by bundleString("ARG_RESTAURANT_LOGO_URL")
private var Bundle.restaurantName by bundleString("ARG_RESTAURANT_NAME")
private var Bundle.numberOfItems by bundleInt("ARG_NUMBER_OF_ITEMS")
private var Bundle.basketSubtotal by bundleDouble("ARG_BASKET_SUBTOTAL")
