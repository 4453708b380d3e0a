/*
 * Keeps the cuisine filter list built from fetched restaurants, together with the names the user
 * has selected. Setting restaurants extracts display cuisine types through the injected extractor.
 * It then trims the remembered names to those fetched again, re-marks selections, and stores the
 * result in currentCuisineFilters. chooseFilter and resetCuisineFilters flip isSelected on that
 * stored list, while cuisineFilters hands out a fresh list built from it. chooseFilter throws
 * until a setCuisineFilters Completable has been subscribed and yielded a non-empty list.
 */
package com.renvalio.serp.cuisinesfilters.model

import android.annotation.SuppressLint
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * The chains below that subscribe internally drop their Disposable; they use no scheduler, so they
 * finish on the calling thread before the enclosing call returns.
 */
@SuppressLint("CheckResult")
class CuisineFiltersStateManager @Inject constructor(
    private val displayCuisineTypeExtractor: Model.DisplayCuisineTypeExtractor
) : Model.CuisineFiltersStateManager {

    // Names of cuisine filters that were selected, kept as long as they are
    // present among the fetched cuisine filters.
    private var selectedNames = LinkedHashSet<String>()
    /**
     * Stays empty until an applied Completable completes; its entries are mutated in place by
     * chooseFilter and reset.
     */
    private var currentCuisineFilters = listOf<DisplayCuisineType>()

    /**
     * If no fetched name is in selectedCuisines, the list is returned untouched, keeping the
     * extractor's isSelected values. Otherwise every entry is overwritten: fetched [Thai, Sushi]
     * with selected [Sushi] gives Thai false and Sushi true, but selected [Pizza] changes nothing.
     */
    private fun reselectCuisineFilters(
        fetchedCuisineFilters: List<DisplayCuisineType>,
        selectedCuisines: List<String>
    ): Single<List<DisplayCuisineType>> = Observable.fromIterable(fetchedCuisineFilters)
        .map { it.name }
        .any { selectedCuisines.contains(it) }
        .flatMap<List<DisplayCuisineType>> { fetchedCuisineFiltersContainSelectedTypes ->
            if (fetchedCuisineFiltersContainSelectedTypes) {
                Observable.fromIterable(fetchedCuisineFilters)
                    .doOnNext {
                        it.isSelected = selectedCuisines.contains(it.name)
                    }
                    .toList()
            } else Single.just(fetchedCuisineFilters)
        }

    /* Keeps only those cuisines that were selected which are present
       among the fetched cuisine filters.
    */
    private fun pruneSelectedCuisinesNotFetched(allFetchedCuisineFilters: List<DisplayCuisineType>) {
        val allFetchedCuisineTypesNames = Observable
            .fromIterable(allFetchedCuisineFilters)
            .map { it.name }
            .toList()

        // Keeps selectedNames' own order, filtered by membership in the fetched names: {Thai,
        // Pizza} against fetched [Thai, Sushi] leaves {Thai}.
        val cuisineFiltersThatWereSelectedAndFetchedAgain = allFetchedCuisineTypesNames
            .flatMap { namesOfFetchedCuisines ->
                Observable.fromIterable<String>(selectedNames)
                    .filter { selectedCuisineFilter ->
                        namesOfFetchedCuisines.contains(selectedCuisineFilter)
                    }
                    .toList()
            }
        cuisineFiltersThatWereSelectedAndFetchedAgain
            .subscribe { cuisineTypes ->
                selectedNames = LinkedHashSet(cuisineTypes)
            }
    }

    /**
     * Sets every entry with that exact name; an unknown name changes nothing.
     */
    private fun updateCuisineSelection(
        cuisineTypeName: String,
        selectionStatus: Boolean
    ) {
        Observable.fromIterable(currentCuisineFilters)
            .filter { it.name == cuisineTypeName }
            .subscribe { it.isSelected = selectionStatus }
    }

    /**
     * Nothing runs until the returned Completable is subscribed, so the restaurants are only
     * extracted at that point.
     */
    private fun applyCuisineFilters(
        fetchedRestaurants: List<Restaurant>,
        selectedCuisinesNames: Single<List<String>>,
        listOfPersonalisedTopCuisinesForFetchedRestaurants: List<String>
    ) = Completable.fromAction {
        // Pruning in doOnSuccess runs before reselection, so selectedNames matches the new fetch
        // by the time currentCuisineFilters is replaced.
        val fetchedCuisineFilters =
            fetchedRestaurants.extractFetchedCuisineFilters(
                listOfPersonalisedTopCuisinesForFetchedRestaurants
            )
        // The zip is subscribed inside the action, and every source here emits on the subscribing
        // thread, so currentCuisineFilters is replaced before the returned Completable completes.
        Single.zip(
            fetchedCuisineFilters,
            selectedCuisinesNames,
            BiFunction<List<DisplayCuisineType>, List<String>,
                    Pair<List<DisplayCuisineType>, List<String>>> { fetchedCuisines, selectedCuisines ->
                Pair(fetchedCuisines, selectedCuisines)
            }
        )
            .doOnSuccess { (fetchedCuisines) -> pruneSelectedCuisinesNotFetched(fetchedCuisines) }
            .flatMap { (fetchedCuisines, selectedCuisines) ->
                reselectCuisineFilters(fetchedCuisines, selectedCuisines)
            }
            .subscribe { filters ->
                currentCuisineFilters = filters
            }
    }

    private fun checkIfCuisineFiltersInitialized() {
        // An extraction that produced no filters also counts as not initialized.
        if (currentCuisineFilters.isEmpty()) {
            throw IllegalStateException(
                "Initial cuisine filters were not passed to CuisineFiltersStateManager"
            )
        }
    }

    /**
     * Builds a new list holding one DisplayCuisineType constructed from each current entry.
     */
    private fun copyCuisineFilters(currentCuisineFilters: List<DisplayCuisineType>): List<DisplayCuisineType> {
        val cuisineFiltersCopy = mutableListOf<DisplayCuisineType>()
        // collect's supplier returns the outer list, and the synchronous subscribe fills it before
        // it is returned.
        Observable.fromIterable(currentCuisineFilters)
            .collect({ cuisineFiltersCopy }, { cuisines, cuisineType ->
                cuisines.add(DisplayCuisineType(cuisineType))
            }).subscribe()
        return cuisineFiltersCopy
    }

    private fun List<Restaurant>.extractFetchedCuisineFilters(
        listOfPersonalisedTopCuisinesForFetchedRestaurants: List<String>
    ): Single<MutableList<DisplayCuisineType>> = Single.fromCallable {
        // Wrapping in ArrayList gives the MutableList type the Single declares.
        ArrayList(
            displayCuisineTypeExtractor.extractDisplayCuisineTypes(
                this,
                listOfPersonalisedTopCuisinesForFetchedRestaurants
            )
        )
    }

    /* Method is responsible for cuisine selection.
       Sets whether the cuisine filter is selected; a selected one is also
       remembered among the cuisines that were selected.
    */
    override fun chooseFilter(cuisineFilterName: String, isSelected: Boolean) = Completable.fromAction {
        checkIfCuisineFiltersInitialized()
        // Deselecting does not remove the name from selectedNames; it stays until a later
        // setCuisineFilters prunes it.
        if (isSelected) {
            selectedNames.add(cuisineFilterName)
        }
        updateCuisineSelection(cuisineFilterName, isSelected)
    }!!

    override val cuisineFilters: List<DisplayCuisineType> get() = copyCuisineFilters(currentCuisineFilters)

    /**
     * A snapshot in the order names were first added.
     */
    override val cuisineFiltersThatWereSelected: List<String> get() =
        selectedNames.toList()

    /**
     * Reads currentCuisineFilters as it is when the getter is called, not when the Single is
     * subscribed.
     */
    override val selectedCuisineFiltersNames: Single<List<String>> get() = Observable.fromIterable(currentCuisineFilters)
        .filter { cuisineType -> cuisineType.isSelected }
        .map { cuisineType -> cuisineType.name }
        .toList()

    /**
     * Clears isSelected on the list held at call time, only once subscribed; selectedNames is left
     * as it was.
     */
    override fun resetCuisineFilters() = Observable.fromIterable(currentCuisineFilters)
        .doOnNext { cuisineFilter -> cuisineFilter.isSelected = false }
        .ignoreElements()

    override fun setCuisineFilters(
        restaurants: List<Restaurant>,
        personalisedTopCuisines: List<String>
    ): Completable {
        // Passes the selection taken from the current list, so earlier choices are reapplied to
        // the new restaurants.
        return applyCuisineFilters(
            restaurants,
            selectedCuisineFiltersNames,
            personalisedTopCuisines
        )
    }

    override fun setCuisineFilters(
        restaurants: List<Restaurant>,
        selectedCuisines: List<String>,
        personalisedTopCuisines: List<String>
    ): Completable {
        // Added at once, before subscription; names not present among the fetched cuisines are
        // pruned when the Completable runs.
        selectedNames.addAll(selectedCuisines)
        return applyCuisineFilters(
            restaurants,
            Single.just(selectedCuisines),
            personalisedTopCuisines
        )
    }
}
