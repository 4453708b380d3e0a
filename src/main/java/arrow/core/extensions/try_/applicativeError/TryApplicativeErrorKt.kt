/*
 * Exposes the Try instance of ApplicativeError as top-level functions and extensions, each
 * forwarding to one shared stateless object and casting the Kind result back to a concrete Try.
 * Callers get Try values without needing the typeclass instance in scope.
 */
package arrow.core.extensions.try_.applicativeError

import arrow.Kind
import arrow.core.Either
import arrow.core.ForOption
import arrow.core.ForTry
import arrow.core.Try
import arrow.core.extensions.TryApplicativeError
import arrow.typeclasses.ApplicativeError

/**
 * PublishedApi lets the public inline functions below reference this internal value, since their
 * bodies are inlined into callers' code; the empty object takes every member from the interface
 * defaults.
 */
@PublishedApi
internal val applicativeError_singleton: TryApplicativeError =
    object : TryApplicativeError {}

/**
 * Every call returns the same instance rather than creating a new one.
 */
fun Try.Companion.applicativeError(): TryApplicativeError = applicativeError_singleton

inline fun <A> Kind<ForTry, A>.attempt(): Try<Either<Throwable, A>> =
    applicativeError_singleton.attempt(this) as Try<Either<Throwable, A>>

/**
 * The lambdas must be noinline because they are handed on as values to the singleton rather than
 * invoked in the inlined body.
 */
inline fun <A> catch(noinline mapError: (Throwable) -> Throwable, noinline thunk: () -> A): Try<A> =
    applicativeError_singleton.catch(mapError, thunk) as Try<A>

inline fun <A, EE> Either<EE, A>.fromEither(noinline mapError: (EE) -> Throwable): Try<A> =
    applicativeError_singleton.fromEither(this, mapError) as Try<A>

inline fun <A> Kind<ForOption, A>.fromOption(noinline thunk: () -> Throwable): Try<A> =
    applicativeError_singleton.fromOption(this, thunk) as Try<A>

inline fun <A> Kind<ForTry, A>.fromTry(noinline mapError: (Throwable) -> Throwable): Try<A> =
    applicativeError_singleton.fromTry(this, mapError) as Try<A>

inline fun <A> Kind<ForTry, A>.handleError(noinline recover: (Throwable) -> A): Try<A> =
    applicativeError_singleton.handleError(this, recover) as Try<A>

inline fun <A> Kind<ForTry, A>.handleErrorWith(noinline recover: (Throwable) -> Kind<ForTry, A>): Try<A> =
    applicativeError_singleton.handleErrorWith(this, recover) as Try<A>

// Uses the singleton's member extension (with its default dummy argument)
@JvmName("raiseError1")
inline fun <A> Throwable.raiseError(): Try<A> =
    applicativeError_singleton.run { this@raiseError.raiseError<A>() } as Try<A>

inline fun <A, B> Kind<ForTry, A>.redeem(noinline onError: (Throwable) -> B, noinline onSuccess: (A) -> B): Try<B> =
    applicativeError_singleton.redeem(this, onError, onSuccess) as Try<B>

// Uses the singleton's member extension on the given ApplicativeError
inline fun <A> ApplicativeError<ForTry, Throwable>.catch(noinline thunk: () -> A): Try<A> =
    applicativeError_singleton.run { this@catch.catch(thunk) } as Try<A>
