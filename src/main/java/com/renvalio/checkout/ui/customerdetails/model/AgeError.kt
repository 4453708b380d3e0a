package com.renvalio.checkout.ui.customerdetails.model

/**
 * Sealed, so a when over AgeError must handle both objects.
 */
sealed class AgeError : DisplayCustomerDetailsError() {

    /**
     * When age verification failed
     */
    object AgeVerificationFailed : AgeError()

    /**
     * When date of birth required
     */
    object DateOfBirthRequired : AgeError()
}
