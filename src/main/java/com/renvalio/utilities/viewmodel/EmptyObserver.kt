package com.renvalio.utilities.viewmodel

import androidx.lifecycle.Observer

/**
 * Implements Observer with an onChanged that discards every value it receives.
 */
class EmptyObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        // does nothing
    }
}
