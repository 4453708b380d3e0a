/*
 * Lets a component factory be registered per class, so that managedComponent uses it instead of
 * instantiateComponent. Registration must happen before the lazy value is first read.
 */
package com.renvalio.cuisines.di

import kotlin.reflect.KClass

/**
 * Shared and unsynchronised; the keys are exact runtime classes, so a subclass needs its own
 * entry.
 */
private val registry = mutableMapOf<KClass<*>, Function1<*, *>>()

fun <Comp> HasComponent<Comp>.managedComponent(): Lazy<Comp> =
    lazy {
        @Suppress("UNCHECKED_CAST")
        val instantiation = registry[this::class] as (HasComponent<Comp>.() -> Comp)?

        instantiation?.invoke(this) ?: instantiateComponent()
    }

/**
 * A later registration for the same class replaces the earlier one.
 */
fun <Victim : Any, Comp> register(victim: KClass<Victim>, component: Victim.() -> Comp) {
    registry[victim] = component
}

fun unRegister(victim: KClass<*>) {
    registry.remove(victim)
}
