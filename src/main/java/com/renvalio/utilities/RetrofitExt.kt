package com.renvalio.utilities

import retrofit2.Retrofit

/**
 * Wraps the [Retrofit.create] call by keeping track of the actual [java.lang.reflect.Type]
 * as a reified type parameter [T]. By doing so, the explicit type will remain at the call site.
 *
 * @param T the service interface passed to the [Retrofit.create] method.
 *
 * @return an implementation of the service interface [T]
 */
inline fun <reified T> Retrofit.createService(): T = create(T::class.java)
