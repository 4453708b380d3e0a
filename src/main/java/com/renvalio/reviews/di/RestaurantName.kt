package com.renvalio.reviews.di

import javax.inject.Qualifier

/**
 * Qualifier for the restaurant name.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RestaurantName
