/*
 * A ViewModelProvider.Factory that can build only one view model type. It creates a fresh
 * OrderDetailsPersonalisedHelpViewModel from its three dependencies each time the provider asks,
 * and the provider caches the result per owner.
 */
package com.renvalio.helpcentre.ui.orderdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.experiment.fullstack.OrdersChapiHelpFeature
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.network.ConsumerHelpApiService

/**
 * Builds the order-details help panel's [OrderDetailsPersonalisedHelpViewModel].
 */
class ViewModelFactory(
    private val helpCentreConfiguration: HelpCentreConfiguration,
    private val consumerHelpApiService: ConsumerHelpApiService,
    private val ordersChapiHelpFeature: OrdersChapiHelpFeature
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the view model's own class or any supertype of it, such as
        // ViewModel. Any other class throws IllegalArgumentException.
        require(modelClass.isAssignableFrom(OrderDetailsPersonalisedHelpViewModel::class.java)) { "unknown model class $modelClass" }
        // The unchecked cast holds because of the check above: the new instance is always
        // assignable to modelClass.
        return OrderDetailsPersonalisedHelpViewModel(helpCentreConfiguration, consumerHelpApiService, ordersChapiHelpFeature) as T
    }
}
