/*
 * Fits the content card list to offers. It supplies the offers layouts, the screen name,
 * OffersViewModel and the offers update handler, plus an AppboyCardAdapter bound by
 * ContentCardsViewBindingHandler, which sends card taps to the view model as CardClicked. When an
 * update has no card, EmptyViewUseCase decides between the plain empty view and an adapter with a
 * search call to action built from the recent search.
 */
package com.renvalio.offers.ui.contentcards

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appboy.ui.contentcards.AppboyCardAdapter
import com.appboy.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.media.ImageLoader
import com.renvalio.offers.R
import com.renvalio.offers.di.OffersComponent
import com.renvalio.offers.featureflags.ForYouSushiHeaderFeature
import com.renvalio.offers.scaffold.BaseContentCardListFragment
import com.renvalio.offers.scaffold.ContentCardsViewModel
import com.renvalio.offers.scaffold.Event
import com.renvalio.offers.scaffold.NoContentCardsAdapter
import com.renvalio.offers.ui.contentcards.view.NoContentWithSerpCtaAdapter
import javax.inject.Inject

/**
 * The offers list: vouchers, promotions, first-order offers, section headers and the terms, as
 * the content cards give them. With no offer it shows the empty view, or, when the user has
 * searched before and the feature is on, one that opens a free-delivery search there.
 */
class ContentCardListFragment : BaseContentCardListFragment() {

    @Inject
    lateinit var contentCardsUpdateHandler: ContentCardsUpdateHandler

    @Inject
    lateinit var contentCardsBindingHandler: ContentCardsViewBindingHandler

    @Inject
    lateinit var forYouSushiHeaderFeature: ForYouSushiHeaderFeature

    @Inject
    lateinit var emptyViewUseCase: EmptyViewUseCase

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var serpDispatcher: Dispatcher.Serp

    /**
     * Typed as ContentCardsViewModel but created as OffersViewModel through the injected factory.
     */
    override val viewModel: ContentCardsViewModel by viewModels<OffersViewModel> { viewModelFactory }

    override val screenName: String = "/account/offers"
    override val loginViewLayoutRes: Int = R.layout.offers_login_view
    override val loadingViewLayoutRes: Int = R.layout.offers_loading_view
    override val emptyViewLayoutRes: Int = R.layout.offers_empty_view

    /**
     * This is a getter rather than a stored value, because the handler is injected only in
     * onAttach, after the fragment is constructed.
     */
    override val updateHandler: IContentCardsUpdateHandler
        get() = contentCardsUpdateHandler

    override fun initializeAdapter(layoutManager: LinearLayoutManager): AppboyCardAdapter {
        // Set before the adapter is made, because onCreateViewHolder passes each new holder the
        // onCardClicked value current at that moment.
        contentCardsBindingHandler.onCardClicked = { viewModel.dispatch(Event.CardClicked(it)) }
        // The adapter starts with no cards; showCards fills it on each non-empty update.
        return AppboyCardAdapter(requireContext(), layoutManager, listOf(), contentCardsBindingHandler)
    }

    /**
     * EmptyViewUseCase is asked again on every empty update, so the empty view can differ from one
     * update to the next.
     */
    override fun createEmptyAdapter(): RecyclerView.Adapter<*> =
        when (val appearance = emptyViewUseCase.invoke()) {
            is EmptyViewUseCase.Appearance.WithSerpCta -> NoContentWithSerpCtaAdapter(
                imageLoader, countryCode, appearance.recentSearch, serpDispatcher, viewModel
            )
            EmptyViewUseCase.Appearance.Default -> NoContentCardsAdapter(emptyViewLayoutRes)
        }

    /**
     * The base class calls this from onAttach, before super.onAttach.
     */
    override fun injectDependencies(component: OffersComponent) = component.inject(this)
}
