package com.renvalio.authorization.ui.fragments.challenge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.api.tracking.AuthEventLogger
import com.renvalio.authorization.ui.fragments.challenge.model.PollState
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ChallengeViewModel @Inject constructor(
    private val coroutineContexts: CoroutineContexts,
    private val authEventLogger: AuthEventLogger
) : ViewModel() {

    val pollStateData: MutableLiveData<PollState> = MutableLiveData()

    private var pollJob: Job? = null

    private fun logEventInBackground(event: AuthEvent) {
        // The call is tied to viewModelScope, so logging still in flight is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            authEventLogger.logEvent(event)
        }
    }

    private suspend fun pollLoop() {
        withContext(coroutineContexts.ui) {
            // initial delay before the first poll
            delay(POLL_DELAY_IN_MS)
            // Runs until pollJob is cancelled. The first Poll comes 500 ms after start, then one
            // every 500 ms, so about 4 Polls in 2 s.
            while (true) {
                pollStateData.postValue(PollState.Poll)
                delay(POLL_DELAY_IN_MS)
            }
        }
    }

    fun logEvent(authEvent: AuthEvent) {
        logEventInBackground(authEvent)
    }

    /**
     * Starts polling, poll call will be triggered every [POLL_DELAY_IN_MS] ms
     * It can be called as many times as needed
     */
    fun startPolling() {
        // cancel any pending job
        pollJob?.cancel()

        // run and assign to job for future reference
        pollJob = viewModelScope.launch {
            try {
                pollLoop()
            } catch (e: CancellationException) {
                // Cancelling the job from startPolling or stopPolling, or clearing the ViewModel,
                // ends here. The cancellation is logged and not rethrown.
                Logger.d(TAG, "Cancelling polling loop. Catching cancellation exception, ${e.localizedMessage}")
            }
        }
    }

    /**
     * Stops polling, job will be cancelled
     */
    fun stopPolling() {
        pollJob?.cancel()
        // Idle is posted even when no job was running. A Poll posted but not yet delivered is
        // replaced by this value.
        pollStateData.postValue(PollState.Idle)
    }

    companion object {
        const val POLL_DELAY_IN_MS = 500L
    }
}
