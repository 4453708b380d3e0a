package com.renvalio.utilities.livedata

/**
 * Content posted through LiveData that is to be acted on once: getContentIfNotHandled hands it out
 * the first time only, while peekContent always returns it.
 */
open class SingleLiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
