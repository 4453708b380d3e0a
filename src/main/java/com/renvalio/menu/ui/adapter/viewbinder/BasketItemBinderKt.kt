/*
 * Limits BasketItemBinder uses to shorten a basket item's detail summary.
 */
@file:JvmName("BasketItemBinderKt")

package com.renvalio.menu.ui.adapter.viewbinder

internal const val MAX_DETAIL_SHOWN = 3
internal const val MAX_DETAIL = 4
