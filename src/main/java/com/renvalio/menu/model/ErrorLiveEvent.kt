package com.renvalio.menu.model

data class ErrorLiveEvent(private val error: DisplayError?) {
    private var pending = true

    private val isRetry: Boolean
        get() = error is DisplayError.Retry

    // A retry error keeps showing; any other error is shown only once.
    val errorIfShowing: DisplayError?
        get() {
            return if (pending) {
                // The first read always returns the error; later reads return it only for Retry.
                pending = isRetry
                error
            } else null
        }

}
