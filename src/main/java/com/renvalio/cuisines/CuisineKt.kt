/*
 * Defines the sentinel id -1 and the halal Cuisine that carries it.
 */
@file:JvmName("CuisineKt")

package com.renvalio.cuisines

const val HALAL_ID = -1
val HALAL = Cuisine(HALAL_ID, "halal", "Halal", true)
