/*
 * Turns Retrofit calls into LiveData of BoomResult and adds combinators over BoomResult. Each
 * enqueue helper starts the call asynchronously and returns the given LiveData at once. The
 * callback later sets that LiveData to Success with the body, optionally paired with headers, or
 * to Error carrying the caller's fixed errorValue. map, mapError, flatMap and fold act on one
 * state and pass the others through.
 */
@file:JvmName("BoomResultKt")

package com.renvalio.error.model

import androidx.lifecycle.MutableLiveData
import com.renvalio.error.model.BoomResult.Error
import com.renvalio.error.model.BoomResult.Loading
import com.renvalio.error.model.BoomResult.Success
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * T is reified so extractBody can compare its class with Unit at runtime, which requires the
 * function to be inline.
 */
inline fun <reified T, R> Call<T>.getBoomResultAsLiveData(
    liveData: MutableLiveData<BoomResult<T, R>>,
    errorValue: R
): MutableLiveData<BoomResult<T, R>> {
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>?, t: Throwable?) {
            // The Throwable is dropped, so a transport failure and a non-2xx reply both become the
            // same errorValue.
            liveData.value = errorValue.toError()
        }

        override fun onResponse(call: Call<T>?, response: Response<T>) {
            // isSuccessful means a 2xx status: a 404 gives Error(errorValue) even when the server
            // sends an error body.
            val result = if (response.isSuccessful) {
                response.extractBody().toSuccess()
            } else {
                errorValue.toError()
            }
            liveData.value = result
        }

        // Unit calls have no body to read, so Unit itself stands in for it
        private fun Response<T>.extractBody(): T {
            return if (T::class == Unit::class) {
                Unit as T
            } else {
                // If a 2xx response has no body and T is not Unit, this throws
                // NullPointerException inside the callback.
                body()!!
            }
        }
    })
    return liveData
}

inline fun <reified T, R> Call<T>.getBoomResultAsLiveDataWithHeaders(
    liveData: MutableLiveData<BoomResult<ResponseWithHeaders<T>, R>>,
    errorValue: R
): MutableLiveData<BoomResult<ResponseWithHeaders<T>, R>> {
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>?, t: Throwable?) {
            liveData.value = errorValue.toError()
        }

        override fun onResponse(call: Call<T>?, response: Response<T>) {
            val result = if (response.isSuccessful) {
                val data = response.extractBody()
                val headers = response.headers()
                ResponseWithHeaders(data, headers).toSuccess()
            } else {
                errorValue.toError()
            }
            liveData.value = result
        }

        // Unit calls have no body to read, so Unit itself stands in for it
        private fun Response<T>.extractBody(): T {
            return if (T::class == Unit::class) {
                Unit as T
            } else {
                body()!!
            }
        }
    })
    return liveData
}

/**
 * Error is returned unchanged, which type-checks because its data type is Nothing.
 */
fun <T, R, E> BoomResult<T, E>.map(f: (T) -> R): BoomResult<R, E> = when (this) {
    is Success -> f(this.value).toSuccess()
    is Error -> this
    is Loading -> Loading
}

fun <T, R, E> BoomResult<T, E>.mapError(f: (E) -> R): BoomResult<T, R> = when (this) {
    is Success -> this
    is Error -> f(this.value).toError()
    is Loading -> Loading
}

/**
 * f may return Error or Loading, so Success(2) with f giving Loading yields Loading.
 */
fun <T, R, E> BoomResult<T, E>.flatMap(f: (T) -> BoomResult<R, E>): BoomResult<R, E> = when (this) {
    is Success -> f(this.value)
    is Error -> this
    is Loading -> Loading
}

fun <T, R, E> BoomResult<T, E>.fold(success: (T) -> R, error: (E) -> R, loading: () -> R): R =
    when (this) {
        is Success -> success(value)
        is Error -> error(value)
        is Loading -> loading()
    }

fun <T> T.toSuccess(): BoomResult.Success<T> = BoomResult.Success(this)

fun <T> T.toError(): BoomResult.Error<T> = BoomResult.Error(this)

/**
 * Only Exception is caught, so Errors such as OutOfMemoryError still propagate.
 */
inline fun <T> attempt(block: () -> T): BoomResult<T, Throwable> = try {
    block().toSuccess()
} catch (exception: Exception) {
    exception.toError()
}
