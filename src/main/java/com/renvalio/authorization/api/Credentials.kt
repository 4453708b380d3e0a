/*
 * Models, as a sealed hierarchy, every kind of credential a caller can present, so a `when` over
 * Credentials can be exhaustive. One branch carries email, password, names, a challenge answer and
 * a newsletter flag, while others carry a login email and password, a grant type with an
 * assertion, or a bare assertion. Refresh variants carry only a refresh token, with one subtype
 * per login kind.
 */
package com.renvalio.authorization.api

sealed class Credentials {

    /**
     * Legacy allows a null lastName, while Global requires one; both forward their values to these
     * nullable base properties.
     */
    sealed class AccountDetails(
        open val emailAddress: String,
        open val password: String,
        open val firstName: String,
        open val lastName: String? = null,
        open val challengeAnswer: String? = null,
        open val wantsNewsletter: Boolean
    ) : Credentials() {

        data class Legacy(
            override val emailAddress: String,
            override val password: String,
            override val firstName: String,
            override val lastName: String? = null,
            override val challengeAnswer: String? = null,
            override val wantsNewsletter: Boolean
        ) : AccountDetails(
            emailAddress = emailAddress,
            password = password,
            firstName = firstName,
            lastName = lastName,
            challengeAnswer = challengeAnswer,
            wantsNewsletter = wantsNewsletter
        )

        data class Global(
            override val emailAddress: String,
            override val password: String,
            override val firstName: String,
            override val lastName: String,
            override val challengeAnswer: String? = null,
            override val wantsNewsletter: Boolean
        ) : AccountDetails(
            emailAddress = emailAddress,
            password = password,
            firstName = firstName,
            lastName = lastName,
            challengeAnswer = challengeAnswer,
            wantsNewsletter = wantsNewsletter
        )
    }


    data class RenvaLioLogin(
        val loginEmail: String,
        val loginPassword: String,
        val challengeAnswer: String? = null
    ) : Credentials()

    /**
     * The grant type is supplied by the caller here, unlike OtacLogin.
     */
    data class SocialLogin(
        val grantType: GrantType,
        val assertion: String
    ) : Credentials()

    data class OtacLogin(
        val assertion: String
    ) : Credentials() {
        /**
         * Declared in the body, so data-class equals, hashCode, copy and toString ignore it; every
         * instance reports GrantType.Guest.
         */
        val grantType = GrantType.Guest
    }

    /**
     * The private constructor keeps these three nested types as the only subtypes; they differ
     * only by type, not by data.
     */
    sealed class Refresh private constructor(open val refreshToken: String) : Credentials() {
        data class RenvaLioLogin(override val refreshToken: String) : Refresh(refreshToken)
        data class SocialLogin(override val refreshToken: String) : Refresh(refreshToken)
        data class OtacLogin(override val refreshToken: String) : Refresh(refreshToken)
    }
}
