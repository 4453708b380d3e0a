/*
 * Fills a PostOrderContentCardView from one PostOrderContentCard. bind picks the secondary layout
 * when the card has no header image URL and the primary layout otherwise. It then calls that
 * layout's setters through small helpers that skip null or blank optional text and image URLs,
 * leaving those views untouched. Images are loaded through the injected Picasso instance, which is
 * handed to the view. Whichever layout is shown, bind finishes by wiring the visibility and click
 * callbacks, so both layouts report the same two events.
 */
package com.renvalio.offers.ui.postordercontentcards

import com.renvalio.offers.data.PostOrderContentCard
import com.squareup.picasso.Picasso

import javax.inject.Inject

class PostOrderContentCardViewBinder @Inject constructor(
    private val picasso: Picasso
) {
    fun bind(
        postOrderContentCard: PostOrderContentCard,
        cardVisibleCallback: () -> Unit,
        cardClickedCallback: () -> Unit,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        // Only the header image URL decides the layout: null, "" or "  " all lead to the secondary
        // layout, while any other string leads to the primary one.
        if (postOrderContentCard.headerImageUrl.isNullOrBlank()) {
            postOrderContentCardView.showSecondaryLayout()
            bindSecondaryHeaderTitle(postOrderContentCard.headerTitle, postOrderContentCardView)
            bindSecondaryLogoImage(postOrderContentCard.logoImageUrl, postOrderContentCardView)
            // The body title is passed straight through, without the blank check that the other
            // text fields get.
            postOrderContentCardView.setSecondaryBodyTitle(postOrderContentCard.bodyTitle)
            bindSecondaryBodyDescription(
                postOrderContentCard.bodyDescription,
                postOrderContentCardView
            )
            bindSecondaryBodyCta(postOrderContentCard.bodyCta, postOrderContentCardView)
        } else {
            postOrderContentCardView.showPrimaryLayout()
            bindHeaderTitle(postOrderContentCard.headerTitle, postOrderContentCardView)
            bindHeaderImage(postOrderContentCard.headerImageUrl, postOrderContentCardView)
            bindLogoImage(postOrderContentCard.logoImageUrl, postOrderContentCardView)
            postOrderContentCardView.setBodyTitle(postOrderContentCard.bodyTitle)
            bindBodyDescription(postOrderContentCard.bodyDescription, postOrderContentCardView)
            bindBodyCta(postOrderContentCard.bodyCta, postOrderContentCardView)
        }
        // These calls run after either branch, so the callbacks are set up whichever layout is
        // visible.
        bindCardVisibility(cardVisibleCallback, postOrderContentCardView)
        bindCardClick(postOrderContentCard, cardClickedCallback, postOrderContentCardView)
    }

    private fun bindCardVisibility(
        cardVisibleCallback: () -> Unit,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        // The view receives the 51f constant as its maxPercentage together with the callback, and
        // the view decides when to call it.
        postOrderContentCardView.setUpCardVisibilityHandling(
            maxPercentage = BUTTON_SHADOW_DP,
            visibilityCallback = cardVisibleCallback
        )
    }

    private fun bindCardClick(
        postOrderContentCard: PostOrderContentCard, cardClickedCallback: () -> Unit,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        // The view gets the card's inner card object rather than the PostOrderContentCard wrapper,
        // along with the click callback.
        postOrderContentCardView.setUpCardClickHandling(
            postOrderContentCard.card,
            cardClickedCallback
        )
    }

    private fun bindHeaderImage(headerImageUrl: String?, card: PostOrderContentCardView) {
        // This returns early on a null URL, but bind only calls it when the URL is neither null
        // nor blank, so from there the early return is never taken.
        card.setHeaderImage(picasso, headerImageUrl ?: return)
    }

    private fun bindHeaderTitle(headerTitle: String?, card: PostOrderContentCardView) {
        if (!headerTitle.isNullOrBlank()) {
            card.setHeaderTitle(headerTitle)
        }
    }

    private fun bindLogoImage(logoImageUrl: String?, card: PostOrderContentCardView) {
        if (!logoImageUrl.isNullOrBlank()) {
            card.setLogoImage(picasso, logoImageUrl)
        }
    }

    private fun bindBodyDescription(bodyDescription: String?, card: PostOrderContentCardView) {
        if (!bodyDescription.isNullOrBlank()) {
            card.setBodyDescription(bodyDescription)
        }
    }

    private fun bindBodyCta(bodyCta: String?, card: PostOrderContentCardView) {
        if (!bodyCta.isNullOrBlank()) {
            card.setBodyCta(bodyCta)
        }
    }

    /**
     * The secondary helpers follow the same null-or-blank rule as the primary ones but target the
     * secondary layout's views.
     */
    private fun bindSecondaryHeaderTitle(headerTitle: String?, card: PostOrderContentCardView) {
        if (!headerTitle.isNullOrBlank()) {
            card.setSecondaryHeaderTitle(headerTitle)
        }
    }

    private fun bindSecondaryLogoImage(logoImageUrl: String?, card: PostOrderContentCardView) {
        if (!logoImageUrl.isNullOrBlank()) {
            card.setSecondaryLogoImage(picasso, logoImageUrl)
        }
    }

    private fun bindSecondaryBodyDescription(
        bodyDescription: String?,
        card: PostOrderContentCardView
    ) {
        if (!bodyDescription.isNullOrBlank()) {
            card.setSecondaryBodyDescription(bodyDescription)
        }
    }

    private fun bindSecondaryBodyCta(bodyCta: String?, card: PostOrderContentCardView) {
        if (!bodyCta.isNullOrBlank()) {
            card.setSecondaryBodyCta(bodyCta)
        }
    }

    companion object {
        /**
         * Threshold handed to the card view's visibility handling.
         */
        private const val BUTTON_SHADOW_DP = 51f
    }
}
