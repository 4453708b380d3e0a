/*
 * Fetches a customisation through the API service and publishes its order actions as a state flow
 * that starts at Loading. The listener maps a failure to Error, a null or empty order action list
 * to NoActions, and anything else to Success. getUiDataFlow hands observers that same flow as
 * read-only.
 */
package com.renvalio.helpcentre.chapi

import androidx.lifecycle.ViewModel
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.network.listener.CustomisationListener
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Requests the [Customisation] and exposes its order actions as a [CustomisationUiState].
 */
class CustomisationViewModel @Inject constructor(
    private val consumerHelpApi: ConsumerHelpApiService
) : ViewModel() {

    /**
     * Only the listener writes this, and nothing sets it back to Loading, so a repeat call keeps
     * the previous result visible until the new one arrives.
     */
    private val uiState: MutableStateFlow<CustomisationUiState> =
        MutableStateFlow(CustomisationUiState.Loading)

    /**
     * Every argument is forwarded unchanged, and the experiment variant is always CONTROL.
     */
    fun getOrderActions(
        orderId: String? = null,
        message: String? = null,
        isOrderConfirmation: Boolean = false,
        origin: String? = null,
    ) = consumerHelpApi.fetchCustomisation(
        orderId,
        message,
        isOrderConfirmation,
        origin,
        object : CustomisationListener {
            override fun onCustomisationError() {
                uiState.value = CustomisationUiState.Error
            }

            override fun onCustomisationLoaded(customisation: Customisation) {
                val orderActions = customisation.personalisation.orderActions

                // Both null and an empty list count as having no actions, so Success is only
                // emitted with at least one action.
                if (orderActions.isNullOrEmpty()) {
                    uiState.value = CustomisationUiState.NoActions
                } else {
                    uiState.value = CustomisationUiState.Success(orderActions)
                }
            }
        },
        HelpGuidingAutomationTopFeature.Variant.CONTROL
    )

    fun getUiDataFlow(): StateFlow<CustomisationUiState> {
        return uiState
    }

}
