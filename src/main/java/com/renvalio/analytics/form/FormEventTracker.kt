/*
 * Turns form interactions into "Form" tracking events. Each public track method fixes the
 * form_action value, turns its field lists into strings with joinFields, and passes seven values
 * to logFormEvent. logFormEvent writes a debug line and sends one event through the injected
 * EventLogger. A value that a method does not take is passed on as null, so every event carries
 * the same seven data keys. The class holds no state besides the logger, so calls need no order.
 */
package com.renvalio.analytics.form

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.logging.Logger
import javax.inject.Inject

private val className = FormEventTracker::class.java.simpleName

class FormEventTracker @Inject constructor(
    private val eventLogger: EventLogger,
) {

    /**
     * Returns null for a null or empty list. Otherwise it sorts the names and joins them with
     * commas, so ["zip", "city"] becomes "city,zip". Sorting gives the same string for the same
     * set in any order. Duplicates are kept.
     */
    private fun joinFields(fields: List<String>?): String? =
        fields.takeIf { !it.isNullOrEmpty() }
            ?.sorted()
            ?.joinToString(",")

    /**
     * Shared sink for every public method. action becomes form_action, error becomes form_error,
     * autoFill becomes form_autofill and change becomes form_changes.
     */
    private fun logFormEvent(
        screenName: String,
        formName: String,
        action: String,
        error: String?,
        autoFill: String?,
        change: String?,
        conversationId: String?,
    ) {
        // The debug line prints all seven values, nulls included, before the event is sent.
        Logger.d(
            className,
            "Firing trackFormEvent event. screenName: $screenName, form_name: $formName, form_action: $action, form_error: $error, form_autofill: $autoFill, form_changes: $change, conversationId: $conversationId"
        )
        // Each key is added whether its value is null or not. The builder's handling of null is
        // left to the builder.
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Form")
                .addData("screenName", screenName)
                .addData("form_name", formName)
                .addData("form_action", action)
                .addData("form_error", error)
                .addData("form_autofill", autoFill)
                .addData("form_changes", change)
                .addData("conversationId", conversationId)
                .build()
        )
    }

    /**
     * Triggered when back-end error occurs.
     */
    fun trackFormBackendError(
        screenName: String,
        formName: String,
        formErrorType: String,
        formAutoFilledFields: List<String>? = null,
        formChangedFields: List<String>? = null,
        conversationId: String? = null,
    ) {
        // formErrorType goes into form_error unchanged. This and trackFormSuccess are the only
        // methods that forward autofilled fields, changed fields and a conversation id together.
        logFormEvent(
            screenName,
            formName,
            "error",
            formErrorType,
            joinFields(formAutoFilledFields),
            joinFields(formChangedFields),
            conversationId
        )
    }

    /**
     * Triggered when the address book button is clicked.
     */
    fun trackFormClickAddressBook(
        screenName: String,
        formName: String,
        formAutoFilledFields: List<String>? = null,
        formChangedFields: List<String>? = null,
    ) {
        // A click event has no error or conversation id, but it still reports the field lists
        // given.
        logFormEvent(
            screenName,
            formName,
            "click_address_book",
            null,
            joinFields(formAutoFilledFields),
            joinFields(formChangedFields),
            null
        )
    }

    /**
     * Triggered when "open email" button is clicked.
     */
    fun trackFormClickOpenEmail(
        screenName: String,
        formName: String,
    ) {
        // Only screen and form names are sent. The other five values are null.
        logFormEvent(
            screenName,
            formName,
            "click_open_email",
            null,
            null,
            null,
            null
        )
    }

    /**
     * Triggered when "request new reset link" button is clicked.
     */
    fun trackFormClickRequestNewResetLink(
        screenName: String,
        formName: String,
    ) {
        logFormEvent(
            screenName,
            formName,
            "click_request_new_reset_link",
            null,
            null,
            null,
            null
        )
    }

    /**
     * Triggered when the wrong account button is clicked.
     */
    fun trackFormClickWrongAccount(
        screenName: String,
        formName: String,
    ) {
        logFormEvent(
            screenName,
            formName,
            "click_wrong_account",
            null,
            null,
            null,
            null
        )
    }

    /**
     * Triggered when one of the form fields triggers an in-line error.
     */
    fun trackFormInlineError(
        screenName: String,
        formName: String,
        formInlineErrorFields: List<String>,
        formAutoFilledFields: List<String>? = null,
        formChangedFields: List<String>? = null,
    ) {
        // The joined inline-error field names take the form_error slot. ["email", "code"] yields
        // "code,email", and an empty list yields a null error.
        logFormEvent(
            screenName,
            formName,
            "inline_error",
            joinFields(formInlineErrorFields),
            joinFields(formAutoFilledFields),
            joinFields(formChangedFields),
            null
        )
    }

    /**
     * Triggered when a reset password email is dispatched.
     */
    fun trackFormResetEmailDispatched(
        screenName: String,
        formName: String,
        formAutoFilledFields: List<String>? = null,
        conversationId: String? = null,
    ) {
        // Changed fields are always null for this action, while the conversation id is forwarded.
        logFormEvent(
            screenName,
            formName,
            "reset_email_dispatched",
            null,
            joinFields(formAutoFilledFields),
            null,
            conversationId
        )
    }

    /**
     * Triggered when a form is started.
     */
    fun trackFormStart(
        screenName: String,
        formName: String,
        formAutoFilledFields: List<String>? = null,
    ) {

        // A start event reports only autofilled fields, because no fields can have changed yet.
        logFormEvent(
            screenName,
            formName,
            "start",
            null,
            joinFields(formAutoFilledFields),
            null,
            null
        )

    }

    /**
     * Triggered when form is submitted.
     */
    fun trackFormSubmit(
        screenName: String,
        formName: String,
        formAutoFilledFields: List<String>? = null,
        formChangedFields: List<String>? = null,
    ) {

        // Same shape as trackFormClickAddressBook, but with the "submit" action.
        logFormEvent(
            screenName,
            formName,
            "submit",
            null,
            joinFields(formAutoFilledFields),
            joinFields(formChangedFields),
            null
        )

    }

    /**
     * Triggered when the submission is successful.
     */
    fun trackFormSuccess(
        screenName: String,
        formName: String,
        formAutoFilledFields: List<String>? = null,
        formChangedFields: List<String>? = null,
        conversationId: String? = null,
    ) {
        // The conversation id, when given, links this success event to the backend exchange.
        logFormEvent(
            screenName,
            formName,
            "success",
            null,
            joinFields(formAutoFilledFields),
            joinFields(formChangedFields),
            conversationId
        )
    }

}
