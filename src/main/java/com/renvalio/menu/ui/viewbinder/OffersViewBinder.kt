/*
 * Renders offer texts and the stamp card tag on the landing page. bind turns the first offers into
 * text through describeOffer, which uses backend text as is or builds free delivery text with
 * OfferBuilder. It then shows or hides the stamp card tag depending on whether a stamp card offer
 * is present.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.res.Resources

import com.renvalio.menu.model.DisplayOffer
import com.renvalio.menu.model.DisplayOffers
import com.renvalio.menu.model.DisplayStampCardOffer
import com.renvalio.menu.ui.util.OfferBuilder

class OffersViewBinder(private val view: LandingPageView, private val resources: Resources, private val offerBuilder: OfferBuilder) {

    fun bind(displayOffers: DisplayOffers) {
        if (displayOffers.offers.isEmpty()) {
            // An empty list hides all top-level offers with one call.
            view.hideTopLevelOffers()
        } else {
            // Only indexes 0 to 2 have slots, so a fourth or later offer is ignored. With two
            // offers, the third slot's method is not called at all.
            displayOffers.offers.forEachIndexed { index, offer ->
                when (index) {
                    0 -> view.showFirstTopLevelOffer(describeOffer(offer))
                    1 -> view.showSecondTopLevelOffer(describeOffer(offer))
                    2 -> view.showThirdTopLevelOffer(describeOffer(offer))
                }
            }
        }

        updateStampCardsTag(displayOffers.displayStampCardOffer)
    }

    private fun describeOffer(offer: DisplayOffer): String {
        // This when is an expression with no else branch, so it must cover every DisplayOffer
        // subtype, and a new subtype needs a branch here.
        return when (offer) {
            is DisplayOffer.BuiltOnBackend -> offer.description
            is DisplayOffer.FreeDelivery -> offerBuilder.buildFreeDeliveryOffer(
                resources,
                offer.qualifyingValue
            )
        }
    }

    /**
     * Null means there is no stamp card offer, so the tag is hidden.
     */
    private fun updateStampCardsTag(displayStampCardOffer: DisplayStampCardOffer?) {
        if (displayStampCardOffer != null) {
            view.showStampCardsTag()
        } else {
            view.hideStampCardsTag()
        }
    }
}
