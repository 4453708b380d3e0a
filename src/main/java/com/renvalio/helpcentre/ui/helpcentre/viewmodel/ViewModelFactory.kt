package com.renvalio.helpcentre.ui.helpcentre.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.ui.order.chapi.viewmodel.ConsumeHelpApiFlowViewModel
import com.renvalio.kirk.Kirk

/**
 * This factory is responsible for creating viewModels.
 * It must hold references to any dependencies those viewModels use.
 */
class ViewModelFactory(private val chApiService: ConsumerHelpApiService, private val kirk: Kirk) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: every call builds a new ConsumeHelpApiFlowViewModel and casts
     * it unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ConsumeHelpApiFlowViewModel(chApiService, kirk) as T
    }
}
