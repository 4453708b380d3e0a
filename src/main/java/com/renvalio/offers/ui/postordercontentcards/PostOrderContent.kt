/*
 * Shows a post-order promotion card inside a fragment's view when a feature flag allows it.
 * display first runs injection to fill the three lateinit fields, then checks the flag. It then
 * finds the card view, gets a fragment-scoped view model and observes its card data. Each card it
 * emits is handed to the binder with callbacks that turn visibility and clicks into UI events
 * tagged with the screen name.
 */
package com.renvalio.offers.ui.postordercontentcards

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvalio.di.AppComponent
import com.renvalio.offers.R
import com.renvalio.offers.data.PostOrderContentCard
import com.renvalio.offers.featureflags.PostOrderPromotionCardFeature
import com.renvalio.offers.ui.postordercontentcards.di.DaggerPostOrderContentComponent
import javax.inject.Inject

class PostOrderContent @Inject constructor() {

    @Inject
    internal lateinit var viewModelFactory: PostOrderContentCardViewModelFactory

    @Inject
    internal lateinit var postOrderCardViewBinder: PostOrderContentCardViewBinder

    @Inject
    internal lateinit var postOrderPromotionCardFeature: PostOrderPromotionCardFeature

    private fun inject() {
        DaggerPostOrderContentComponent.builder().appComponent(AppComponent.instance).build().inject(this)
    }

    /**
     * The inject lambda defaults to building a Dagger component from AppComponent.instance. Any
     * other lambda passed in must set all three lateinit fields, or the first access throws.
     */
    fun display(fragment: Fragment, fragmentView: View, screenName: String, inject: () -> Unit = ::inject) {
        inject()
        if (!postOrderPromotionCardFeature.isFeatureEnabled()) return
        val cardView: PostOrderContentCardView = fragmentView.findViewById(R.id.order_promotion_card)
        val viewModel = ViewModelProvider(fragment, viewModelFactory).get(PostOrderContentCardViewModel::class.java)
        // The observer is tied to viewLifecycleOwner, so it stops with the fragment's view, and
        // each new card rebinds the same cardView.
        viewModel.postOrderContentCardData.observe(fragment.viewLifecycleOwner) { card ->
            bindCardEvents(cardView, viewModel, screenName, card)
        }
    }

    private fun bindCardEvents(cardView: PostOrderContentCardView, viewModel: PostOrderContentCardViewModel, screenName: String, card: PostOrderContentCard) {
        postOrderCardViewBinder.bind(
            postOrderContentCard = card,
            cardVisibleCallback = { viewModel.dispatchUiEvent(PostOrderContentCardVisibleEvent(card, screenName)) },
            cardClickedCallback = { viewModel.dispatchUiEvent(PostOrderContentCardClickedEvent(card, screenName)) },
            postOrderContentCardView = cardView
        )
    }
}
