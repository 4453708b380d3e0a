package com.renvalio.offers.scaffold

import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator

/**
 * Turns each content card update into the cards a list shows: the valid cards of [supportedTypes],
 * one per title, sorted, as [GetDisplayableCardsUseCase] picks them.
 */
open class ContentCardsUseCaseUpdateHandlerAdapter(
    private val validator: CardValidator,
    private val getDisplayableCardsUseCase: GetDisplayableCardsUseCase,
    private val supportedTypes: Set<CustomCardType>
) : IContentCardsUpdateHandler {

    override fun handleCardUpdate(event: ContentCardsUpdatedEvent): List<Card> =
        getDisplayableCardsUseCase(event.allCards, supportedTypes, validator)
}
