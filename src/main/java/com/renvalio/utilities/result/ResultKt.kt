/*
 * Builds and combines Result values. error and success wrap a value. map and flatMap transform
 * only the Success side, while mapError and flatMapError transform only the Error side. fold or
 * getOrElse turn a result back into a plain value. attempt turns a thrown Throwable into an Error,
 * and doUntilSuccess tries suspending alternatives in order.
 */
@file:JvmName("ResultKt")

package com.renvalio.utilities.result

import com.renvalio.utilities.result.Result.Error
import com.renvalio.utilities.result.Result.Success

fun <L> L.error() = Error(this)

// The form most callers use: error(x), as they import this name, not Kotlin's throwing error(message).
@JvmName("errorOf")
fun <L> error(value: L) = Error(value)
fun <R> R.success() = Success(this)

/**
 * Unlike its neighbours, this is not inline. A Success is rebuilt around the same value so the
 * error type can change.
 */
fun <L, R, L1> Result<L, R>.mapError(f: (L) -> L1) =
        when (this) {
            is Success -> this.value.success()
            is Error -> f(this.value).error()
        }

inline fun <L, R, L1> Result<L, R>.flatMapError(f: (L) -> Result<L1, R>): Result<L1, R> =
        when (this) {
            is Success -> this
            is Error -> f(this.value)
        }

inline fun <L, R, R1> Result<L, R>.map(f: (R) -> R1): Result<L, R1> =
        when (this) {
            is Success -> f(this.value).success()
            is Error -> this.value.error()
        }

inline fun <L, R, R1> Result<L, R>.flatMap(f: (R) -> Result<L, R1>): Result<L, R1> =
        when (this) {
            is Success -> f(this.value)
            is Error -> this.value.error()
        }

inline fun <R> attempt(f: () -> R): Result<Throwable, R> =
        try {
            f().success()
        } catch (e: Throwable) {
            e.error()
        }

inline fun <L, R> Result<L, R>.handleErrorWith(f: (L) -> Result<L, R>): Result<L, R> =
        when (this) {
            is Error -> f(value)
            is Success -> Success(value)
        }

inline fun <L, R, R1> Result<L, R>.fold(ifError: (L) -> R1, ifSuccess: (R) -> R1): R1 =
        when (this) {
            is Error -> ifError(value)
            is Success -> ifSuccess(value)
        }

/**
 * errorMapper is noinline because it is passed on to mapError, which isn't inline and so needs a
 * real function value.
 */
inline fun <L, R> attempt(noinline errorMapper: (Throwable) -> L, f: () -> R): Result<L, R> =
        attempt(f).mapError(errorMapper)

inline fun <L, R> Result<L, R>.getOrElse(defaultValue: R): R =
        when (this) {
            is Error -> defaultValue
            is Success -> value
        }

inline fun <L, R> Result<L, R>.isError() =
        this is Error

inline fun <L, R> Result<L, R>.isSuccess() =
        this is Success

/**
 * Keeps the first value for the combine step. With Success(2), f returning Success(3) and
 * transformation adding them, the result is Success(5). An Error from either step passes through
 * with its value.
 */
inline fun <L, R, R1, R2> Result<L, R>.flatMap(f: (R) -> Result<L, R1>, transformation: (R, R1) -> R2): Result<L, R2> =
        when (this) {
            is Success -> {
                val b = this.value
                f(b).map { transformation(b, it) }
            }
            is Error -> this.value.error()
        }

// Runs the actions in order and returns the first success; if none succeeds,
// the result of the last action is returned.
suspend inline fun <L, R> doUntilSuccess(vararg actions: suspend () -> Result<L, R>): Result<L, R> {
    var lastResult: Result<L, R>? = null
    actions.forEach {
        val result = it()
        if (result is Success) {
            return result
        }
        lastResult = result
    }
    // lastResult stays null only when no actions were passed, and then actions.last() throws
    // NoSuchElementException.
    return lastResult ?: actions.last()()
}
