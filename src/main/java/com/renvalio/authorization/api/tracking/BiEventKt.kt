/*
 * Factory functions that create preset BiEvents. Each one picks a type ("AuthForm", "SimpleV2" or
 * "Screen"), assigns default properties, and then runs the caller's init block. Because init runs
 * last, its assignments reach the builder after the presets and replace the delegates' stored
 * values.
 */
package com.renvalio.authorization.api.tracking

fun newCaptchaFormEvent(init: BiEvent.() -> Unit = {}) = BiEvent("AuthForm")
    .apply {
        screenName = "/google_recaptcha"
        eventAction = "form_recaptcha"
        eventCategory = "engagement"
        signInType = "email"
        // For example, newCaptchaFormEvent { signInType = "guest" } returns an event whose
        // signInType reads "guest".
        init()
    }

fun newGuestSignUpFormEvent(init: BiEvent.() -> Unit = {}) = BiEvent("AuthForm")
    .apply {
        screenName = "/signup_guest"
        eventAction = "sign_up"
        authType = "signup"
        eventCategory = "engagement"
        signInType = "guest"
        init()
    }

fun newLoginFormEvent(init: BiEvent.() -> Unit = {}) = BiEvent("AuthForm")
    .apply {
        screenName = "/login"
        eventAction = "form_login"
        authType = "login"
        eventCategory = "engagement"
        signInType = "email"
        init()
    }

fun newLogoutEvent(init: BiEvent.() -> Unit = {}) = BiEvent("SimpleV2")
    .apply {
        eventAction = "logout"
        eventCategory = "engagement"
        init()
    }

/**
 * This function and newSimpleEventV2 set no preset properties, so only init fills the data.
 */
fun newScreenEvent(init: BiEvent.() -> Unit = {}) = BiEvent("Screen")
    .apply {
        init()
    }

fun newSignUpFormEvent(init: BiEvent.() -> Unit = {}) = BiEvent("AuthForm")
    .apply {
        screenName = "/signup"
        eventAction = "form_signup"
        authType = "signup"
        eventCategory = "engagement"
        signInType = "email"
        init()
    }

fun newSimpleEventV2(init: BiEvent.() -> Unit = {}) = BiEvent("SimpleV2")
    .apply {
        init()
    }
