/*
 * These are typed Bundle extension properties. ActiveBasketFinderFragment writes them in
 * newInstance and reads them in onCreateView, and each one is delegated to a helper bound to one
 * key constant.
 */
@file:JvmName("ActiveBasketFinderFragmentKt")

package com.renvalio.serp.screen.ui

import android.os.Bundle
import com.renvalio.utilities.kotlin.bundleDouble
import com.renvalio.utilities.kotlin.bundleInt
import com.renvalio.utilities.kotlin.bundleString

/**
 * The keys are private, so only these four properties read or write these entries.
 */
private const val KEY_RESTAURANT_LOGO_URL = "ARG_RESTAURANT_LOGO_URL"
private const val KEY_RESTAURANT_SEO_NAME = "ARG_RESTAURANT_SEO_NAME"
private const val KEY_NUMBER_OF_ITEMS = "ARG_NUMBER_OF_ITEMS"
private const val KEY_BASKET_SUBTOTAL = "ARG_BASKET_SUBTOTAL"

internal var Bundle.restaurantLogoUrl: String by bundleString(KEY_RESTAURANT_LOGO_URL)
internal var Bundle.restaurantSeoName: String by bundleString(KEY_RESTAURANT_SEO_NAME)
internal var Bundle.numberOfItems: Int by bundleInt(KEY_NUMBER_OF_ITEMS)
internal var Bundle.basketSubtotal: Double by bundleDouble(KEY_BASKET_SUBTOTAL)

