package com.renvalio.transformationsprovider

/**
 * A simple wrapper to represent a dimension with specific, defined values in pixels
 *
 * @property width The width of a rectangle, in pixels
 * @property height The height of a rectangle, in pixels
 */
data class DimensionFixed(val width: Int, val height: Int)
