/*
 * Shows an empty state for content cards, with an image and a button that opens restaurant search
 * results filtered to free delivery. Each view holder comes from the base adapter. The adapter
 * then loads the empty-state image into it and attaches a CtaClickListener built from the
 * adapter's own country, recent search, dispatcher and view model. On a click, the listener turns
 * the recent search into country-specific search arguments, asks the dispatcher to navigate, and
 * then reports the click to the view model.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.media.ImageLoader
import com.renvalio.offers.R
import com.renvalio.offers.scaffold.ContentCardsViewModel
import com.renvalio.offers.scaffold.Event
import com.renvalio.offers.scaffold.NoContentCardsAdapter

class NoContentWithSerpCtaAdapter(
    private val imageLoader: ImageLoader,
    private val countryCode: CountryCode,
    private val recentSearch: RecentSearch,
    private val serpDispatcher: Dispatcher.Serp,
    private val viewModel: ContentCardsViewModel
) : NoContentCardsAdapter(R.layout.offers_empty_view_with_serp_cta) {

    companion object {
        /**
         * Image id passed to the image loader together with the bundled empty-state drawable.
         */
        const val IMAGE_ID = "orderConfirmation_1.png"
        /**
         * The only filter applied to the search opened from the button.
         */
        const val FILTER_FREE_DELIVERY = "free_delivery"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The base adapter is given offers_empty_view_with_serp_cta, so the ids looked up below
        // must exist in that layout.
        val viewHolder = super.onCreateViewHolder(parent, viewType)

        // Set image
        val context = viewHolder.itemView.context
        val imageView = viewHolder.itemView.findViewById<ImageView>(R.id.offers_no_cards_image)
        imageLoader.loadOffersNoCardsImage(
            imageView = imageView, imageId = IMAGE_ID, drawable = ContextCompat.getDrawable(
                context,
                R.drawable.ic_empty_state_with_serp_cta
            )
        )

        // Wire-up cta
        val ctaButton = viewHolder.itemView.findViewById<Button>(R.id.offers_no_cards_cta)
        // Each holder gets a new listener, but every one holds the same adapter-level values, so
        // all buttons open the same search.
        ctaButton.setOnClickListener(
            CtaClickListener(
                countryCode = countryCode,
                recentSearch = recentSearch,
                serpDispatcher = serpDispatcher,
                viewModel = viewModel
            )
        )

        return viewHolder
    }

    class CtaClickListener(
        private val countryCode: CountryCode,
        private val recentSearch: RecentSearch,
        private val serpDispatcher: Dispatcher.Serp,
        private val viewModel: ContentCardsViewModel
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            serpDispatcher.goToRestaurantResultsScreen(
                context = v.context,
                args = createSearchArgs()
            )
            // Dispatched only after navigation has been requested.
            viewModel.dispatch(Event.SerpFreeDeliveryCtaClicked)
        }

        /**
         * Rebuilds the arguments on each click from the recent search. AU sends latitude,
         * longitude and postcode, UK sends only the postcode, and both carry the free-delivery
         * filter. Any other country throws IllegalStateException when the button is clicked, not
         * when the adapter is built.
         */
        private fun createSearchArgs(): Dispatcher.Serp.Args {
            val sortAndFilterState = Dispatcher.Serp.SortAndFiltersArgs(
                filters = listOf(FILTER_FREE_DELIVERY)
            )
            return when (countryCode) {
                CountryCode.AU -> Dispatcher.Serp.Args.LatLong(
                    latitude = recentSearch.latitude,
                    longitude = recentSearch.longitude,
                    postcode = recentSearch.postcode,
                    sortAndFiltersArgs = sortAndFilterState
                )
                CountryCode.UK -> Dispatcher.Serp.Args.Postcode(
                    postcode = recentSearch.postcode,
                    sortAndFiltersArgs = sortAndFilterState
                )
                else -> throw IllegalStateException("This class is designed to work in AU and UK only")
            }
        }
    }
}
