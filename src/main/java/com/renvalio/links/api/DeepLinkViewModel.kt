package com.renvalio.links.api

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renvalio.utilities.livedata.MutableSingleLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the deep link's command through [DeepLinkController] in this view model's scope, so that it
 * outlives a configuration change; tells each result and requirement once.
 */
class DeepLinkViewModel(private val controller: DeepLinkController) : ViewModel() {

    private val _commandComplete = MutableSingleLiveData<DeepLinkController.Result>()
    val commandComplete: LiveData<DeepLinkController.Result> = _commandComplete

    private val _requirements = MutableSingleLiveData<Class<*>>()
    val requirements: LiveData<Class<*>> = _requirements

    private var job: Job? = null

    init {
        viewModelScope.launch {
            controller.requirements.collect { _requirements.value = it }
        }
    }

    /** Starts the command mapped to [uri]; false when no command maps it. */
    fun navigate(uri: Uri): Boolean {
        val command = controller.commandFor(uri) ?: return false
        job = viewModelScope.launch {
            _commandComplete.value = controller.execute(command)
        }
        return true
    }

    /** Gives a required value (such as the login state) to the running command. */
    fun satisfy(value: Any) = controller.satisfy(value)

    /** Cancels the running command; [commandComplete] then tells [DeepLinkController.Result.Cancelled]. */
    fun cancelCommand() = controller.cancel()

    override fun onCleared() {
        controller.cancel()
        job?.cancel()
    }

    class Factory(private val controller: DeepLinkController) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DeepLinkViewModel(controller) as T
    }
}
