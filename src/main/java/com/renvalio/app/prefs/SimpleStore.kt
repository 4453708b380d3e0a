/*
 * Contract for a store of one value: read it, replace it, or remove it.
 */
package com.renvalio.app.prefs

interface SimpleStore<T> {

    fun get(key: T): T

    fun update(value: T)

    fun clear()
}
