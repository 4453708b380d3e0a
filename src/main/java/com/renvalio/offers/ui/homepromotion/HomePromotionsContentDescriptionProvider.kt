/*
 * Builds a recycler-view content description for a promotions carousel that shows at most one card
 * from a fixed list. createDescription first fills a DependenciesHolder through a Dagger component
 * built on the app component. It then wires the inflater, accessor, count limiter and binder
 * objects into the description, with the list wrapped in InstantLiveData. The injected Picasso,
 * analytics and crash logger are handed to the caller-supplied factory each time an item view
 * holder is created.
 */
package com.renvalio.offers.ui.homepromotion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvalio.di.AppComponent
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import com.renvalio.jubako.extensions.JubakoRecyclerViewHolder
import com.renvalio.jubako.extensions.recyclerViewDescription
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.R
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.ui.homepromotion.di.DaggerPromotionsComponent
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.math.min

/**
 * Factory for [HomePromotionsItemViewHolder]
 */
class HomePromotionsContentDescriptionProvider<C : CustomCard, VH : HomePromotionsItemViewHolder<C>>(
    val id: String,
    private val data: List<CustomCard>,
    private val viewHolderFactory: (ViewGroup, Picasso, CardAnalytics, CrashLogger) -> VH
) : ContentDescriptionProvider<List<CustomCard>> {

    /**
     * Dependencies are resolved again on every call, so each description gets its own holder.
     */
    override fun createDescription(): ContentDescription<List<CustomCard>> {
        val dependenciesHolder = DependenciesHolder()
        // Injection has to finish before the item factory lambda reads the lateinit fields,
        // because reading an uninitialized lateinit property throws
        // UninitializedPropertyAccessException.
        DaggerPromotionsComponent.builder()
            .appComponent(AppComponent.instance)
            .build()
            .inject(dependenciesHolder)
        // The factory's result is cast to the CustomCard holder type because data is a
        // List<CustomCard> rather than a List<C>.
        return recyclerViewDescription(
            carouselViewHolder = ViewHolderInflater,
            itemRecyclerViewId = R.id.home_promotions_carousel,
            data = InstantLiveData(data),
            itemData = CardAccessor,
            itemCount = ItemCountLimiter,
            itemViewHolder = {
                @Suppress("UNCHECKED_CAST")
                viewHolderFactory(
                    it,
                    dependenciesHolder.picasso,
                    dependenciesHolder.analytics,
                    dependenciesHolder.crashLogger
                ) as HomePromotionsItemViewHolder<CustomCard>
            },
            bindItem = CardBinder
        )
    }

    /**
     * This is the target for field injection, and its fields stay unset until the component's
     * inject call runs.
     */
    class DependenciesHolder {
        @Inject
        internal lateinit var picasso: Picasso

        @Inject
        internal lateinit var analytics: CardAnalytics

        @Inject
        internal lateinit var crashLogger: CrashLogger
    }

    private object ViewHolderInflater :
        Function1<ViewGroup, JubakoRecyclerViewHolder<List<CustomCard>, CustomCard?, HomePromotionsItemViewHolder<CustomCard>>> {

        override fun invoke(parent: ViewGroup): JubakoRecyclerViewHolder<List<CustomCard>, CustomCard?, HomePromotionsItemViewHolder<CustomCard>> {
            // The view is inflated against the parent without attaching to it, so the parent's
            // layout params apply while the recycler attaches the view itself.
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .let {
                    it.inflate(
                        /* resource = */ R.layout.carousel_promotions,
                        /* root = */ parent,
                        /* attachToRoot = */ false
                    )
                }
                .let { JubakoRecyclerViewHolder(it) }
        }
    }

    private object CardAccessor : Function2<List<CustomCard>, Int, CustomCard?> {
        /**
         * A position outside the list throws IndexOutOfBoundsException, but ItemCountLimiter keeps
         * positions at 0.
         */
        override fun invoke(cards: List<CustomCard>, position: Int) = cards[position]
    }

    // Carousel allows to display only one card, so maximum number of cards must be enforced
    private object ItemCountLimiter : Function1<List<CustomCard>, Int> {
        /**
         * For example, three cards give min(1, 3) = 1, and an empty list gives 0, so no item is
         * shown.
         */
        override fun invoke(cards: List<CustomCard>) = min(1, cards.size)
    }

    private object CardBinder :
        Function2<HomePromotionsItemViewHolder<CustomCard>, CustomCard?, Unit> {
        override fun invoke(viewHolder: HomePromotionsItemViewHolder<CustomCard>, card: CustomCard?) {
            // A null card leaves the view holder untouched, so it keeps whatever content it had
            // before.
            card?.let { viewHolder.bind(it) }
        }
    }
}
