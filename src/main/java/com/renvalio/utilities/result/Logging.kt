/*
 * Side-effect hooks that run only for the matching case and return the same result unchanged, so
 * they can sit inside a call chain.
 */
package com.renvalio.utilities.result

import com.renvalio.utilities.result.Result.Error
import com.renvalio.utilities.result.Result.Success

fun <L, R> Result<L, R>.logError(f: (L) -> Unit): Result<L, R> {
    if (this is Error) {
        f(this.value)
    }
    return this
}

fun <L, R> Result<L, R>.logSuccess(f: (R) -> Unit): Result<L, R> {
    if (this is Success) {
        f(this.value)
    }
    return this
}
