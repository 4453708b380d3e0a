/*
 * Fetches recommended dishes for a restaurant and passes any successful result to
 * ShowDishesUseCase, which merges them into its shared list. Nothing happens when the showcase
 * feature flag is off. Repository errors are dropped, so callers never see a failure.
 */
package com.renvalio.menu.domain

import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.featureflags.MenuDishShowcaseApiFeature
import com.renvalio.menu.repository.RecommendationsRepository
import com.renvalio.utilities.result.Result
import javax.inject.Inject

internal class GetDishesUseCase @Inject constructor(
    private val recommendationsRepository: RecommendationsRepository,
    private val showDishesUseCase: ShowDishesUseCase,
    private val menuDishShowcaseApiFeature: MenuDishShowcaseApiFeature
) {
    suspend operator fun invoke(params: Params) {
        // Returning before the fetch means a disabled flag costs no repository call.
        if (menuDishShowcaseApiFeature.isFeatureEnabled().not()) return

        val result = recommendationsRepository.getDishItems(
            params.restaurantId,
            params.serviceType.rawValue,
            params.restaurantTimeZone
        )
        when (result) {
            is Result.Error -> Unit
            is Result.Success -> {
                showDishesUseCase.update(result.value)
            }
        }
    }

    data class Params(
        val restaurantId: String,
        val serviceType: ServiceType,
        val restaurantTimeZone: String
    )
}
