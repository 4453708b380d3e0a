/*
 * Shared view-type and id constants for the cuisine carousel code.
 */
package com.renvalio.serp.cuisinescarousel

internal const val VIEW_TYPE_CONTENT = 0
internal const val VIEW_TYPE_SEE_MORE = 1
internal const val CUISINE_TYPE_ID_SEE_MORE_ITEM = -2
