/*
 * Fetches menu recommendations from a remote service and converts them into domain models. Both
 * methods switch to the IO context and build a request from the restaurant, the service type, and
 * the time of day and weekday that the time resolver derives from the order time. They send this
 * request with the country code and read a conversation id from the response before mapping its
 * body. Cross-sell results come back as an Either through Try, and dish results as a Result. In
 * both, any thrown exception, including a missing body, becomes the error side instead of
 * propagating.
 */
package com.renvalio.menu.repository

import arrow.core.Either
import arrow.core.Try
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.menu.domain.BrandedCrossSellUseCase
import com.renvalio.menu.domain.mapper.DomainCrossSellMapper
import com.renvalio.menu.domain.mapper.toDomainDishItems
import com.renvalio.menu.domain.model.DomainCrossSells
import com.renvalio.menu.domain.model.DomainDishItem
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.resolver.RecommendationsTimeResolver
import com.renvalio.menu.network.api.RecommendationsService
import com.renvalio.menu.network.model.CrossSellBody
import com.renvalio.menu.network.model.DishesBody
import com.renvalio.menu.network.model.DishesOrderRequestDetails
import com.renvalio.menu.network.model.OrderRequestDetails
import com.renvalio.network.conversationIdOrEmpty
import com.renvalio.utilities.extensions.toLowerCaseString
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class RecommendationsRepository @Inject constructor(
    private val service: RecommendationsService,
    private val coroutineContexts: CoroutineContexts,
    private val timeResolver: RecommendationsTimeResolver,
    private val countryCode: CountryCode,
    private val crossSellMapper: DomainCrossSellMapper
) {
    /**
     * Gravity and items do not affect the request; they are handed unchanged to the mapper, which
     * combines them with the response and conversation id.
     */
    suspend fun getCrossSellItems(
        restaurantId: String,
        productIds: List<String>,
        serviceType: String?,
        gravity: BrandedCrossSellUseCase.Gravity,
        items: List<DomainItem>,
        orderedForTime: String
    ): Either<Throwable, DomainCrossSells> {
        return coroutineScope {
            withContext(coroutineContexts.io) {
                Try {
                    // A null service type is sent as "unknown", so the request always carries a
                    // value.
                    val orderRequestDetails = OrderRequestDetails(
                        timeResolver.formattedTimeOfDay(orderedForTime),
                        timeResolver.dayOfWeek(orderedForTime),
                        serviceType ?: "unknown"
                    )

                    val body = CrossSellBody(
                        restaurantId,
                        productIds,
                        orderRequestDetails
                    )

                    // The country code is sent here through toString, whereas getDishItems sends
                    // it lowercased.
                    val response = service.getCrossSellItems(countryCode.toString(), body).await()
                    val conversationId = response.conversationIdOrEmpty()
                    // A null body makes the !! throw, and Try turns that into a Left result.
                    val crossSellResponse = response.body()!!

                    crossSellMapper.map(crossSellResponse, conversationId, gravity, items)
                }.toEither()
            }
        }
    }

    suspend fun getDishItems(
        restaurantId: String,
        serviceType: String,
        orderedForTime: String
    ): Result<Throwable, List<DomainDishItem>> {
        return withContext(coroutineContexts.io) {
            try {
                val response = service.getDishItems(
                    countryCode.toLowerCaseString(),
                    DishesBody(
                        restaurantId,
                        DishesOrderRequestDetails(
                            timeResolver.formattedTimeOfDay(orderedForTime),
                            timeResolver.dayOfWeek(orderedForTime),
                            serviceType
                        )
                    )
                )

                // A non-success status is rethrown as HttpException, so the catch below reports it
                // the same way as a network or mapping failure.
                if (response.isSuccessful) {
                    val conversationId = response.conversationIdOrEmpty()
                    val dishesResponse = response.body()!!

                    dishesResponse.toDomainDishItems(conversationId).success()

                } else throw HttpException(response)

            } catch (t: Throwable) {
                // Every Throwable is caught here, so callers receive an error Result and never an
                // exception from this method.
                t.error()
            }
        }
    }
}
