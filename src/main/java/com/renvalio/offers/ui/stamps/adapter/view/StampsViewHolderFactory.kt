/*
 * Builds the view holders for the stamps list from an integer view type. createViewHolder routes
 * each known type to a builder, and it throws on any other type. Subclasses supply only the stamp
 * card holder. The other holders are built here from the parent ViewGroup. The promotion card is
 * inflated from a shared template, and it receives the Picasso instance given to the constructor.
 * Promotion and terms cards are wired to click handlers that do nothing.
 */
package com.renvalio.offers.ui.stamps.adapter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.R
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.ui.contentcards.view.Promotion2CardViewHolder
import com.renvalio.offers.ui.contentcards.view.TermsAndConditionsCardViewHolder
import com.renvalio.offers.ui.stamps.adapter.Content
import com.squareup.picasso.Picasso

abstract class StampsViewHolderFactory(
    private val picasso: Picasso
) {

    /**
     * Each branch matches a constant from Content. Adding a view type there without a branch here
     * ends in the IllegalStateException below. The promotion view type is served by the Promotion2
     * holder.
     */
    fun createViewHolder(viewGroup: ViewGroup, viewType: Int): ContentCardViewHolder {
        return when (viewType) {
            Content.SECTION_HEADER_VIEW_TYPE -> sectionHeaderViewHolder(viewGroup)
            Content.STAMP_CARD_VIEW_TYPE -> stampCardViewHolder(viewGroup)
            Content.NO_STAMP_CARDS_VIEW_TYPE -> noStampCardsViewHolder(viewGroup)
            Content.TERMS_AND_CONDITIONS_VIEW_TYPE -> termsAndConditionsCardViewHolder(viewGroup)
            Content.RESTAURANTS_SECTION_HEADER_VIEW_TYPE ->
                restaurantsSectionHeaderViewHolder(viewGroup)
            Content.STAMP_CARD_PROMOTION_CARD_1_VIEW_TYPE -> promotion2CardViewHolder(picasso, viewGroup)
            Content.STAMP_CARD_ALL_PARTICIPATING_RESTAURANT_CARD_VIEW_TYPE -> allParticipatingRestaurantsViewHolder(viewGroup)
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    /**
     * This is the only abstract member, so each subclass decides how stamp card holders are built
     * and what they depend on.
     */
    protected abstract fun stampCardViewHolder(viewGroup: ViewGroup): StampCardViewHolder
    protected fun noStampCardsViewHolder(viewGroup: ViewGroup): NoStampCardsViewHolder {
        return NoStampCardsViewHolder(viewGroup)
    }
    protected fun sectionHeaderViewHolder(viewGroup: ViewGroup): SectionHeaderViewHolder {
        return SectionHeaderViewHolder(viewGroup)
    }
    protected fun restaurantsSectionHeaderViewHolder(
        viewGroup: ViewGroup
    ): RestaurantsSectionHeaderViewHolder {
        return RestaurantsSectionHeaderViewHolder(viewGroup)
    }

    protected fun allParticipatingRestaurantsViewHolder(
        viewGroup: ViewGroup): AllParticipatingRestaurantsViewHolder {
        return AllParticipatingRestaurantsViewHolder(viewGroup)
    }

    /**
     * The holder is built from the picasso argument, which createViewHolder fills with the
     * constructor's instance.
     */
    protected fun promotion2CardViewHolder(
        picasso: Picasso,
        viewGroup: ViewGroup
    ): Promotion2CardViewHolder {

        val onClick = PromotionCardNoOpAction

        // Passing false for attachToRoot gives the holder an unattached view, because the list
        // adds item views to itself and a view may not already have a parent.
        val view = (viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.item_template,
            viewGroup,
            false
        )

        // The promo-2 stub is inflated before the holder is built, so its layout is part of view
        // by the time the holder gets it.
        view.findViewById<ViewStub>(
            R.id.item_template_promo_2_card_stub
        ).inflate()

        return Promotion2CardViewHolder(
            onClick,
            picasso,
            viewGroup,
            view)
    }

    protected fun termsAndConditionsCardViewHolder(
        viewGroup: ViewGroup
    ): TermsAndConditionsCardViewHolder {

        // Clicks on terms cards in the stamps list trigger no action.
        val onClick = TermsCardNoOpAction

        return TermsAndConditionsCardViewHolder(
            onClick,
            viewGroup,
            R.layout.terms_and_conditions_content_card_v3)
    }

    private object TermsCardNoOpAction : (CustomCard) -> Unit {
        override fun invoke(card: CustomCard) {
            // No action
        }
    }

    private object PromotionCardNoOpAction : (CustomCard) -> Unit {
        override fun invoke(card: CustomCard) {
            // No action
        }
    }
}
