/*
 * Copies the list into a new mutable list, applies the edits, and returns that copy.
 */
package com.renvalio.menu

internal fun <T> List<T>.mutate(transformation: MutableList<T>.() -> Unit): List<T> =
    toMutableList()
        .apply(transformation)
