/*
 * Collects the seo names of the cuisines in every set whose type matches the personalised set
 * type, joining all matching sets in order into one list.
 */
package com.renvalio.serp.cuisinesfilters.model

import com.renvalio.serp.screen.model.models.apidata.ApiCuisine
import com.renvalio.serp.screen.model.models.apidata.ApiCuisineSet
import io.reactivex.Observable
import io.reactivex.Single

private const val PERSONALISED_CUISINES_SET_TYPE = "area_cuisines"

private fun isPersonalisedCuisinesSet(apiCuisineSet: ApiCuisineSet) =
    apiCuisineSet.type == PERSONALISED_CUISINES_SET_TYPE

private fun toCuisineObservable(apiCuisineSet: ApiCuisineSet) =
    Observable.fromIterable(apiCuisineSet.cuisines)

private fun toSeoName(it: ApiCuisine) = it.seoName

fun extractPersonalisedCuisinesIds(apiCuisineSets: List<ApiCuisineSet>): Single<List<String>> {
    // An empty input or no matching set gives a Single of an empty list.
    return Observable
        .fromIterable(apiCuisineSets)
        .filter(::isPersonalisedCuisinesSet)
        .flatMap(::toCuisineObservable)
        .map(::toSeoName)
        .toList()
}
