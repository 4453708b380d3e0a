/*
 * Home screen row kinds; HomeContentOrderUseCase selects and orders them, and HomeContentAssembler
 * maps each to providers.
 */
package com.renvalio.home

@Suppress("EnumNaming")
enum class HomeContentType {
    PromotionEuro2020,
    PromotionCarouselV1,
    Favourites,
    Orders,
    PromotionCarouselV2,
    DefaultCuisines,
    RecommendedCuisines,
    RecommendedDishes,
    OffersBanner,
    RecommendedRestaurants,
    OpenHomeSearchButton
}
