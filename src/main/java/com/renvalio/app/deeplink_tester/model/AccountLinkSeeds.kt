/*
 * Holds the account deep link seeds for the login, register and password pages as one list in a
 * singleton object.
 */
package com.renvalio.app.deeplink_tester.model

object AccountLinkSeeds {

    /**
     * None of these seeds sets description, so each one's description falls back to its
     * pathAndQuery, e.g. "/resetpassword". The list is a var, so the whole list can be swapped.
     */
    var list = listOf(
            DeepLinkSeed(
                    pathAndQuery = "/account/login",
                    help = "if you are not logged in navigates to login page"),
            DeepLinkSeed(
                    pathAndQuery = "/account/register",
                    help = "if you have not registered navigates to regiater page"),
            DeepLinkSeed(
                    pathAndQuery = "/account/reset-password",
                    help = "navigates to reset-password page"),
            DeepLinkSeed(
                    pathAndQuery = "/account/update-password",
                    help = "navigates to reset-password page"),
            DeepLinkSeed(
                    pathAndQuery = "/resetpassword",
                    help = "navigates to reset-password page")
    )
}
