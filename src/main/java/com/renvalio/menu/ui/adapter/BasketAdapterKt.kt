package com.renvalio.menu.ui.adapter

const val BASKET_ITEM_VIEW_TYPE = 0

const val CROSS_SELL_ITEM_VIEW_TYPE = 1

const val BRANDED_CROSS_SELL_ITEM_VIEW_TYPE = 2

const val SUMMARY_ITEM_VIEW_TYPE = 3

/**
 * Fixed ids for the one-of-a-kind rows; each must differ from the others.
 */
internal const val CROSS_SELL_ITEM_ID = 2468013579L

internal const val BRANDED_CROSS_SELL_ITEM_ID = 4680135792L

internal const val SUMMARY_ITEM_ID = 1234567890L

// Used when a basket item's product id is not a number
internal const val DEFAULT_UNKNOWN_ITEM_ID = 0L
