package com.renvalio.utilities.fp

/**
 * Composition is lazy: f and g run only when run is called.
 */
@JvmInline
value class Reader<A, B>(val f: (A) -> B) {
    fun <C> map(g: (B) -> C): Reader<A, C> = Reader { g(f(it)) }

    // Feeds this reader's result to g and runs the returned reader on the same input.
    infix fun <C> andThen(g: (B) -> Reader<A, C>): Reader<A, C> = Reader { g(f(it)).run(it) }

    fun run(a: A): B = f(a)
}
