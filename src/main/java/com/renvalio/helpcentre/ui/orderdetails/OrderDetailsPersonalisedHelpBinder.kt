/*
 * Turns each customisation result into calls on a PersonalisedHelpButtonsView. Loading shows
 * progress and Error disables personalised help. Success rebuilds the buttons, or, when the
 * customisation's config turns personalised help off, disables it and opens the help centre at
 * once. A null result changes nothing.
 */
package com.renvalio.helpcentre.ui.orderdetails

import com.renvalio.error.model.BoomResult
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpButtonsView

class OrderDetailsPersonalisedHelpBinder(
    val view: PersonalisedHelpButtonsView
) {

    private fun bindCustomisation(customisation: Customisation) {
        if (customisation.config.isPersonalisedHelpEnabled) {
            // Clearing first makes a reload replace the buttons instead of adding to them; a null
            // orderActions leaves the container empty but still enables help.
            view.clearContainer()
            customisation.personalisation.orderActions?.forEach { action ->
                view.addButton(action)
            }

            view.personalisedHelpEnabled()
        } else {
            view.personalisedHelpDisabled()

            view.goToHelpCentre()
        }
    }

    fun observeData(data: BoomResult<Customisation, out Throwable>?) {
        when (data) {
            is BoomResult.Success -> {
                bindCustomisation(data.value)
            }

            is BoomResult.Error -> {
                view.personalisedHelpDisabled()
            }

            is BoomResult.Loading -> {
                view.loadingCustomisation()
            }
            null -> Unit
        }
    }
}
