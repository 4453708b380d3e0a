/*
 * Returns a new list, with the element appended only when the condition holds; otherwise it
 * returns a copy of this collection.
 */
package com.renvalio.utilities.kotlin

fun <T> Collection<T>.plusIf(condition: Boolean, element: T): List<T> =
    if (condition) {
        this + element
    } else {
        ArrayList(this)
    }
