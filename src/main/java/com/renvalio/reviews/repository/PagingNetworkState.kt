/*
 * Sealed root of the review paging states, so when expressions over it can be exhaustive.
 */
package com.renvalio.reviews.repository

sealed class PagingNetworkState
