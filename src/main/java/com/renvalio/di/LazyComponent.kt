/*
 * Wraps block in a lazy delegate, run on the receiver once at first access.
 */
package com.renvalio.di

fun <T, R> T.managedComponent(block: T.() -> R) = lazy { this.block() }
