/*
 * Fetches a restaurant's hygiene result by id through the injected HygieneRepository, so callers
 * invoke the use case as a function.
 */
package com.renvalio.restaurantinfo.domain

import arrow.core.Either
import com.renvalio.restaurantinfo.network.model.HygieneResult
import com.renvalio.restaurantinfo.repository.HygieneRepository
import com.renvalio.restaurantinfo.repository.InfoError
import javax.inject.Inject

class GetRestaurantFsaResultUseCase @Inject constructor(
    private val hygieneRepository: HygieneRepository
) {
    /**
     * Failures arrive as a Left holding InfoError.FsaError; success arrives as a Right holding the
     * HygieneResult.
     */
    suspend operator fun invoke(restaurantId: String): Either<InfoError.FsaError, HygieneResult> =
        hygieneRepository.getHygieneResult(restaurantId = restaurantId)
}
