/*
 * Drives the address picker's state through LiveData. observeErrors reacts to each (flag, reason)
 * pair: a true flag starts a location lookup, a false one shows the dropdown. requestUserLocation
 * surrounds the LocationService call with a loading flag and posts the result to userLocation or
 * the error to locationErrors.
 */
package com.renvalio.location.ui.autocomplete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.location.ErrorReason
import com.renvalio.location.LocationService
import com.renvalio.location.api.model.domain.Location
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class ChooseAddressViewModel @Inject constructor(
    private val locationService: LocationService
) : ViewModel() {

    val userLocation = MutableLiveData<Location>()

    val locationErrors = MutableLiveData<Throwable>()
    val showLoading = MutableLiveData<Boolean>()
    val showDropdown = MutableLiveData<Boolean>()

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared. Only the
     * Boolean is read; the ErrorReason is ignored.
     */
    fun observeErrors(errorsResult: Flow<Pair<Boolean, ErrorReason>>) {
        viewModelScope.launch {
            errorsResult.collect {
                if (it.first) {
                    requestUserLocation()
                } else {
                    showDropdown.postValue(true)
                }
            }
        }
    }

    fun requestUserLocation() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val result = locationService.getUserLocation()
            when (result) {
                is Result.Error -> locationErrors.postValue(result.value)
                is Result.Success -> userLocation.postValue(result.value)
            }
            // This runs after either branch, so loading is cleared on success and on Result.Error
            // alike.
            showLoading.postValue(false)
        }
    }
}
