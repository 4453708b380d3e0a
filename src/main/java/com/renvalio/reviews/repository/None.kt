/*
 * Paging network state object holding no data, distinct from Loading and Failed.
 */
package com.renvalio.reviews.repository

object None : PagingNetworkState()
