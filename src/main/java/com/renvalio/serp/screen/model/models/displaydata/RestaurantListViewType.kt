package com.renvalio.serp.screen.model.models.displaydata

/**
 * An item of the results list; viewTypeId picks its view holder (0 restaurant card, 1 section
 * header, 3 weekly discount banner).
 */
abstract class RestaurantListViewType(val viewTypeId: Int)
