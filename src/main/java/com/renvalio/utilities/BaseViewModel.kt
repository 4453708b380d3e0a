package com.renvalio.utilities

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Base ViewModel class that simply cancel the [CoroutineContextDelegate]'s
 * [CoroutineContext] when gets cleared.
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext by CoroutineContextDelegate()

    /**
     * Cancelling the shared job stops every coroutine launched in this scope once the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        coroutineContext.cancel()
    }
}
