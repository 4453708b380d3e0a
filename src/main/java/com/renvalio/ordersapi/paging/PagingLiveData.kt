/*
 * Pairs the current paged order list with the latest paging network state so a screen can observe
 * both as one value. The combine function keeps the most recent value from each source. It emits
 * nothing until both sources have produced a value; after that, every update from either source
 * emits a new pair that carries the latest value of the other.
 */
package com.renvalio.ordersapi.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import com.renvalio.ordersapi.model.Order

data class PagingLiveData(
    val pagedOrders: PagedList<Order>,
    val pagingNetworkState: PagingNetworkState
) {

    companion object {

        private fun emitIfReady(pagedOrders: PagedList<Order>?, networkState: PagingNetworkState?, data: MediatorLiveData<PagingLiveData>) {
            if (pagedOrders != null && networkState != null) {
                data.value = PagingLiveData(
                    pagedOrders,
                    networkState
                )
            }
        }

        /**
         * Combines the paged orders and the paging network state into one LiveData, which emits
         * once both sources have delivered a value.
         */
        @JvmStatic
        fun combine(pagedOrders: LiveData<PagedList<Order>>, networkState: LiveData<PagingNetworkState>): LiveData<PagingLiveData> {

            val data = MediatorLiveData<PagingLiveData>()

            // Each combine call gets its own copies of these variables, so separate combined
            // LiveData instances do not share state.
            var lastPagedOrders: PagedList<Order>? = null
            var lastNetworkState: PagingNetworkState? = null

            data.addSource(pagedOrders) {
                lastPagedOrders = it
                emitIfReady(lastPagedOrders, lastNetworkState, data)
            }
            // A network state update alone re-emits with the same paged list, for example going
            // from LOADING_AFTER to SUCCESS without a new list.
            data.addSource(networkState) {
                lastNetworkState = it
                emitIfReady(lastPagedOrders, lastNetworkState, data)
            }

            return data

        }
    }

}
