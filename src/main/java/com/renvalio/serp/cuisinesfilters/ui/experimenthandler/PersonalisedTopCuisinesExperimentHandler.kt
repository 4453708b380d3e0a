/*
 * Chooses how many top cuisines to offer and which SEO names fill them, based on the personalised
 * top cuisines flag. The personalised names are used only when the flag is on and the list passed
 * in is non-empty. Otherwise the injected provider's fixed list is used.
 */
package com.renvalio.serp.cuisinesfilters.ui.experimenthandler

import com.renvalio.experiment.fullstack.PersonalisedTopCuisinesFeature
import com.renvalio.serp.screen.model.Model
import javax.inject.Inject

private const val PERSONALISED_TOP_CUISINE_NUMBER: Int = 20
private const val DEFAULT_TOP_CUISINE_NUMBER: Int = 8

class PersonalisedTopCuisinesExperimentHandler @Inject constructor(
    private val personalisedTopCuisinesFeature: PersonalisedTopCuisinesFeature,
    private val topCuisinesProvider: Model.TopCuisinesProvider
) : Model.PersonalisedTopCuisinesExperimentHandler {

    /**
     * The flag is read again on every access, giving 20 when it is on and 8 when it is off.
     */
    override val maxTopCuisinesNumber: Int
        get() =
            if (personalisedTopCuisinesFeature.isFeatureEnabled()) PERSONALISED_TOP_CUISINE_NUMBER else DEFAULT_TOP_CUISINE_NUMBER

    override fun getTopCuisinesSeoNames(personalisedTopCuisines: List<String>): List<String> =
        if (personalisedTopCuisinesFeature.isFeatureEnabled() && personalisedTopCuisines.isNotEmpty()) {
            personalisedTopCuisines
        } else {
            topCuisinesProvider.topCuisinesSeoNames
        }
}
