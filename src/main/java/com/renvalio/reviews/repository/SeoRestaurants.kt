/*
 * Holds an observable LiveData list of SeoRestaurant values for UI observers.
 */
package com.renvalio.reviews.repository

import androidx.lifecycle.LiveData
import com.renvalio.reviews.model.SeoRestaurant

data class SeoRestaurants(val list: LiveData<List<SeoRestaurant>>)
