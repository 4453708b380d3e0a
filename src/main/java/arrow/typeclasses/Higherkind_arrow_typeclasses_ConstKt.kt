/*
 * Casts a ConstOf back to Const without checking its type arguments.
 */
package arrow.typeclasses

@Suppress("UNCHECKED_CAST")
inline fun <A, T> ConstOf<A, T>.fix(): Const<A, T> = this as Const<A, T>
