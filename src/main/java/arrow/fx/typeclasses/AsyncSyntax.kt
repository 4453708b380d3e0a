/*
 * Merges MonadThrowSyntax and Async into one receiver interface for F.
 */
package arrow.fx.typeclasses

import arrow.typeclasses.MonadThrowSyntax
import kotlin.coroutines.RestrictsSuspension

/**
 * Suspending code on this receiver may call only its own suspend members and extensions.
 */
@RestrictsSuspension
interface AsyncSyntax<F> : MonadThrowSyntax<F>, Async<F>
