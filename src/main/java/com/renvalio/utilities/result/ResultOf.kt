package com.renvalio.utilities.result

/**
 * Runs [f] and holds what it returns, or the Throwable it throws, as a [Result]; the same as
 * [attempt], under the name the checkout repository uses.
 */
inline fun <R> resultOf(f: () -> R): Result<Throwable, R> = attempt(f)

/**
 * Calls [f] only on an Error and returns the same instance; inline, so [f] may return from the
 * enclosing function.
 */
inline fun <L, R> Result<L, R>.onError(f: (L) -> Unit): Result<L, R> {
    if (this is Result.Error) f(value)
    return this
}
