/*
 * Adapts a ViewModelAssistedFactory to the AndroidX saved-state factory. The base class supplies a
 * SavedStateHandle tied to the owner's registry, and create hands that handle to a newly obtained
 * assisted factory.
 */
package com.renvalio.utilities.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * A generic viewModel factory that assists with the creation of viewModels with a [SavedStateHandle]
 */
class GenericSavedStateViewModelFactory<V : ViewModel>(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    private val viewModelFactory: () -> ViewModelAssistedFactory<V>
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Key and modelClass are ignored, and the cast is unchecked, so a type mismatch only surfaces
     * where the caller uses the result.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        viewModelFactory().create(handle) as T
}
