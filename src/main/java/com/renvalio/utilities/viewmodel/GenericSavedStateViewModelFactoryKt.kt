@file:JvmName("GenericSavedStateViewModelFactoryKt")

package com.renvalio.utilities.viewmodel

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Returns a property delegate to access parent activity's ViewModel by given [assistedFactory].
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.assistedActivityViewModels(noinline assistedFactory: () -> ViewModelAssistedFactory<VM>) =
    createViewModelLazy(
        VM::class,
        { requireActivity().viewModelStore },
        { GenericSavedStateViewModelFactory(activity as SavedStateRegistryOwner, viewModelFactory = assistedFactory) }
    )
