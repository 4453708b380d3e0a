/*
 * Builds an Observable that runs the precondition check on a PromotedPlacementParameter and,
 * through its callback, the sponsored-label and boost step. If either step throws, the error is
 * logged and the parameter's original restaurant list is emitted instead. Both steps are function
 * parameters, so they can be replaced; by default they are checkPreconditions and
 * applySponsoredLabelAndMaybeBoost.
 */
package com.renvalio.serp.promotedplacement

import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.Observable

/**
 * The callback passes the three values it receives from checkPreconditionsUseCase, plus
 * param.sortingTypeCurrent, to the boost step. The returned list is whatever
 * checkPreconditionsUseCase returns.
 */
private fun applyPreconditions(
    checkPreconditionsUseCase: CheckPreconditionsUseCase,
    param: PromotedPlacementParameter,
    applySponsoredLabelAndMaybeBoostUseCase: ApplySponsoredLabelAndMaybeBoostUseCase
): List<Restaurant> = checkPreconditionsUseCase(param) { filteredRestaurants, rankedIds, filteredSearchPromotedLimit ->
    applySponsoredLabelAndMaybeBoostUseCase(filteredRestaurants, rankedIds, filteredSearchPromotedLimit, param.sortingTypeCurrent)
}

private fun logErrorAndFallback(errorLogger: Model.ErrorLogger, param: PromotedPlacementParameter, throwable: Throwable): List<Restaurant> {
    errorLogger.logThrowable(throwable)
    return param.restaurants
}

/**
 * A call with two arguments resolves to this overload rather than the one with defaults, and it
 * passes the same default functions explicitly.
 */
fun handlePromotedPlacement(
    errorLogger: Model.ErrorLogger,
    param: PromotedPlacementParameter
): Observable<List<Restaurant>> =
    handlePromotedPlacement(errorLogger, param, ::applySponsoredLabelAndMaybeBoost, ::checkPreconditions)

fun handlePromotedPlacement(
    errorLogger: Model.ErrorLogger,
    param: PromotedPlacementParameter,
    applySponsoredLabelAndMaybeBoostUseCase: ApplySponsoredLabelAndMaybeBoostUseCase = ::applySponsoredLabelAndMaybeBoost,
    checkPreconditionsUseCase: CheckPreconditionsUseCase = ::checkPreconditions
): Observable<List<Restaurant>>  = Observable.fromCallable {
    // fromCallable defers the work until subscription, so each subscriber runs the steps again.
    applyPreconditions(checkPreconditionsUseCase, param, applySponsoredLabelAndMaybeBoostUseCase)
}.onErrorReturn {
    // Any throwable becomes one emission of the unchanged param.restaurants, followed by
    // completion.
    logErrorAndFallback(errorLogger, param, it)
}
