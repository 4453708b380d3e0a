package com.renvalio.serp.promotedplacement

import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.ui.event.SortingType

/** Labels (and, under best match, moves to the front) the ranked restaurants, up to the limit. */
typealias ApplySponsoredLabelAndMaybeBoostUseCase =
    (filteredRestaurants: List<Restaurant>, rankedIds: List<Long>, filteredSearchPromotedLimit: Int, sortingTypeCurrent: SortingType) -> List<Restaurant>

/** Runs the action only when the promoted placement applies to this search. */
typealias CheckPreconditionsUseCase =
    (param: PromotedPlacementParameter, actionIfChecksPassed: (filteredRestaurants: List<Restaurant>, rankedIds: List<Long>, filteredSearchPromotedLimit: Int) -> List<Restaurant>) -> List<Restaurant>
