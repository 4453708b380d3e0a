/*
 * Builds HelpFormViewModel from the two injected repositories. create ignores modelClass and casts
 * without a check, so callers must only ask it for HelpFormViewModel.
 */
package com.renvalio.helpcentre.ui.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.helpcentre.network.form.HelpFormRepository
import com.renvalio.ordersapi.repository.OrdersRepository
import javax.inject.Inject

internal class HelpFormViewModelFactory @Inject constructor(
    private val helpFormRepository: HelpFormRepository,
    private val ordersRepository: OrdersRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HelpFormViewModel(helpFormRepository, ordersRepository) as T
    }
}
