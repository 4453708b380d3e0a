/*
 * Turns a basket response, plus the menu and stored cross-sells, into the single display model the
 * basket screen renders. The public map call falls back to a fixed empty basket when no basket is
 * present. Otherwise mapBasket maps the service type once and fans out to helpers for items,
 * summary, cross-sells, invalid product names and the alcohol flag. Item mapping builds product
 * and deal rows, and it delegates their detail text to the injected details mapper. Apart from the
 * two prebuilt empty values, the mapper keeps no state, so calls do not depend on order.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.network.model.response.BasketSummary
import com.renvalio.basketapi.network.model.response.CategoryOffer
import com.renvalio.basketapi.network.model.response.Deal
import com.renvalio.basketapi.network.model.response.DealProduct
import com.renvalio.basketapi.network.model.response.InvalidProducts
import com.renvalio.basketapi.network.model.response.Offer
import com.renvalio.basketapi.network.model.response.Product
import com.renvalio.basketapi.network.model.response.Restriction
import com.renvalio.basketapi.network.model.response.RestrictionType
import com.renvalio.basketapi.network.model.response.RestaurantOffer
import com.renvalio.menu.domain.mapper.ServiceTypeMapper
import com.renvalio.menu.domain.model.BasketDealGroup
import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import com.renvalio.menu.domain.model.DomainCrossSells
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayBasket
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.model.DisplayBasketSummary
import com.renvalio.menu.model.DisplayBrandedCrossSell
import com.renvalio.menu.model.DisplayCrossSell
import javax.inject.Inject

internal class DisplayBasketMapper @Inject constructor(
    private val serviceTypeMapper: ServiceTypeMapper,
    private val detailsMapper: DisplayBasketItemDetailsMapper
) {

    /**
     * A summary with every amount zeroed, used only inside emptyBasket; its service type defaults
     * to DELIVERY.
     */
    private val emptySummary = DisplayBasketSummary(
        total = 0.0,
        subTotal = 0.0,
        deliveryCharge = 0.0,
        adjustments = emptyList(),
        spendMore = 0.0,
        restaurantOfferApplied = null,
        categoryOffersApplied = emptyList(),
        offerPrompts = null,
        discountApplied = 0.0,
        requiresMealItem = false,
        requiresMenuRefresh = false,
        serviceType = ServiceType.DELIVERY
    )

    /**
     * A deal is always shown as complex and flagged as a deal, with no top-level modifier groups;
     * its choices live in dealGroups, where each nested product carries its own modifier groups.
     */
    private fun mapDeal(deal: Deal) = DisplayBasketItem(
        productId = deal.productId,
        basketProductIds = deal.basketProductIds,
        categoryId = deal.categoryId,
        name = deal.name,
        details = detailsMapper.mapDealDetails(deal),
        detailsExpanded = false,
        totalPrice = deal.totalPrice,
        quantity = deal.quantity,
        isComplex = true,
        isDeal = true,
        modifierGroups = emptyList(),
        dealGroups = deal.dealGroups.map { dealGroup ->
            BasketDealGroup(
                id = dealGroup.dealGroupId,
                products = dealGroup.products.map { dealProduct ->
                    BasketProduct(
                        id = dealProduct.productId,
                        quantity = dealProduct.quantity,
                        modifierGroups = mapDealProductModifierGroups(dealProduct)
                    )
                }
            )
        }
    )

    /**
     * A product counts as complex only when it has at least one modifier group, so a null or empty
     * list gives false and an empty modifierGroups list.
     */
    private fun mapProduct(product: Product) = DisplayBasketItem(
        productId = product.productId,
        basketProductIds = product.basketProductIds,
        categoryId = product.categoryId,
        name = product.name,
        details = detailsMapper.mapProductDetails(product),
        detailsExpanded = false,
        totalPrice = product.totalPrice,
        quantity = product.quantity,
        isComplex = hasModifierGroups(product),
        isDeal = false,
        modifierGroups = mapProductModifierGroups(product),
        dealGroups = emptyList()
    )

    private fun hasModifierGroups(product: Product) = product.modifierGroups.isNullOrEmpty().not()

    /**
     * A null modifierGroups list becomes an empty list through orEmpty, so callers never see null.
     */
    private fun mapProductModifierGroups(product: Product): List<BasketModifierGroup> =
        product.modifierGroups?.map { modifierGroup ->
            BasketModifierGroup(
                id = modifierGroup.modifierGroupId,
                modifiers = modifierGroup.modifiers.map { modifier ->
                    BasketModifier(
                        id = modifier.modifierId,
                        quantity = modifier.quantity
                    )
                }
            )
        }.orEmpty()

    /**
     * This follows the same shape as mapProductModifierGroups, but it takes a DealProduct, which
     * is a separate response type.
     */
    private fun mapDealProductModifierGroups(dealProduct: DealProduct): List<BasketModifierGroup> =
        dealProduct.modifierGroups?.map { modifierGroup ->
            BasketModifierGroup(
                id = modifierGroup.modifierGroupId,
                modifiers = modifierGroup.modifiers.map { modifier ->
                    BasketModifier(
                        id = modifier.modifierId,
                        quantity = modifier.quantity
                    )
                }
            )
        }.orEmpty()

    /**
     * Keeps only the names of invalid products; a null list gives an empty list.
     */
    private fun mapInvalidProductNames(invalidItems: List<InvalidProducts>?) =
        invalidItems?.map { it.name } ?: emptyList()

    private fun mapSummary(summary: BasketSummary, serviceType: ServiceType): DisplayBasketSummary {
        val total = summary.basketTotals.total
        val subTotal = summary.basketTotals.subTotal
        val deliveryCharge = summary.deliveryCharge
        val adjustments = summary.adjustments
        // With no spend-more prompt, the amount still to spend is 0.0.
        val toSpend = summary.prompts?.spendMore?.toSpend ?: 0.0
        // Only the first restaurant offer is kept, and an empty list gives null.
        val offer: RestaurantOffer? = summary.restaurantOffers.firstOrNull()
        val categoryOffers: List<CategoryOffer> = summary.categoryOffers
        // takeIf turns an empty list into null, so get(0) is reached only when at least one offer
        // prompt exists.
        val offerGoal: Offer? = summary.prompts?.offers.takeIf { !it.isNullOrEmpty() }
            ?.get(0)
        // Missing prompts default to no discount and to both flags being false.
        val appliedDiscount = summary.prompts?.discountApplied?.amount ?: 0.0
        val requiresOther = summary.prompts?.requiresOther ?: false
        val refreshMenu = summary.prompts?.refreshMenu ?: false
        return DisplayBasketSummary(
            total = total,
            subTotal = subTotal,
            deliveryCharge = deliveryCharge,
            adjustments = adjustments,
            spendMore = toSpend,
            restaurantOfferApplied = offer,
            categoryOffersApplied = categoryOffers,
            offerPrompts = offerGoal,
            discountApplied = appliedDiscount,
            requiresMealItem = requiresOther,
            requiresMenuRefresh = refreshMenu,
            serviceType = serviceType
        )
    }

    /**
     * At most three recommendations are shown; for example, five stored recommendations become the
     * first three. A missing algorithm cross-sell gives null.
     */
    private fun mapAlgorithmCrossSell(
        crossSells: DomainCrossSells
    ) = crossSells.algorithmCrossSell?.let { storedCrossSell ->
        DisplayCrossSell(
            title = storedCrossSell.title,
            crossSellItems = storedCrossSell.recommendations.take(3)
        )
    }

    /**
     * Unlike the algorithm cross-sell, all recommendations are kept, and gravity comes from the
     * outer crossSells object.
     */
    private fun mapBrandedCrossSell(
        crossSells: DomainCrossSells
    ) = crossSells.brandedCrossSell?.let { storedCrossSell ->
        DisplayBrandedCrossSell(
            title = storedCrossSell.title,
            crossSellItems = storedCrossSell.recommendations,
            gravity = crossSells.gravity
        )
    }

    /**
     * Null restrictions give false; any single ALCOHOL entry makes it true.
     */
    private fun hasAlcoholRestriction(restrictions: List<Restriction>?) =
        restrictions.orEmpty().any { it.type == RestrictionType.ALCOHOL }

    /**
     * Switching is offered only when the menu supports more than one service type.
     */
    private fun hasMultipleServiceTypes(domainMenu: DomainMenu) =
        domainMenu.supportedServiceTypes.size > 1

    private fun mapBasket(
        basket: Basket,
        domainMenu: DomainMenu,
        crossSells: DomainCrossSells
    ): DisplayBasket {
        val summary = basket.basketSummary
        // The service type is mapped once and passed to both the basket and its summary, so the
        // two always agree.
        val serviceType = serviceTypeMapper.map(basket.serviceType)
        return DisplayBasket(
            basketId = basket.basketId,
            serviceType = serviceType,
            isServiceTypeSwitchable = hasMultipleServiceTypes(domainMenu),
            basketItems = mapItems(summary),
            crossSell = mapAlgorithmCrossSell(crossSells),
            brandedCrossSell = mapBrandedCrossSell(crossSells),
            invalidItems = mapInvalidProductNames(summary.prompts?.invalidProducts),
            summary = mapSummary(summary = summary, serviceType = serviceType),
            hasAlcohol = hasAlcoholRestriction(summary.prompts?.restrictions)
        )
    }

    /**
     * Products come first and deals after, each sorted by name on its own. For example, products
     * "Zebra" and "Apple" with deal "Beef" give Apple, Zebra, Beef.
     */
    private fun mapItems(basketSummary: BasketSummary): List<DisplayBasketItem> {
        val products = basketSummary.products.map { product -> mapProduct(product) }
        val deals = basketSummary.deals.map { deal -> mapDeal(deal) }
        return products.sortedBy { it.name } + deals.sortedBy { it.name }
    }

    /**
     * Kotlin runs property initialisers in declaration order, so this must stay below
     * emptySummary; if it were moved above, summary would receive null at construction.
     */
    private val emptyBasket = DisplayBasket(
        basketId = "",
        serviceType = ServiceType.DELIVERY,
        isServiceTypeSwitchable = false,
        basketItems = emptyList(),
        crossSell = null,
        brandedCrossSell = null,
        invalidItems = emptyList(),
        summary = emptySummary,
        hasAlcohol = false
    )

    /**
     * When the basket is null, the shared emptyBasket is returned and the menu and cross-sells are
     * ignored.
     */
    fun map(displayBasketMapperInput: DisplayBasketMapperInput): DisplayBasket {
        return displayBasketMapperInput.basket?.let { basket ->
            mapBasket(basket, displayBasketMapperInput.domainMenu, displayBasketMapperInput.crossSells)
        } ?: emptyBasket
    }
}
