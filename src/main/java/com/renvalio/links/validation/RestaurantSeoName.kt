/*
 * Accepts a seo name only if it is not blank, not the literal "undefined", and does not parse as a
 * Long.
 */
package com.renvalio.links.validation

private fun isNumeric(seoName: String) = seoName.toLongOrNull() != null

fun isRestaurantSeoNameValid(seoName: String) = !seoName.isBlank() &&
        seoName != "undefined" &&
        !isNumeric(seoName)
