/*
 * Lets a ViewModelProvider create LiveChatViewModel by passing along the five constructor-injected
 * dependencies.
 */
package com.renvalio.help.livechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.analytics.EventLogger
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.ordersapi.repository.OrdersRepository
import javax.inject.Inject

class LiveChatViewModelFactory @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val authStateProvider: AuthStateProvider,
    private val eventLogger: EventLogger,
    private val kirk: Kirk,
    private val crashLogger: CrashLogger
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked. Every call builds a new LiveChatViewModel from the same
     * injected instances and casts it unchecked to T, so this factory serves only requests for
     * that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LiveChatViewModel(
            ordersRepository,
            authStateProvider,
            eventLogger,
            kirk,
            crashLogger
        ) as T
    }
}
