package com.renvalio.location.api.di

import javax.inject.Qualifier

/**
 * Selects the Gson shared by location.api's Retrofits.
 */
@Qualifier
@MustBeDocumented
annotation class LocationApi
