/*
 * Tells Instabug either a user's name and email or that the user is anonymous.
 */
package com.renvalio.appsupport.instabug

sealed class InstabugUserDetails {
    object NotKnown : InstabugUserDetails()
    data class Known(val name: String, val email: String) : InstabugUserDetails()
}
