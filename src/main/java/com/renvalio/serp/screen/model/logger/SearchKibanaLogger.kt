/*
 * Builds one structured log entry per call and sends it through the injected Kirk client. Every
 * entry carries the module field "SERP" and a Message field, and some entries add a count or a
 * stack trace field. Nothing is shared between calls, because each method creates a fresh
 * CaptainsLog.
 */
package com.renvalio.serp.screen.model.logger

import android.util.Log
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
import javax.inject.Inject

class SearchKibanaLogger @Inject constructor(
    private val kirk: Kirk
) {

    fun sendAutocompleteNoLatLongFallback() {
        val log = CaptainsLog()
        log.fields["Module"] = "SERP"
        log.fields["Message"] = "AutocompleteNoLatLongFallback"
        kirk.log(log)
    }

    fun sendDishSearchNoLatLongFallback() {
        val log = CaptainsLog()
        log.fields["Module"] = "SERP"
        log.fields["Message"] = "DishSearchNoLatLongFallback"
        kirk.log(log)
    }

    fun sendDisplayedRestaurantsNumberLog(renderedRestaurantsNumber: Int) {
        val log = CaptainsLog()
        log.fields["Module"] = "SERP"
        log.fields["Message"] = "Number of restaurants displayed to a user"
        log.fields["DisplayedRestaurants"] = renderedRestaurantsNumber
        kirk.log(log)
    }

    fun sendDisplayedSuggestionsNumberLog(renderedSuggestionsNumber: Int) {
        val log = CaptainsLog()
        log.fields["Module"] = "SERP"
        log.fields["Message"] = "Number of suggestions displayed to a user"
        log.fields["DisplayedSuggestions"] = renderedSuggestionsNumber
        kirk.log(log)
    }

    fun sendGoBackToHomeLog() {
        val log = CaptainsLog()
        log.fields["Module"] = "SERP"
        log.fields["Message"] = "GoBackToHomeScreen"
        kirk.log(log)
    }

    fun sendGoToMenuLog() {
        val log = CaptainsLog()
        log.fields["Module"] = "SERP"
        log.fields["Message"] = "GoToMenuScreen"
        kirk.log(log)
    }

    fun sendBusinessLogicErrorLog(error: Throwable) {
        val log = CaptainsLog()
        log.fields["Module"] = "SERP"
        // The throwable's message is added after "SERP "; string templating turns a missing
        // message into the text "null".
        log.fields["Message"] = "SERP ${error.message}"
        // Android's Log helper renders the throwable and its cause chain into a single text field.
        log.fields["StackTrace"] = Log.getStackTraceString(error)
        kirk.log(log)
    }

    fun sendResponseParsingErrorLog(error: Throwable) {
        val log = CaptainsLog()
        log.fields["Module"] = "SERP"
        log.fields["Message"] = "ResponseParsingError"
        log.fields["StackTrace"] = Log.getStackTraceString(error)
        kirk.log(log)
    }

    /**
     * Each string becomes a separate entry whose StackTrace field holds that string, so a set of
     * three strings sends three entries and an empty set sends none.
     */
    fun sendResponseParsingErrorLog(parsingErrors: Set<String>) {
        parsingErrors.forEach {
            val log = CaptainsLog()
            log.fields["Module"] = "SERP"
            log.fields["Message"] = "ResponseParsingError"
            log.fields["StackTrace"] = it
            kirk.log(log)
        }
    }
}
