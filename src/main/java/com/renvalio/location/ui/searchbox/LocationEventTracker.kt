/*
 * Records location search form events. Each public method sends one fixed label, and the two
 * recent-address methods also send a list position. Every method goes through the private
 * logTrackingEvent extension. It builds a "SimpleV2" event with a fixed category, screen and
 * action, writes the event to the debug log and then passes it to the EventLogger.
 */
package com.renvalio.location.ui.searchbox

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.logging.Logger
import javax.inject.Inject

class LocationEventTracker @Inject constructor(private val eventLogger: EventLogger) {

    fun trackStart() = eventLogger.logTrackingEvent("start")

    fun trackClickAddress() = eventLogger.logTrackingEvent("click_address")
    fun trackClickPostcode() = eventLogger.logTrackingEvent("click_postcode")

    fun trackValidAddressFromAutoComplete() = eventLogger.logTrackingEvent("valid_autocomplete")
    fun trackValidSaved() = eventLogger.logTrackingEvent("valid_saved")
    fun trackValidSelected() = eventLogger.logTrackingEvent("valid_selected")

    fun trackClickEnterManually() = eventLogger.logTrackingEvent("click_enter_manually")

    fun trackInvalidPostCode() = eventLogger.logTrackingEvent("error_invalid_postcode")
    /**
     * The empty-postcode event uses the label "error_address_missing". The two empty full-address
     * methods share "error_onfulladdressmissing".
     */
    fun trackEmptyPostcode() = eventLogger.logTrackingEvent("error_address_missing")
    fun trackEmptyAddressEntered() = eventLogger.logTrackingEvent("error_onfulladdressmissing")

    fun trackClickUnrecognisedPostCode() = eventLogger.logTrackingEvent("click_postcode_unrecognised")
    fun trackDisplayUnrecognisedPostCode() = eventLogger.logTrackingEvent("display_postcode_unrecognised")

    /**
     * The postcode and autocomplete locate-me methods send the same three labels, so a logged
     * event does not show which entry point started the geolocation.
     */
    fun trackPostCodeLocateMeStart() = eventLogger.logTrackingEvent("geolocate")
    fun trackPostCodeLocateMeSuccess() = eventLogger.logTrackingEvent("valid_geolocate")
    fun trackPostCodeLocateMeError() = eventLogger.logTrackingEvent("error_geolocate")

    fun trackAutoCompleteLocateMeStart() = eventLogger.logTrackingEvent("geolocate")
    fun trackAutoCompleteLocateMeSuccess() = eventLogger.logTrackingEvent("valid_geolocate")
    fun trackAutoCompleteLocateMeError() = eventLogger.logTrackingEvent("error_geolocate")

    /**
     * The position goes out as eventValue, which lets repeated clicks or deletes be told apart by
     * list index.
     */
    fun trackClickRecentAddress(position: Int) = eventLogger.logTrackingEvent("click_recent_address", position)
    fun trackDeleteRecentAddress(position: Int) = eventLogger.logTrackingEvent("delete_recent_address", position)


    fun trackAutoCompleteEmptyAddress() = eventLogger.logTrackingEvent("error_onfulladdressmissing")
    fun trackAutocompletePredictionMissingComponents() = eventLogger.logTrackingEvent("error_onrequestmissingcomponents")
    fun trackAutoCompleteNoSuggestions() = eventLogger.logTrackingEvent("error_onnosuggestions")
    fun trackAutoCompleteNeedsNumberOrBuilding() = eventLogger.logTrackingEvent("error_onrequestbemorespecific")

    fun trackAddressSuggestionsError() = eventLogger.logTrackingEvent("error_api_no_address_suggestions")
    fun trackPostcodeSuggestionsError() = eventLogger.logTrackingEvent("error_api_no_postcode_suggestions")
    fun trackAddressFetchError() = eventLogger.logTrackingEvent("error_api_full_address_fetch_failed")
}

/**
 * Every field except eventLabel and the optional eventValue is fixed, so events from this tracker
 * differ only in those two keys.
 */
private fun EventLogger.logTrackingEvent(label: String, value: Int? = null) {
    val builder = TrackingEvent.builder()
        .setType("SimpleV2")
        .addData("eventCategory", "engagement")
        .addData("screen", "/home")
        .addData("eventAction", "form_search")
        .addData("eventLabel", label)
    // A null value adds no eventValue key at all, instead of sending an empty one.
    if (value != null) {
        builder.addData("eventValue", value)
    }

    val event = builder.build()
    // The event's string form is logged before the event is passed to logEvent.
    Logger.d("LocationEventTracker", event.toString())
    logEvent(event)
}
