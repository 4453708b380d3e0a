package com.renvalio.helpcentre.network.listener

import com.renvalio.helpcentre.model.consumerhelp.Customisation

/**
 * Customisation callback.
 */
interface CustomisationListener {

    /**
     * Called with the customisation the consumer-help API returned (or the country's default).
     */
    fun onCustomisationLoaded(customisation: Customisation)

    /**
     * Called when the customisation could not be loaded.
     */
    fun onCustomisationError()
}
