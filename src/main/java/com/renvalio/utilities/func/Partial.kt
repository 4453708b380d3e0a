/*
 * Binds leading arguments of plain or suspend functions and returns a function taking the rest;
 * the receiver runs only when that function is called, and again on every call.
 */
package com.renvalio.utilities.func

fun <A, B> ((A) -> B).partial(a: A): () -> B =
    { this(a) }

/**
 * A suspend one-argument function and a plain two-argument function share a JVM type, so without
 * this name this overload clashes with the one below.
 */
@JvmName("partialAB")
fun <A, B> (suspend (A) -> B).partial(a: A): suspend () -> B =
    { this(a) }

/**
 * For example, with sum of a and b, sum.partial(2) applied to 3 gives sum(2, 3).
 */
fun <A, B, C> ((A, B) -> C).partial(a: A): (B) -> C =
    { b -> this(a, b) }

fun <A, B, C> (suspend (A, B) -> C).partial(a: A): suspend (B) -> C =
    { b -> this(a, b) }

fun <A, B, C> ((A, B) -> C).partial(a: A, b: B): () -> C =
    { this(a, b) }

fun <A, B, C> (suspend (A, B) -> C).partial(a: A, b: B): suspend () -> C =
    { this(a, b) }

fun <A, B, C, D> ((A, B, C) -> D).partial(a: A, b: B, c: C): () -> D =
    { this(a, b, c) }

fun <A, B, C, D> (suspend (A, B, C) -> D).partial(a: A, b: B, c: C): suspend () -> D =
    { this(a, b, c) }

fun <A, B, C, D, E> ((A, B, C, D) -> E).partial(a: A, b: B, c: C, d: D): () -> E =
    { this(a, b, c, d) }

fun <A, B, C, D, E> (suspend (A, B, C, D) -> E).partial(a: A, b: B, c: C, d: D): suspend () -> E =
    { this(a, b, c, d) }
