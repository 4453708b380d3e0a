/*
 * Key strings for an input hint and an empty-field validation message.
 */
package com.renvalio.helpcentre.model.consumerhelp

object AdditionalContextKeys {
    const val EDIT_TEXT_HINT = "hint"
    const val VALIDATION_ERROR_MESSAGE = "validationErrorEmptyField"
}
