/*
 * Holds the order-details help customisation as a BoomResult in LiveData and decides whether
 * personalised help is on. loadCustomisation publishes Loading first. It then either asks the API
 * service, which calls back into onCustomisationLoaded or onCustomisationError, or publishes the
 * configuration's own customisation at once. Each callback sets the value before updating
 * isPersonalisedHelpEnabled, so an observer reacting synchronously still sees the old flag.
 */
package com.renvalio.helpcentre.ui.orderdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.toError
import com.renvalio.error.model.toSuccess
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature
import com.renvalio.experiment.fullstack.OrdersChapiHelpFeature
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.network.listener.CustomisationListener

class OrderDetailsPersonalisedHelpViewModel(
    private val helpCentreConfiguration: HelpCentreConfiguration,
    private val consumerHelpApiService: ConsumerHelpApiService,
    private val ordersChapiHelpFeature: OrdersChapiHelpFeature,
) : ViewModel(),
    CustomisationListener {
    val customisationData = MutableLiveData<BoomResult<Customisation, Throwable>>()
    var isOrderConfirmation: Boolean = false
    /**
     * Starts true only if both the feature flag and the configuration allow it; later, the API
     * response or an error overrides it.
     */
    var isPersonalisedHelpEnabled: Boolean =
        ordersChapiHelpFeature.isFeatureEnabled() && helpCentreConfiguration.isPersonalisedHelpEnabled

    /**
     * Uses setValue, so it must run on the main thread. An empty id falls back to the configured
     * order's id, or to an empty string if that is missing; for example, loadCustomisation() with
     * a configured id of "42" requests "42".
     */
    fun loadCustomisation(pOrderId: String = "") {
        customisationData.value = BoomResult.loading()

        if (isPersonalisedHelpEnabled) {
            val orderId =
                pOrderId.ifEmpty { helpCentreConfiguration.orderWrapper?.orderId.orEmpty() }

            consumerHelpApiService.fetchCustomisation(
                orderId,
                null,
                isOrderConfirmation,
                "OrderDetails",
                this,
                HelpGuidingAutomationTopFeature.Variant.CONTROL
            )
        } else {
            // Without personalised help, the configured customisation is published as a success
            // with no network call.
            customisationData.value = helpCentreConfiguration.customisation!!.toSuccess()
        }
    }

    override fun onCustomisationError() {
        customisationData.value = Exception("Customisation API failed, order details").toError()
        // Once this is off, the fragment's title click opens the help centre instead of expanding
        // the panel.
        isPersonalisedHelpEnabled = false
    }

    override fun onCustomisationLoaded(customisation: Customisation) {
        customisationData.value = customisation.toSuccess()
        isPersonalisedHelpEnabled = customisation.config.isPersonalisedHelpEnabled
    }
}
