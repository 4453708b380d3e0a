package com.renvalio.menu.ui.viewbinder

import android.content.Context

/**
 * Joins a restaurant's cuisines into the one line shown under its name.
 */
class CuisineFormatter {
    fun format(cuisines: List<String>, context: Context): String =
        cuisines.filter { it.isNotBlank() }.joinToString(separator = ", ")
}
