/*
 * Checks, without any screen, how login results map to the login screen's next step, how guest
 * login results map to guest sign-up outcomes, and which new passwords each country's format check
 * accepts. Each rule object is built directly and called with hand-made ConnectResult values or
 * password strings.
 */
package com.renvalio.authorization.ui

import com.renvalio.account.changepassword.validation.passwordFormatCheck
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidation
import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidator
import com.renvalio.authorization.ui.guest.fragment.MapConnectResultToGuestResult
import com.renvalio.authorization.ui.guest.fragment.model.GuestError
import com.renvalio.authorization.ui.guest.fragment.model.GuestSuccess
import com.renvalio.configuration.CountryCode
import com.renvalio.utilities.result.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the login, guest sign-up and change-password screens rest on. */
class AuthRulesTest {

    private val login = Credentials.RenvaLioLogin("ann@example.com", "secret123")
    /**
     * The validator's outcome for this success depends only on the flag passed with it, as the
     * first two assertions show.
     */
    private val success = ConnectResult.Success(login, "token", "refresh", 3600)

    @Test
    fun aLoginResultDecidesTheLoginScreensNextStep() {
        val validator = ConnectionResultValidator()
        // The same Success gives SuccessAndSave when isSmartLockEmailLogin is true and
        // SuccessAndFinish when it is false.
        assertEquals(ConnectionResultValidation.SuccessAndSave, validator.validate(success, isSmartLockEmailLogin = true))
        assertEquals(ConnectionResultValidation.SuccessAndFinish, validator.validate(success, isSmartLockEmailLogin = false))
        // The challenge's HTML payload is carried unchanged into LoginChallenge, so equality
        // checks the payload too.
        assertEquals(ConnectionResultValidation.LoginChallenge("<html/>"), validator.validate(ConnectResult.Challenge(login, "<html/>"), false))
        assertEquals(ConnectionResultValidation.InvalidCredentials, validator.validate(ConnectResult.InvalidCredentials(login), false))
        assertEquals(ConnectionResultValidation.TooManyConnections, validator.validate(ConnectResult.TooManyConnections(login), false))
        // An Error whose cause is null still maps to UnKnown.
        assertEquals(ConnectionResultValidation.UnKnown, validator.validate(ConnectResult.Error(login, null), false))
    }

    @Test
    fun onlyASuccessfulGuestLoginFinishesTheGuestSignUp() {
        // The mapper is called as a function on each ConnectResult.
        val map = MapConnectResultToGuestResult()
        val guest = Credentials.OtacLogin("code")
        assertEquals(Result.Success(GuestSuccess.OkAndFinish), map(ConnectResult.Success(guest, "token", "refresh", 3600)))
        // InvalidCredentials and Error both collapse to the same GuestError.Generic, so the guest
        // flow does not tell them apart.
        assertEquals(Result.Error(GuestError.Generic), map(ConnectResult.InvalidCredentials(guest)))
        assertEquals(Result.Error(GuestError.Generic), map(ConnectResult.Error(guest, IllegalStateException())))
    }

    @Test
    fun aNewPasswordFollowsTheCountrysRule() {
        // passwordFormatCheck returns a predicate for the given country, applied here to single
        // strings.
        val uk = passwordFormatCheck(CountryCode.UK)
        assertTrue(uk("secret123"))
        // dropLast(1) leaves "secret1", seven characters of letters and digits, which UK refuses
        // while the nine-character "secret123" passes.
        assertFalse(uk("secret12".dropLast(1)))
        assertFalse(uk("onlyletters"))
        val ie = passwordFormatCheck(CountryCode.IE)
        // IE accepts six letters with no digit but refuses five, so its check here turns on length
        // alone.
        assertTrue(ie("simple"))
        assertFalse(ie("short"))
    }
}
