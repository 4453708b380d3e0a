/*
 * Runs each public basket operation on the IO context against the remote BasketService and keeps
 * BasketCache in step with the server. The public calls read the cached basket id to choose
 * between creating a basket and updating one. The private send methods build a request, call the
 * service inside Try, and map any thrown error through a per-operation handler. The get and update
 * paths also run a cache-clearing action on NotFoundError. Successful baskets go to a data
 * updater. Timestamps come from the injected Clock as ISO-8601 instant strings.
 */
package com.renvalio.basketapi.repository

import arrow.core.Either
import arrow.core.Try
import arrow.core.left
import com.renvalio.basketapi.domain.mapper.ErrorMapper
import com.renvalio.basketapi.domain.provider.BasketDataProvider
import com.renvalio.basketapi.domain.provider.ErrorProvider
import com.renvalio.basketapi.network.api.BasketService
import com.renvalio.basketapi.network.model.request.AddDeal
import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.request.CreateBasket
import com.renvalio.basketapi.network.model.request.DealActions
import com.renvalio.basketapi.network.model.request.ProductActions
import com.renvalio.basketapi.network.model.request.Remove
import com.renvalio.basketapi.network.model.request.SelectedServiceType
import com.renvalio.basketapi.network.model.request.UpdateBasket
import com.renvalio.basketapi.network.model.request.UpdateDeal
import com.renvalio.basketapi.network.model.request.UpdateGeoLocation
import com.renvalio.basketapi.network.model.request.UpdateLocation
import com.renvalio.basketapi.network.model.request.UpdateOrderDetails
import com.renvalio.basketapi.network.model.request.UpdateProduct
import com.renvalio.basketapi.network.model.request.ZipCode
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.network.model.shared.GeoLocation
import com.renvalio.basketapi.network.model.shared.Location
import com.renvalio.basketapi.network.model.shared.OrderDetails
import com.renvalio.coroutines.CoroutineContexts
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext

/**
 * Internal members are visible across the module, including to the handler and updater objects
 * this repository passes itself to.
 */
@ExperimentalCoroutinesApi
internal class BasketRepository @Inject constructor(
    private val basketService: BasketService,
    internal val basketCache: BasketCache,
    private val coroutineContexts: CoroutineContexts,
    private val clock: Clock,
    internal val errorProvider: ErrorProvider,
    internal val basketLogger: BasketLogger,
    internal val errorMapper: ErrorMapper,
    internal val basketDataProvider: BasketDataProvider
) {

    /**
     * Creates a server basket and caches its id, service type and menu group as the response
     * returns them, but the restaurant name as requested. Any exception thrown while building,
     * calling or caching is caught by Try and mapped by CreateBasketErrorHandler, which receives
     * every input including origin. Only a successful result reaches BasketDataUpdater. No
     * NotFoundError clean-up runs on this path.
     */
    private suspend fun sendCreateBasket(
        restaurantSeoName: String,
        menuGroupId: String,
        serviceType: String,
        areaId: String,
        geoLocation: GeoLocation?,
        products: List<AddProduct>,
        deals: List<AddDeal>,
        origin: String
    ): Either<BasketError, Basket> {
        return Try {
            buildCreateBasket(restaurantSeoName, menuGroupId, serviceType, areaId, geoLocation, products, deals)
                    .let { basketService.createBasket(it) }
                    .also {
                        basketCache.saveBasketMetaData(
                            it.basketId,
                            restaurantSeoName,
                            it.serviceType,
                            it.menuGroupId
                        )
                    }
        }.toEither<BasketError>(
                CreateBasketErrorHandler(this, restaurantSeoName, menuGroupId, serviceType, areaId, geoLocation, products, deals, origin)
        ).alsoOnSuccess(
                BasketDataUpdater(this)::updateBasketData
        )
    }

    /**
     * The area id is sent as the location's zip code; geoLocation may be null and is passed
     * through as it is.
     */
    internal fun buildCreateBasket(
        restaurantSeoName: String,
        menuGroupId: String,
        serviceType: String,
        areaId: String,
        geoLocation: GeoLocation?,
        products: List<AddProduct>,
        deals: List<AddDeal>
    ) = CreateBasket(
            restaurantSeoName,
            menuGroupId,
            serviceType,
            products,
            deals,
            orderDetails = buildOrderDetails(areaId, geoLocation)
    )

    /**
     * Returns null when no geolocation is given, so the update then carries only the zip code
     * entry.
     */
    private fun buildUpdateGeoLocation(
            geoLocation: GeoLocation?, currentDate: String
    ) = geoLocation?.let { UpdateGeoLocation(it, currentDate) }

    private fun buildOrderDetails(
        areaId: String,
        geoLocation: GeoLocation?
    ) = OrderDetails(Location(areaId, geoLocation))

    /**
     * One clock reading is shared, so the zip code and geolocation entries carry the same
     * timestamp string.
     */
    private fun buildUpdateOrderDetails(
            areaId: String, geoLocation: GeoLocation?
    ) = clock.instant().toString().let {
            UpdateOrderDetails(
                    UpdateLocation(
                            ZipCode(areaId, it),
                            buildUpdateGeoLocation(geoLocation, it)
                    )
            )
    }

    /**
     * Each removal takes its own clock reading, so several removals built in one call may carry
     * different dates.
     */
    private fun buildRemove(
            basketProductId: String,
    ) = clock.instant().toString().let {
        Remove(date = it, basketProductId = basketProductId)
    }

    /**
     * A null service type yields a null selectedServiceType, which the product and deal update
     * paths rely on.
     */
    private fun buildSelectedServiceType(
            serviceType: String?
    ) = serviceType?.let {
        clock.instant().toString().let { SelectedServiceType(it, serviceType) }
    }

    /**
     * Parameter order puts dealsUpdated before dealsRemoved, while DealActions takes added,
     * removed, updated; positional callers must follow this order.
     */
    internal fun buildUpdateBasket(
            basketId: String,
            serviceType: String?,
            productsAdded: List<AddProduct>,
            productsRemoved: List<Remove>,
            productsUpdated: List<UpdateProduct>,
            dealsAdded: List<AddDeal>,
            dealsUpdated: List<UpdateDeal>,
            dealsRemoved: List<Remove>,
            orderDetails: UpdateOrderDetails?
    ) = UpdateBasket(
            basketId = basketId,
            selectedServiceType = buildSelectedServiceType(serviceType),
            productActions = ProductActions(productsAdded, productsRemoved, productsUpdated),
            dealActions = DealActions(dealsAdded, dealsRemoved, dealsUpdated),
            orderDetails = orderDetails
    )

    /**
     * Changes only the service type and order location of an existing basket, sending empty
     * product and deal lists. On success the cache keeps the given restaurant name and takes the
     * id, service type and menu group from the response. A NotFoundError runs ClearBasketOnFailure
     * before the Left is returned.
     */
    private suspend fun sendSwitchServiceType(
            basketId: String,
            restaurantSeoName: String,
            serviceType: String,
            areaId: String,
            geoLocation: GeoLocation?
    ): Either<BasketError, Basket> {
        return Try {
            buildUpdateBasket(basketId, serviceType, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), buildUpdateOrderDetails(areaId, geoLocation))
                .let {
                    basketService.updateBasket(basketId, it)
                        .also { basket ->
                            basketCache.saveBasketMetaData(
                                basket.basketId,
                                restaurantSeoName,
                                basket.serviceType,
                                basket.menuGroupId
                            )
                        }
                }
        }.toEither(SwitchServiceTypeErrorHandler(this, basketId, serviceType))
                .handleNotFoundErrorWith(
                        ClearBasketOnFailure(this)::clearBasketCache
                )
                .alsoOnSuccess(
                        SwitchServiceTypeDataUpdater(this)::updateBasketData
                )
    }

    private suspend fun sendUpdateBasket(
        basketId: String,
        productsAdded: List<AddProduct>,
        productsRemoved: List<Remove>,
        productsUpdated: List<UpdateProduct>,
        dealsAdded: List<AddDeal>,
        dealsRemoved: List<Remove>,
        dealsUpdated: List<UpdateDeal>
    ): Either<BasketError, Basket> {
        return Try {
            // Arguments are reordered here into buildUpdateBasket's dealsUpdated-then-dealsRemoved
            // order; a null service type and null order details mean only item actions are sent.
            buildUpdateBasket(basketId, null, productsAdded, productsRemoved, productsUpdated, dealsAdded, dealsUpdated, dealsRemoved, null)
                    .let {
                        basketService.updateBasket(basketId, it)
                    }
        }.toEither(
                UpdateBasketErrorHandler(this, basketId, productsAdded, productsRemoved, productsUpdated, dealsAdded, dealsUpdated, dealsRemoved)
        ).handleNotFoundErrorWith(
                ClearBasketOnError(this)::clearBasketCache
        ).alsoOnSuccess(
                UpdateBasketDataUpdater(this)::updateBasketData
        )
    }

    /**
     * Adds products and deals and removes the listed ids in one request. If the cached restaurant
     * or menu group differs from the requested one, including when nothing is cached, the cache is
     * cleared first. Example: cached restaurant A and a request for B, so clearBasket runs,
     * basketId reads null, and sendCreateBasket is used. On that create path the remove lists are
     * not sent.
     */
    suspend fun addItem(
        restaurantSeoName: String,
        menuGroupId: String,
        serviceType: String,
        areaId: String,
        geoLocation: GeoLocation?,
        products: List<AddProduct>,
        deals: List<AddDeal>,
        productsToRemove: List<String>,
        dealsToRemove: List<String>,
        origin: String
    ) = withContext(coroutineContexts.io) {

        val oldMetaData = basketCache.basketMetaData
        val oldRestaurant = oldMetaData.restaurantSeoName
        val oldMenuId = oldMetaData.menuGroupId

        if (oldRestaurant != restaurantSeoName || oldMenuId != menuGroupId) basketCache.clearBasket()
        // The id is read again after the possible clear, so a cleared cache falls through to
        // creation.
        basketCache.basketMetaData.basketId?.let {
            sendUpdateBasket(it, products, productsToRemove.map { product -> buildRemove(product) }, emptyList(), deals, dealsToRemove.map { deal -> buildRemove(deal) }, emptyList())
        } ?: sendCreateBasket(restaurantSeoName, menuGroupId, serviceType, areaId, geoLocation, products, deals, origin)
    }

    /**
     * Returns BasketDoesNotExist without a network call when no basket id is cached; the non-local
     * return leaves withContext directly, skipping the handler, the clean-up and the updater.
     */
    suspend fun getBasket(): Either<BasketError, Basket> {
        return withContext(coroutineContexts.io) {
            Try {
                basketCache.basketMetaData.basketId?.let {
                    basketService.getBasket(it)
                } ?: return@withContext BasketError.BasketDoesNotExist.left()
            }.toEither(
                    GetBasketErrorHandler(this@BasketRepository)
            ).handleNotFoundErrorWith(
                    ClearBasketAction(this@BasketRepository)::clearBasketCache
            ).alsoOnSuccess(
                    GetBasketDataUpdater(this@BasketRepository)::updateBasketData
            )
        }
    }

    /**
     * Requires a cached basket id; without one, the !! throws NullPointerException outside any
     * Try, so the caller gets the exception rather than a BasketError.
     */
    suspend fun removeItem(productsToRemove: List<String>, dealsToRemove: List<String>) =
            withContext(coroutineContexts.io) {
        sendUpdateBasket(basketCache.basketMetaData.basketId!!, emptyList(), productsToRemove.map { product -> buildRemove(product) }, emptyList(), emptyList(), dealsToRemove.map { deal -> buildRemove(deal) }, emptyList())
    }

    /**
     * Requires both a cached basket id and restaurant name, otherwise NullPointerException.
     */
    suspend fun switchServiceType(serviceType: String, areaId: String, geoLocation: GeoLocation?) = withContext(coroutineContexts.io) {
        val basketId = basketCache.basketMetaData.basketId
        val restaurantSeoName = basketCache.basketMetaData.restaurantSeoName
        sendSwitchServiceType(basketId!!, restaurantSeoName!!, serviceType, areaId, geoLocation)
    }

    /**
     * Same precondition as removeItem; only the update lists are filled.
     */
    suspend fun updateItem(productsToUpdate: List<UpdateProduct>, dealsToUpdate: List<UpdateDeal>) =
            withContext(coroutineContexts.io) {
                sendUpdateBasket(basketCache.basketMetaData.basketId!!, emptyList(), emptyList(), productsToUpdate, emptyList(), emptyList(), dealsToUpdate)
            }
}

/**
 * Runs block only for a Right and always returns the receiver unchanged, so it can be chained
 * after the error handling.
 */
inline fun <T: BasketError, Basket>Either<T, Basket>.alsoOnSuccess(block: (Basket) -> Unit): Either<T, Basket> {
    if (this is Either.Right) {
        block(this.b)
    }
    return this
}

/**
 * Runs block only when the Left holds NotFoundError; other errors and successes pass through
 * untouched.
 */
inline fun <T: BasketError, Basket>Either<T, Basket>.handleNotFoundErrorWith(block: () -> Unit): Either<T, Basket> {
    if (this is Either.Left && this.a is BasketError.NotFoundError) {
        block()
    }
    return this
}
