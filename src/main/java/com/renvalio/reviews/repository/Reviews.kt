/*
 * Bundles what a screen needs for reviews: the paged list, its load state, and a retry action.
 */
package com.renvalio.reviews.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.renvalio.reviews.network.model.Review

data class Reviews (
        val pagedList: LiveData<PagedList<Review>>,
        val networkState: LiveData<PagingNetworkState>,
        val retry: () -> Unit
)
