package com.renvalio.ordersapi.paging

import androidx.lifecycle.LiveData

/**
 * The paged order history with its network state, and the action that retries the last failed page.
 */
data class OrderHistoryResult(
    val responseLiveData: LiveData<PagingLiveData>,
    val retry: () -> Unit
)
