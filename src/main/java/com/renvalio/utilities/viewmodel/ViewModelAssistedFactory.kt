package com.renvalio.utilities.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Generic Assisted Factory that accepts a [SavedStateHandle]
 */
interface ViewModelAssistedFactory<out T : ViewModel> {
    /**
     * Receives the handle bound to the owner and returns a new ViewModel.
     */
    fun create(savedStateHandle: SavedStateHandle): T
}
