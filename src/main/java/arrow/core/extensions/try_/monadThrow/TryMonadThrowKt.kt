/*
 * Shares one TryMonadThrow instance through a Try companion accessor and uses it to turn a
 * Throwable into a Try.
 */
package arrow.core.extensions.try_.monadThrow

import arrow.core.Try
import arrow.core.extensions.TryMonadThrow

@PublishedApi
internal val monadThrow_singleton: TryMonadThrow = object : TryMonadThrow {}

inline fun Try.Companion.monadThrow(): TryMonadThrow = monadThrow_singleton

@JvmName("raiseNonFatal")
fun <A> Throwable.raiseNonFatal(): Try<A> =
  Try.monadThrow().run {
    // Inside run the implicit this is the TryMonadThrow, so this@raiseNonFatal names the
    // Throwable, and the cast gives the result as Try.
    this@raiseNonFatal.raiseNonFatal<A>() as Try<A>
  }
