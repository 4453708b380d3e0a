/*
 * Lists the outcomes and next steps of account creation as a sealed set, so a when over them can
 * cover every case. The objects carry no data, while Challenge and CreateAccount carry fields.
 */
package com.renvalio.authorization.ui.fragments.createaccount.model

sealed class CreateAccountDestination {
    object Finish : CreateAccountDestination()
    object AccountCreatedButNotLoggedIn : CreateAccountDestination()
    object AutoLogin : CreateAccountDestination()
    object GoToLogin : CreateAccountDestination()
    object UserExists : CreateAccountDestination()
    object InvalidCredentials : CreateAccountDestination()
    object Failed : CreateAccountDestination()

    data class Challenge(
        val challenge: String
    ) : CreateAccountDestination()

    /**
     * challengeAnswer is a var, so it can be filled in on an existing instance. Both it and
     * lastName default to null.
     */
    data class CreateAccount(
        val email: String,
        val password: String,
        val name: String,
        val lastName: String? = null,
        var challengeAnswer: String? = null,
        val wantsNewsLetter: Boolean
    ) : CreateAccountDestination()
}
