/*
 * Exposes Option semiring operations as top-level functions: each builds a new OptionSemiring
 * around the given element Semiring and delegates to it inside run, so nothing is cached between
 * calls.
 */
package arrow.core.extensions.option.semiring

import arrow.core.Option
import arrow.core.extensions.OptionSemiring
import arrow.typeclasses.Semiring

/**
 * Only SG is overridden here, so every other operation uses the definitions inherited from
 * OptionSemiring.
 */
fun <A> Option.Companion.semiring(SG: Semiring<A>): OptionSemiring<A> =
  object : OptionSemiring<A> {
    override fun SG(): Semiring<A> = SG
  }

@JvmName("empty")
fun <A> empty(SG: Semiring<A>): Option<A> =
  Option.semiring<A>(SG).empty()

@JvmName("maybeCombineAddition")
fun <A> Option<A>.maybeCombineAddition(SG: Semiring<A>, arg1: Option<A>): Option<A> =
  Option.semiring<A>(SG).run {
    maybeCombineAddition(arg1)
  }

@JvmName("maybeCombineMultiplicate")
fun <A> Option<A>.maybeCombineMultiplicate(SG: Semiring<A>, arg1: Option<A>): Option<A> =
  Option.semiring<A>(SG).run {
    maybeCombineMultiplicate(arg1)
  }

@JvmName("times")
fun <A> Option<A>.times(SG: Semiring<A>, arg1: Option<A>): Option<A> =
        Option.semiring<A>(SG).run {
            times(arg1)
        }
