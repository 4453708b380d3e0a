/*
 * Sealed set of basket sync states, where only SyncStarted carries data and its type defaults to
 * OTHER.
 */
package com.renvalio.menu.ui.event

sealed class BasketSync {
    object SyncNoop : BasketSync()
    data class SyncStarted(val type: SyncType = SyncType.OTHER) : BasketSync()
    object SyncFailed : BasketSync()
    object SyncNotFound : BasketSync()
    object SyncComplete : BasketSync()
}
