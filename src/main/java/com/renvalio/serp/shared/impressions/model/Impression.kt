/*
 * Restaurant id and list position, as sent in impression chunks.
 */
package com.renvalio.serp.shared.impressions.model

data class Impression(
    val restaurantId: Long,
    val listPosition: Int,
)
