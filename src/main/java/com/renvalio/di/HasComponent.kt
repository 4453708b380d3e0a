package com.renvalio.di

/**
 * Throws ClassCastException unless the receiver is HasComponent; the cast to T is unchecked.
 */
fun <T> Any.getComponent() = (this as HasComponent).component as T
