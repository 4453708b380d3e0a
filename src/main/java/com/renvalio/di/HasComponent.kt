package com.renvalio.di

import android.content.Context

/**
 * An object, usually the Application, that holds a Dagger component for others to build on.
 */
interface HasComponent {
    val component: Any
}

/**
 * Throws ClassCastException unless the receiver is HasComponent; the cast to T is unchecked.
 */
fun <T> Any.getComponent() = (this as HasComponent).component as T

/**
 * The app graph held by the application behind this context.
 */
val Context.component: AppComponent
    get() = applicationContext.getComponent()
