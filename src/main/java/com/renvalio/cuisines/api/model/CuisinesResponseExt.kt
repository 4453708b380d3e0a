/*
 * Flattens a response into one set of Cuisine values; the JvmName lets Java callers keep using the
 * class CuisinesResponseKt.
 */
@file:JvmName("CuisinesResponseKt")

package com.renvalio.cuisines.api.model

import com.renvalio.cuisines.Cuisine
import com.renvalio.cuisines.HALAL
import com.renvalio.utilities.kotlin.plusIf

/**
 * A missing cuisine list counts as empty. toSet drops repeats across containers, as judged by
 * Cuisine's equals, and keeps first-seen order.
 */
fun CuisinesResponse.toDistinctCuisines(): Set<Cuisine> =
    cuisines.map { cuisineContainer ->
        cuisineContainer.cuisineTypes.orEmpty().map { cuisineType ->
            Cuisine(cuisineType.id, cuisineType.uniqueName, cuisineType.name)
        }
            .plusIf(cuisineContainer.isHalal, HALAL)
    }.flatten().toSet()
