/*
 * Implementers build their own component here; managedComponent falls back to instantiateComponent
 * when nothing is registered.
 */
package com.renvalio.cuisines.di

interface HasComponent<Comp> {

    fun instantiateComponent(): Comp

    val component: Comp
}
