/*
 * Exposes Try's MonadError operations as extension functions on Kind<ForTry, A>. Each one
 * delegates to a single shared TryMonadError instance and casts the result back to Try.
 */
package arrow.core.extensions.try_.monadError

import arrow.Kind
import arrow.core.Either
import arrow.core.ForTry
import arrow.core.Try
import arrow.core.extensions.TryMonadError

@PublishedApi
internal val monadError_singleton: TryMonadError = object : TryMonadError {}

@Suppress(names = "NOTHING_TO_INLINE")
public inline fun Try.Companion.monadError(): TryMonadError = monadError_singleton

@JvmName(name = "ensure")
@Suppress(names = "NOTHING_TO_INLINE")
public inline fun <A> Kind<ForTry, A>.ensure(
  noinline error: () -> Throwable,
  noinline predicate: (A) -> Boolean
): Try<A> = with(monadError_singleton) { this@ensure.ensure(error, predicate) as Try<A> }

@JvmName(name = "redeemWith")
@Suppress(names = "NOTHING_TO_INLINE")
public inline fun <A, B> Kind<ForTry, A>.redeemWith(
  noinline recover: (Throwable) -> Kind<ForTry, B>,
  noinline bind: (A) -> Kind<ForTry, B>
): Try<B> = with(monadError_singleton) { this@redeemWith.redeemWith(recover, bind) as Try<B> }

/**
 * Flattens a Try whose value is an Either, so a Left becomes this Try's error and a Right becomes
 * its value.
 */
@JvmName(name = "rethrow")
@Suppress(names = "NOTHING_TO_INLINE")
public inline fun <A> Kind<ForTry, Either<Throwable, A>>.rethrow(): Try<A> =
  with(monadError_singleton) { this@rethrow.rethrow() as Try<A> }
