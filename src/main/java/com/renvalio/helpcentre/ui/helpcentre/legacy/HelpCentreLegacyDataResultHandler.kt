/*
 * Pushes one combined emission of articles, order and customisation results into a legacy help
 * centre view. The observe method runs the three handlers in a fixed order. Because of that order,
 * the view state set by the order result (content, loading or error) is applied after the one from
 * the articles result and overrides it.
 */
package com.renvalio.helpcentre.ui.helpcentre.legacy

import com.renvalio.error.model.BoomResult
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget
import com.renvalio.helpcentre.ui.helpcentre.viewmodel.OrderResult

class HelpCentreLegacyDataResultHandler(val view: HelpCentreLegacyView) {

    private fun handleArticlesResult(result: BoomResult<List<HelpCentreNugget>, HelpCentreCause>) {
        when (result) {
            is BoomResult.Success -> {
                view.setArticles(result.value)
                view.showContentView()
                // The toolbar is refreshed only when articles arrive.
                view.refreshToolbarMenu()
            }
            is BoomResult.Error -> view.showConnectionError()
            is BoomResult.Loading -> view.showLoadingView()
        }
    }

    private fun handleCustomisation(customisation: Customisation) {
        view.setCustomisation(customisation)
    }

    private fun handleOrderResult(result: OrderResult) {
        // Any status other than SUCCESS or LOADING shows the connection error.
        when (result.status) {
            OrderResult.Status.SUCCESS -> {
                // A success with no data still shows the content view and leaves the personalised
                // help source as it was.
                result.data?.let { view.setPersonalisedHelpSource(it) }
                view.showContentView()
            }
            OrderResult.Status.LOADING -> view.showLoadingView()
            else -> view.showConnectionError()
        }
    }

    /**
     * Customisation is applied last, on every emission, whatever the other two results are.
     */
    fun observe(data: Triple<BoomResult<List<HelpCentreNugget>, HelpCentreCause>, OrderResult, Customisation>) {
        handleArticlesResult(data.first)
        handleOrderResult(data.second)
        handleCustomisation(data.third)
    }
}
