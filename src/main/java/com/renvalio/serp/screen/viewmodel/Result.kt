/*
 * Holds the outcome of an operation as a status, plus optional data, error, error category and
 * numeric code. The companion factories set these fields per status: success sets data only, while
 * error can carry all four at once.
 */
package com.renvalio.serp.screen.viewmodel

data class Result<out T>(
    val status: Status,
    val data: T?,
    val error: Throwable?,
    val errorType: ErrorType? = null,
    val errorCode: Int? = null,
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        REFRESHING,
    }

    enum class ErrorType {
        NETWORK,
        SERVER,
        UNKNOWN,
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T): Result<T> {
            return Result(Status.SUCCESS, data, null)
        }

        /**
         * JvmOverloads generates Java overloads that drop trailing defaulted parameters, so Java
         * callers can pass just an error, an error and type, and so on.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> error(
            error: Throwable? = null,
            errorType: ErrorType? = null,
            errorCode: Int? = null,
            data: T? = null,
        ): Result<T> {
            // Unlike the loading and refreshing factories, any passed data is kept here next to
            // the error details.
            return Result(
                Status.ERROR,
                data,
                error,
                errorType,
                errorCode,
            )
        }

        // The passed data is not carried into the loading result.
        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Result<T> {
            return Result(Status.LOADING, null, null)
        }

        // The passed data is not carried into the refreshing result.
        @JvmStatic
        @JvmOverloads
        fun <T> refreshing(data: T? = null): Result<T> {
            return Result(Status.REFRESHING, null, null)
        }
    }
}
