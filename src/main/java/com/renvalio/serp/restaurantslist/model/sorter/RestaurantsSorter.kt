/*
 * Orders restaurants for one of six sorting modes and returns an Observable that emits the whole
 * sorted list once. sort dispatches on SortingType to a private builder. Each builder streams the
 * list, builds a fresh ChainComparator from a fixed sequence of comparators and passes it to
 * sortWith. sortWith wraps sortAndCollect in an ObservableTransformer applied through compose,
 * where sorted buffers every restaurant before ordering them and toList gathers them into one
 * list. The class holds no state, so calls do not affect one another.
 */
package com.renvalio.serp.restaurantslist.model.sorter

import com.renvalio.serp.restaurantslist.model.sorter.comparator.ChainComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.DealRankComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.DeliveryChargeMaxComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.DeliveryChargeMinComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.DisplayRankComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.DriveDistanceComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.LabelFreeDeliveryComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.MinOrderComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.RatingComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.ServiceTypeCollectionOnlyComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.StatusComparator
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.ui.event.SortingType
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.Comparator
import javax.inject.Inject

class RestaurantsSorter @Inject constructor() : Model.RestaurantsSorter {

    /**
     * The when has no else branch, so it must cover every SortingType value; adding a value to
     * that type stops compilation until a branch is added here.
     */
    override fun sort(
        restaurants: List<Restaurant>,
        sortingType: SortingType,
    ): Observable<List<Restaurant>> =
        when (sortingType) {
            SortingType.BEST_MATCH -> sortByBestMatch(restaurants)
            SortingType.OFFERS -> sortByOffers(restaurants)
            SortingType.NEAREST -> sortByNearest(restaurants)
            SortingType.RATING -> sortByRating(restaurants)
            SortingType.MIN_ORDER -> sortByMinOrder(restaurants)
            SortingType.DELIVERY_FEE -> sortByDeliveryFee(restaurants)
        }

    /**
     * StatusComparator is passed first in every mode. ChainComparator receives its comparators in
     * argument order, so reordering them changes the chain.
     */
    private fun sortByBestMatch(restaurants: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(restaurants)
            .compose(
                sortWith(
                    ChainComparator(
                        StatusComparator(),
                        DisplayRankComparator(),
                    ),
                ),
            )

    /**
     * Same chain as best match, with DealRankComparator inserted between status and display rank.
     */
    private fun sortByOffers(restaurants: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(restaurants)
            .compose(
                sortWith(
                    ChainComparator(
                        StatusComparator(),
                        DealRankComparator(),
                        DisplayRankComparator(),
                    ),
                ),
            )

    /**
     * Only two comparators, and DisplayRankComparator is not among them.
     */
    private fun sortByNearest(restaurants: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(restaurants)
            .compose(
                sortWith(
                    ChainComparator(
                        StatusComparator(),
                        DriveDistanceComparator(),
                    ),
                ),
            )

    /**
     * Like nearest, this chain ends without DisplayRankComparator.
     */
    private fun sortByRating(restaurants: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(restaurants)
            .compose(
                sortWith(
                    ChainComparator(
                        StatusComparator(),
                        RatingComparator(),
                    ),
                ),
            )

    /**
     * Same shape as offers, with MinOrderComparator in the middle slot.
     */
    private fun sortByMinOrder(restaurants: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(restaurants)
            .compose(
                sortWith(
                    ChainComparator(
                        StatusComparator(),
                        MinOrderComparator(),
                        DisplayRankComparator(),
                    ),
                ),
            )

    /**
     * The longest chain, with six comparators; DisplayRankComparator stays last here, as it does
     * in best match, offers and min order.
     */
    private fun sortByDeliveryFee(restaurants: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(restaurants)
            .compose(
                sortWith(
                    ChainComparator(
                        StatusComparator(),
                        ServiceTypeCollectionOnlyComparator(),
                        LabelFreeDeliveryComparator(),
                        DeliveryChargeMinComparator(),
                        DeliveryChargeMaxComparator(),
                        DisplayRankComparator(),
                    ),
                ),
            )

    /**
     * Returns a transformer instead of sorting directly, so each builder can plug its own
     * comparator into compose.
     */
    private fun sortWith(comparator: Comparator<Restaurant>): ObservableTransformer<Restaurant, List<Restaurant>> {
        return ObservableTransformer { sortAndCollect(comparator, it) }
    }

    /**
     * sorted emits only after the upstream completes, so an endless source would never produce a
     * list; an empty input emits an empty list.
     */
    private fun sortAndCollect(comparator: Comparator<Restaurant>, restaurantsObservable: Observable<Restaurant>) =
        restaurantsObservable
            .sorted(comparator)
            .toList()
            .toObservable()
}
