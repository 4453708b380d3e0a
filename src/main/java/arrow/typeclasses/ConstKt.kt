/*
 * Extension functions for Const that only ever use the stored A: ap and combine merge values
 * through a Semigroup, and sequence rewraps the value unchanged.
 */
package arrow.typeclasses

import arrow.Kind
import arrow.core.identity

/**
 * The function's value comes first, so under list concatenation ff=[1] and this=[2] give [1,2].
 */
fun <A, T, U> ConstOf<A, T>.ap(semigroup: Semigroup<A>, ff: ConstOf<A, (T) -> U>): Const<A, U> =
    ff.fix().retag<U>().combine(semigroup, fix().retag())

fun <A, T> ConstOf<A, T>.combine(semigroup: Semigroup<A>, that: ConstOf<A, T>): Const<A, T> =
    Const(semigroup.run { value().combine(that.value()) })

fun <A, T> A.const(): Const<A, T> = Const(this)

infix fun <T, A, G> ConstOf<A, Kind<G, T>>.sequence(applicative: Applicative<G>): Kind<G, Const<A, T>> =
    fix().traverse(applicative, ::identity)

fun <A, T> ConstOf<A, T>.value(): A = fix().value()
