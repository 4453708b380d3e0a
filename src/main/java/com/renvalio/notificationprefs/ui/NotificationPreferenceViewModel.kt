/*
 * Loads notification preferences through one use case and pushes single preference changes through
 * another, reporting outcomes as LiveData. Each write to retry restarts the load in
 * showPreferences, which sets showProgress around the query and emits only success or the error.
 * updatePreference runs in viewModelScope and reports a failed change through
 * showUpdatePreferencesError. The tracker records the screen after a successful load and each
 * successful change.
 */
package com.renvalio.notificationprefs.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.renvalio.consumer.api.GetNotificationPrefsUseCase
import com.renvalio.consumer.api.UpdateNotificationPrefUseCase
import com.renvalio.logging.logDebug
import com.renvalio.logging.logError
import com.renvalio.notificationprefs.tracking.NotificationPreferencesTracker
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.launch

// The view model supplies its own log tag to the logging extensions.
class NotificationPreferenceViewModel @Inject constructor(
    private val getNotificationPrefsUseCase: GetNotificationPrefsUseCase,
    private val updateNotificationPrefUseCase: UpdateNotificationPrefUseCase,
    private val tracker: NotificationPreferencesTracker
) : ViewModel(), () -> String by { "NotificationPreferenceViewModel" } {

    // Starts holding Unit, so the first observer of showPreferences triggers a load; setting it
    // again, for example after an error, starts a new query.
    val retry = MutableLiveData(Unit)

    // switchMap drops the previous liveData source whenever retry changes, so only the latest
    // query's result reaches observers.
    val showPreferences: LiveData<Result<Throwable, Unit>> = retry.switchMap {
        liveData {
            logDebug { "Start: Querying the preferences" }
            showProgress.postValue(true)
            when (val result = getNotificationPrefsUseCase()) {
                is Result.Error -> {
                    logError(result.value) { "Error: Querying the preferences" }
                    emit(result.value.error())
                }
                is Result.Success -> {
                    logDebug { "Success: Querying the preferences" }
                    tracker.trackScreen()
                    emit(Unit.success())
                }
            }
            // Reached after either branch, so a failed query also clears the progress flag.
            showProgress.postValue(false)
        }
    }

    val showProgress = MutableLiveData(false)

    val showUpdatePreferencesError = MutableLiveData<SingleLiveEvent<Pair<String, Boolean>>>()

    fun updatePreference(change: Pair<String, Boolean>) {
        logDebug { "Start: Pushing the changes to the server" }
        viewModelScope.launch {
            when (val result = updateNotificationPrefUseCase()) {
                is Result.Error -> {
                    logError(result.value) { "Error: Pushing the changes to the server" }
                    // Carries back the key and value pair that failed to save.
                    showUpdatePreferencesError.postValue(SingleLiveEvent(change))
                }
                is Result.Success -> {
                    logDebug { "Success: Pushing the changes to the server" }
                    // Only reached on success, so tracking never records a change the server
                    // rejected.
                    tracker.trackSettingUpdate(change.first, change.second)
                }
            }
        }
    }
}
