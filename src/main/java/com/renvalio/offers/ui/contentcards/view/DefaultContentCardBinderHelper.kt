package com.renvalio.offers.ui.contentcards.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.appboy.models.cards.Card
import com.appboy.ui.actions.IAction
import com.appboy.ui.contentcards.view.BaseContentCardView
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.toCustomCard
import com.renvalio.utilities.Preconditions

/**
 * Binds content card views only and does not inflate any.
 *
 * Card clicks are handled by [BaseContentCardView.handleCardClick] with the activity context, and the
 * card, mapped to a [CustomCard], is then passed on to [onCardClicked].
 */
@SuppressLint("ViewConstructor")
class DefaultContentCardBinderHelper(
  private val activityContext: Context,
  private val onCardClicked: (card: CustomCard) -> Unit = { }
) : BaseContentCardView<Card>(activityContext) {

  init {
    // Clicks are handled with this context, so it must be an Activity; anything else fails at
    // construction.
    Preconditions.checkArgument(activityContext is Activity)
  }

  override fun createViewHolder(parent: ViewGroup): ContentCardViewHolder {
    // This helper only binds existing views, so creating a holder through it always throws.
    throw RuntimeException("Not supported.")
  }

  override fun handleCardClick(
    context: Context,
    card: Card,
    cardAction: IAction?,
    tag: String?
  ) {
    val customCard = card.toCustomCard()
    // Uses the stored activity context instead of the one passed in. A card that handles its own click
    // does not open its deep link here.
    super.handleCardClick(activityContext, card, cardAction.takeUnless { customCard?.requiresCustomClickHandling == true }, tag)
    // Cards that map to no CustomCard never reach onCardClicked.
    customCard?.also { onCardClicked.invoke(it) }
  }
}
