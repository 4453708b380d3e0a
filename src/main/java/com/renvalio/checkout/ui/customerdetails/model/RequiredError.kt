/*
 * Required-field errors under DisplayCustomerDetailsError, where each of the five cases is a
 * singleton without data.
 */
package com.renvalio.checkout.ui.customerdetails.model

sealed class RequiredError : DisplayCustomerDetailsError() {

    object FirstNameRequired : RequiredError()

    object PhoneNumberRequired : RequiredError()

    object AddressLinesRequired : RequiredError()

    object LocalityRequired : RequiredError()

    object AreaRequired : RequiredError()
}
