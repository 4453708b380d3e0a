/*
 * Groups the host and location info that make up an active basket query.
 */
package com.renvalio.activebasketfinder.model

data class ActiveBasketQuery(val host: Host, val locationInfo: LocationInfo)
