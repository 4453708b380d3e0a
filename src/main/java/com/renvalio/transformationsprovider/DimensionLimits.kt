package com.renvalio.transformationsprovider

/**
 * A simple wrapper to representing limits of a dimension
 *
 * @property minDimension The minimum value for a rectangle's dimension, in pixels
 * @property maxDimension The maximum value for a rectangle's dimension, in pixels
 */
data class DimensionLimits(val minDimension: Int, val maxDimension: Int)
