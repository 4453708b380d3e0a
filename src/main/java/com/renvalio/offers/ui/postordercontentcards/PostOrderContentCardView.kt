/*
 * Custom view that inflates a post-order content card with a primary and a secondary layout, and
 * exposes setters that fill and reveal single text and image views. Text and logo setters make
 * their target visible before setting content, while setHeaderImage only loads the image with a
 * placeholder. Visibility reporting goes to an on-screen percentage listener. Clicks run the
 * caller's callback and then pass the card to a Braze click handler.
 */
package com.renvalio.offers.ui.postordercontentcards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.appboy.models.cards.Card
import com.renvalio.offers.R
import com.renvalio.offers.ui.contentcards.view.WorkaroundBrazeContentCardView
import com.renvalio.offers.ui.contentcards.view.createWorkaroundBrazeClickListener
import com.renvalio.utilities.ui.setOnScreenVisibilityPercentageListener
import com.squareup.picasso.Picasso

class PostOrderContentCardView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * It is created once per view and reused for every click, receiving the card in onCardClicked.
     */
    private val brazeCardView: WorkaroundBrazeContentCardView = createWorkaroundBrazeClickListener()

    private val primaryLayout: ConstraintLayout
    private val headerTitle: TextView
    private val headerImage: ImageView
    private val logoImage: ImageView
    private val bodyTitle: TextView
    private val bodyDescription: TextView
    private val bodyCta: TextView

    private val secondaryLayout: ConstraintLayout
    private val secondaryHeaderTitle: TextView
    private val secondaryLogoImage: ImageView
    private val secondaryBodyTitle: TextView
    private val secondaryBodyDescription: TextView
    private val secondaryBodyCta: TextView

    init {
        // With attachToRoot true, the layout is added as a child of this FrameLayout and the
        // returned root is this view, so the lookups below search inside it.
        val rootView = layoutInflater.inflate(R.layout.post_order_content_card, this, /* attachToRoot= */ true)
        primaryLayout = rootView.findViewById(R.id.layout_primary)
        headerTitle = rootView.findViewById(R.id.text_view_header_title)
        headerImage = rootView.findViewById(R.id.image_view_header)
        logoImage = rootView.findViewById(R.id.image_view_logo)
        bodyTitle = rootView.findViewById(R.id.text_view_body_title)
        bodyDescription = rootView.findViewById(R.id.text_view_body_description)
        bodyCta = rootView.findViewById(R.id.text_view_body_cta)

        secondaryLayout = rootView.findViewById(R.id.layout_secondary)
        secondaryHeaderTitle = rootView.findViewById(R.id.text_view_header_title_secondary)
        secondaryLogoImage = rootView.findViewById(R.id.image_view_logo_secondary)
        secondaryBodyTitle = rootView.findViewById(R.id.text_view_body_title_secondary)
        secondaryBodyDescription = rootView.findViewById(R.id.text_view_body_description_secondary)
        secondaryBodyCta = rootView.findViewById(R.id.text_view_body_cta_secondary)
    }

    /**
     * This reveals this view and the primary layout without touching secondaryLayout, so callers
     * decide which layout shows, and calling both setters leaves both visible.
     */
    fun showPrimaryLayout() {
        visibility = VISIBLE
        primaryLayout.visibility = VISIBLE
    }

    fun showSecondaryLayout() {
        visibility = VISIBLE
        secondaryLayout.visibility = VISIBLE
    }

    /**
     * Each text setter makes its view visible before setting the text, so fields that are never
     * set keep the visibility they already had.
     */
    fun setHeaderTitle(headerTitle: String) {
        this.headerTitle.visibility = VISIBLE
        this.headerTitle.text = headerTitle
    }

    fun setBodyTitle(bodyTitle: String) {
        this.bodyTitle.visibility = VISIBLE
        this.bodyTitle.text = bodyTitle
    }

    fun setBodyDescription(bodyDescription: String) {
        this.bodyDescription.visibility = VISIBLE
        this.bodyDescription.text = bodyDescription
    }

    fun setBodyCta(bodyCta: String) {
        this.bodyCta.visibility = VISIBLE
        this.bodyCta.text = bodyCta
    }

    fun setSecondaryHeaderTitle(headerTitle: String) {
        this.secondaryHeaderTitle.visibility = VISIBLE
        this.secondaryHeaderTitle.text = headerTitle
    }

    fun setSecondaryBodyTitle(bodyTitle: String) {
        this.secondaryBodyTitle.visibility = VISIBLE
        this.secondaryBodyTitle.text = bodyTitle
    }

    fun setSecondaryBodyDescription(bodyDescription: String) {
        this.secondaryBodyDescription.visibility = VISIBLE
        this.secondaryBodyDescription.text = bodyDescription
    }

    fun setSecondaryBodyCta(bodyCta: String) {
        this.secondaryBodyCta.visibility = VISIBLE
        this.secondaryBodyCta.text = bodyCta
    }

    fun setHeaderImage(
        picasso: Picasso,
        uri: String
    ) {
        // The same drawable is used as the placeholder while loading and as the fallback when the
        // load fails.
        val defaultImage = R.drawable.restaurant_cuisine_placeholder_orange
        picasso.load(uri)
            .placeholder(defaultImage)
            .error(defaultImage)
            .into(headerImage)
    }

    /**
     * Unlike the header image, the logo load sets no placeholder or error drawable.
     */
    fun setLogoImage(picasso: Picasso, uri: String) {
        logoImage.visibility = VISIBLE
        picasso.load(uri).into(logoImage)
    }

    fun setSecondaryLogoImage(picasso: Picasso, uri: String) {
        secondaryLogoImage.visibility = VISIBLE
        picasso.load(uri).into(secondaryLogoImage)
    }

    /**
     * Both arguments go straight to setOnScreenVisibilityPercentageListener on this view; that
     * helper decides when the callback fires.
     */
    fun setUpCardVisibilityHandling(
        maxPercentage: Float,
        visibilityCallback: () -> Unit
    ) {
        setOnScreenVisibilityPercentageListener(maxPercentage, visibilityCallback)
    }

    /**
     * The listener is set on the whole card view and replaces any earlier one, so binding a new
     * card redirects clicks to that card.
     */
    fun setUpCardClickHandling(card: Card, cardClickedCallback: () -> Unit) {
        setOnClickListener { onCardClicked(cardClickedCallback, card, it) }
    }

    private fun onCardClicked(cardClickedCallback: () -> Unit, brazeCard: Card, view: View) {
        // The caller's callback runs first, so the UI click event is dispatched before
        // brazeCardView handles the card.
        cardClickedCallback()
        brazeCardView.invoke(brazeCard)
    }
}
