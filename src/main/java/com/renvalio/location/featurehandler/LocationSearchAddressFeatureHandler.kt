/*
 * Switches location-input behaviour between an address-search mode and a postcode mode. Which mode
 * applies is decided by one flag read when the handler is constructed. Each method branches on
 * that flag to pick the input content, focus handling, validator, input data, box configuration
 * and title parameter. Recent postcodes are saved only in postcode mode.
 */
package com.renvalio.location.featurehandler

import com.renvalio.experiment.fullstack.LocationSearchAddressFeature
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.ui.searchbox.LocationInputData
import com.renvalio.location.validation.LocationSearchAddressValidator
import com.renvalio.location.validation.LocationValidator
import com.renvalio.location.validation.ValidationResult
import com.renvalio.location.widget.input.LocationInputView
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration
import javax.inject.Inject

class LocationSearchAddressFeatureHandler @Inject constructor(
    locationSearchAddressFeature: LocationSearchAddressFeature,
    private val validator: LocationValidator,
    private val locationSearchAddressValidator: LocationSearchAddressValidator
) {

    /**
     * Read once at construction, so a later change to the feature state is not seen by this
     * instance.
     */
    val featureEnabled: Boolean = locationSearchAddressFeature.isFeatureEnabled()

    fun getInputBoxContent(locationSearchAddressInputBoxContent: String, inputBoxContent: String): String {
        return if (featureEnabled) {
            locationSearchAddressInputBoxContent
        } else {
            inputBoxContent
        }
    }

    fun removeFocusFromInputView(inputView: LocationInputView) {
        if (featureEnabled) {
            // Made non-focusable before the focus is cleared, so the view cannot take focus back.
            inputView.isFocusable = false
            inputView.clearFocus()
        }
    }

    fun clearFocusOnInputView(inputView: LocationInputView) {
        if (featureEnabled) inputView.clearFocus()
    }

    fun setInputViewValidator(inputView: LocationInputView) {
        if (featureEnabled) {
            inputView.setLocationValidator(locationSearchAddressValidator)
        } else {
            inputView.setLocationValidator(validator)
        }
    }

    /**
     * In address mode, line1 becomes streetNumberOrBuilding and line2 becomes street. Line3 is
     * passed as flatOrFloor only when it is non-empty. In postcode mode only the postcode is used,
     * and city, lines and format are dropped.
     */
    fun createLocationInputData(
        postcode: String,
        city: String,
        addressLine1: String,
        addressLine2: String,
        addressLine3: String,
        addressFormat: String
    ): LocationInputData =
        if (featureEnabled && addressLine3.isEmpty()) {
            LocationInputData.create(postcode = postcode, city = city, street = addressLine2, streetNumberOrBuilding = addressLine1, addressFormatString = addressFormat)
        } else if (featureEnabled && addressLine3.isNotEmpty()) {
            LocationInputData.create(
                postcode = postcode,
                city = city,
                street = addressLine2,
                streetNumberOrBuilding = addressLine1,
                flatOrFloor = addressLine3,
                addressFormatString = addressFormat
            )
        } else {
            LocationInputData.create(postcode)
        }

    /**
     * Skips the save when the postcode exactly matches the current most recent entry. With "AB1
     * 2CD" already on top, searching "AB1 2CD" again adds nothing, while "ab1 2cd" does add an
     * entry because the match is case-sensitive.
     */
    fun saveCurrentlyUsedPostcode(recentSearchManager: RecentSearchManager, validationResult: ValidationResult) {
        if (!featureEnabled) {
            val mostRecentSearch = recentSearchManager.mostRecentSearch
            if (mostRecentSearch == null ||
                !(mostRecentSearch.postcode as java.lang.String).contentEquals(validationResult.location)
            ) {
                recentSearchManager.saveMostRecentSearch(validationResult.location)
            }
        }
    }

    fun createInputBoxConfigurationBuilder(builder: LocationInputConfiguration.Builder): LocationInputConfiguration.Builder {
        return if (featureEnabled) {
            // Address mode: mixed case, no clear button and no direct typing. The format has two
            // positional arguments followed by a trailing separator.
            builder.isAllCaps(false).hasClearButton(false).hasDirectInput(false).setAddressFormat("%1\$s, %2\$s, ")
        } else {
            // Postcode mode: upper case, a clear button, typing allowed and an 8-character limit.
            builder.isAllCaps(true).hasClearButton(true).hasDirectInput(true).setCharacterLimit(8)
        }
    }

    fun getTitleParamForSerpDispatcher(cityParam: String?): String {
        // Address mode always gives an empty title. Postcode mode gives the city, or an empty
        // string when it is null.
        return if (featureEnabled || cityParam == null) "" else cityParam
    }

}
