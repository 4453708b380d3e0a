/*
 * Network paging state marking that a review page request is in flight.
 */
package com.renvalio.reviews.repository

object Loading : PagingNetworkState()
