package com.renvalio.orders.ui.orderdetails.widget

/**
 * Any lookup of the map view by tag must use this exact string.
 */
internal const val MAP_TAG = "PieMapContentView"
