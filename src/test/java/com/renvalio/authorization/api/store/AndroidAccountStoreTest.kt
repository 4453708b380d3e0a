/*
 * Works an AndroidAccountStore for the UK against Robolectric's AccountManager, the app's
 * preferences and a crash logger that does nothing. One test adds an account from a login result,
 * reads back its name, tokens, refresh time, type and the user details parsed from the token, then
 * removes it. The other test writes an account straight into the AccountManager under the UK token
 * names and checks that the store finds them.
 */
package com.renvalio.authorization.api.store

import android.accounts.Account
import android.accounts.AccountManager
import android.util.Base64
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.user.ParseTokenUseCase
import com.renvalio.configuration.CountryCode
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.time.TimeProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AndroidAccountStoreTest {

    private val context = RuntimeEnvironment.getApplication()

    private val crashLogger = object : CrashLogger {
        override fun initialise(isUserLoggedIn: Boolean, simpleCountryCode: String) = Unit
        override fun logBreadcrumb(content: String?) = Unit
        override fun logBreadcrumb(tag: String, content: String?) = Unit
        override fun logException(content: String?) = Unit
        override fun logException(tag: String, content: String?) = Unit
        override fun logHandledException(exception: Throwable?) = Unit
        override fun setCustomKey(key: CrashLogger.Key, value: Any?) = Unit
        override fun setUserId(id: String?) = Unit
    }

    /**
     * The store reads and writes accounts of the com.renvalio.account type, so the second test's
     * hand-made account must use the same type to be found.
     */
    private val store = AndroidAccountStore(
        AccountManager.get(context),
        "com.renvalio.account",
        AccountKeysProvider(context, CountryCode.UK),
        TimeProvider(),
        ParseTokenUseCase(crashLogger),
        RenvaLioPreferences.init(context),
        crashLogger
    )

    private fun jwt(claims: String): String {
        // A JWT's parts are base64url without padding or line breaks. The header declares alg none
        // and the signature part is a fixed word, so this yields a token whose claims can be
        // parsed but which carries no real signature.
        val encode = { text: String -> Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        return "${encode("""{"alg":"none"}""")}.${encode(claims)}.signature"
    }

    @Test
    fun keepsTheLoggedInUsersTokensAndClearsThemOnRemoval() {
        // The sub claim becomes the user id, 42, and given_name becomes the first name, as the
        // assertions below read them.
        val accessToken = jwt("""{"sub":"42","global_user_id":"g-42","email":"jo@example.com","given_name":"Jo"}""")

        store.addAccount(
            ConnectResult.Success(
                credentials = Credentials.RenvaLioLogin("jo@example.com", "secret"),
                token = accessToken,
                refreshToken = "refresh-1",
                expiresIn = 3600
            )
        )

        val account = store.account!!
        assertEquals("jo@example.com", account.accountName)
        assertEquals(accessToken, store.authToken)
        assertEquals("refresh-1", account.refreshToken)
        // expiresIn is 3600 seconds, so the refresh time lies after the current time.
        assertTrue(account.refreshTime > System.currentTimeMillis())
        assertEquals(AccountStore.Type.NATIVE, store.getAccountType(account))
        assertEquals("42", store.tokenUserDetails!!.renvaLioUserId)
        assertEquals("Jo", store.tokenUserDetails!!.userFirstName)

        assertTrue(runBlocking { store.removeAccount() } is Result.Success)
        assertNull(store.account)
        assertNull(store.authToken)
    }

    @Test
    fun readsAUkUsersStoredTokensFromTheUkKeyNames() {
        val accountManager = AccountManager.get(context)
        val account = Account("jo@example.com", "com.renvalio.account")
        accountManager.addAccountExplicitly(account, null, null)
        // The UK key names are the package name plus .access_token and .refresh_token, and this
        // test writes under those names.
        accountManager.setAuthToken(account, "${context.packageName}.access_token", "token-1")
        accountManager.setAuthToken(account, "${context.packageName}.refresh_token", "refresh-1")

        assertEquals("token-1", store.authToken)
        assertEquals("refresh-1", store.account!!.refreshToken)
    }
}
