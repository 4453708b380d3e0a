package com.renvalio.cuisines

import androidx.lifecycle.LiveData

/**
 * A LiveData class that has `null` value.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    /**
     * The cast exposes only the LiveData type, so callers cannot see this subclass.
     */
    companion object {
        fun <T> create() = AbsentLiveData<T>() as LiveData<T>
    }

    /**
     * postValue rather than setValue lets this be built off the main thread; observers then
     * receive null.
     */
    init {
        postValue(null)
    }
}
