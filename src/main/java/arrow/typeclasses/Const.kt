package arrow.typeclasses

import arrow.Kind
import arrow.core.Option
import arrow.higherkind

/**
 * A constant value of type `A` carrying a phantom type `T` that is never accessed.
 */
@higherkind
data class Const<A, T>(private val value: A) : ConstOf<A, T> {

    /**
     * No T value exists to pass to f, so f is never called; the same value is re-wrapped under the
     * new phantom type.
     */
    fun <G, U> traverse(applicative: Applicative<G>, f: (T) -> Kind<G, U>): Kind<G, Const<A, U>> =
        applicative.just(retag())

    fun <G, U> traverseFilter(applicative: Applicative<G>, f: (T) -> Kind<G, Option<U>>): Kind<G, Const<A, U>> =
        applicative.just(retag())

    fun value(): A = value

    /**
     * Sound because T is phantom: no field of type T exists to be mismatched.
     */
    @Suppress("UNCHECKED_CAST")
    fun <U> retag(): Const<A, U> = this as Const<A, U>

    companion object {
        inline fun <A, T> just(a: A): Const<A, T> = Const(a)
    }

}
