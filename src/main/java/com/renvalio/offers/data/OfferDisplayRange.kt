/*
 * Pair of times of day that bounds when an offer shows.
 */
package com.renvalio.offers.data

import java.time.LocalTime

data class OfferDisplayRange(val start: LocalTime, val end: LocalTime)
