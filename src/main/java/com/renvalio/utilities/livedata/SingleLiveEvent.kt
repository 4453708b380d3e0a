package com.renvalio.utilities.livedata

/**
 * Wraps a value sent through LiveData that must be acted on once, such as a navigation event.
 */
open class SingleLiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The content the first time, null afterwards.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * The content, whether or not it has been handled.
     */
    fun peekContent(): T = content
}
