// Stand-in for the app's account API (see Backend.kt): accounts with their passwords, profiles and
// saved addresses, the tokens it issues at login and checks on every account call, password resets.
package com.renvalio.stubs.backend

import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps accounts and issued tokens in shared in-memory maps keyed by lower-case email, and install
 * chains HTTP handlers onto a Backend that read and change them. A client first creates an account
 * (or `register` is called directly), then gets tokens from connect/token by password, one-time
 * code or refresh token. Every /consumer route then finds its account through the bearer access
 * token and answers 401 without one. Refresh tokens, one-time codes and reset tokens are removed
 * when used, so each works once. `clear` empties only accounts and tokens, leaving the provider
 * and opt-in tables and the address id counter as they are.
 */
object AuthApi {

    /** A saved delivery address of an account. */
    data class Address(
        val id: Int,
        var name: String,
        var line1: String?,
        var line2: String? = null,
        var line3: String? = null,
        var line4: String? = null,
        var city: String?,
        var zipCode: String?
    )

    /** The channels of one notification category ("transactional", "marketing") that an account wants. */
    data class Channels(var email: Boolean, var push: Boolean, var sms: Boolean)

    /** An account: its login, profile, address book and notification preferences. */
    data class Account(
        val id: String,
        var email: String,
        var password: String,
        var firstName: String,
        var lastName: String = "",
        var phoneNumber: String? = null,
        var wantsNewsletter: Boolean = false,
        val isGuest: Boolean = false,
        val addresses: MutableList<Address> = mutableListOf(),
        var defaultAddressId: Int = 0,
        var preOptOut: Boolean? = null,
        val preferences: MutableMap<String, Channels> = mutableMapOf(
            "transactional" to Channels(email = true, push = true, sms = false),
            "marketing" to Channels(email = false, push = false, sms = false)
        )
    )

    /** The accounts, by lower-case email address. */
    val accounts: MutableMap<String, Account> = ConcurrentHashMap()

    /** Access and refresh tokens issued, with the email of their account. */
    val accessTokens: MutableMap<String, String> = ConcurrentHashMap()
    val refreshTokens: MutableMap<String, String> = ConcurrentHashMap()

    /** One-time codes handed to guests at sign-up, and password-reset tokens (the link in the reset email), by email. */
    val oneTimeCodes: MutableMap<String, String> = ConcurrentHashMap()
    val resetTokens: MutableMap<String, String> = ConcurrentHashMap()

    /** A login provider a country offers (ProviderName "Google" or "Facebook"), with its client id and scopes. */
    data class SocialProvider(val name: String, val clientId: String, val scopes: List<String>)

    /** The social login providers of each tenant (upper case, as the app sends it). */
    val socialProviders: MutableMap<String, List<SocialProvider>> = ConcurrentHashMap(
        listOf("AU", "ES", "IE", "IT", "NZ").associateWith {
            listOf(
                SocialProvider("Google", "stub-google-client-id", listOf("email", "profile")),
                SocialProvider("Facebook", "stub-facebook-app-id", listOf("email", "public_profile"))
            )
        }
    )

    /** Where each tenant asks a new account for marketing consent (OptInFlow's ControlLocation) and the box's first state. */
    data class OptInFlow(val controlLocation: String, val controlDefaultValue: Boolean = false)

    val optInFlows: MutableMap<String, OptInFlow> = ConcurrentHashMap(
        listOf("AU", "ES", "IE", "IT", "NZ").associateWith { OptInFlow("OptInRegForm") }
    )

    private val ids = AtomicInteger(1000)

    /** Adds an account (as registration would); returns it. */
    fun register(email: String, password: String, firstName: String, lastName: String = "", isGuest: Boolean = false): Account =
        Account(UUID.randomUUID().toString(), email, password, firstName, lastName, isGuest = isGuest).also {
            accounts[email.lowercase()] = it
        }

    /** Forgets every account and token. */
    fun clear() {
        listOf(accounts, accessTokens, refreshTokens, oneTimeCodes, resetTokens).forEach { it.clear() }
    }

    /** The token an account is logged in with: a JWT whose payload names the account, as ParseTokenUseCase reads it. */
    private fun issueTokens(account: Account): Map<String, Any> {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(
            com.google.gson.Gson().toJson(
                mapOf(
                    "sub" to account.id,
                    "global_user_id" to account.id,
                    "email" to account.email,
                    "name" to "${account.firstName} ${account.lastName}".trim(),
                    "given_name" to account.firstName,
                    "family_name" to account.lastName,
                    "jti" to UUID.randomUUID().toString()
                )
            ).toByteArray()
        )
        val accessToken = "$header.$payload.${UUID.randomUUID()}"
        val refreshToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = account.email.lowercase()
        refreshTokens[refreshToken] = account.email.lowercase()
        return mapOf("access_token" to accessToken, "refresh_token" to refreshToken, "expires_in" to 3600, "token_type" to "Bearer")
    }

    /** The account whose access token the call carries; a call without a valid one is refused (401). */
    private fun accountOf(call: Backend.Call): Account? {
        val token = call.headers["authorization"].orEmpty().removePrefix("Bearer ").trim()
        return accessTokens[token]?.let { accounts[it] }
    }

    private val unauthorized = Backend.Reply(401, mapOf("error" to "invalid_token"))

    private fun Account.addressesJson() = mapOf(
        "DefaultAddress" to defaultAddressId,
        "Addresses" to addresses.map {
            mapOf(
                "AddressId" to it.id, "AddressName" to it.name, "Line1" to it.line1, "Line2" to it.line2,
                "Line3" to it.line3, "Line4" to it.line4, "City" to it.city, "ZipCode" to it.zipCode
            )
        }
    )

    private fun Account.preferencesJson() = preferences.mapValues { (_, channels) ->
        mapOf("channel" to mapOf("email" to channels.email, "push" to channels.push, "sms" to channels.sms))
    }

    /** The UK names of the two notification categories. */
    private val ukPreferenceKeys = mapOf("transactional" to "orderstatus", "marketing" to "news")

    private fun com.google.gson.JsonObject.text(name: String): String? =
        get(name)?.takeUnless { it.isJsonNull }?.asString

    fun install(backend: Backend): Backend = backend
        // AuthorizationService.connect (login: password, one-time code, refresh) and, on the same path,
        // KongTokenService's client-credentials token (AppApi.clientTokens).
        .on("POST", "/[^/]+/connect/token") { call, _ ->
            val form = call.form
            when (form["grant_type"]) {
                "password" -> {
                    val account = accounts[form["username"].orEmpty().lowercase()]
                    if (account == null || account.password != form["password"]) {
                        Backend.Reply(400, mapOf("error" to "invalid_grant"))
                    } else {
                        issueTokens(account)
                    }
                }
                "otac" -> oneTimeCodes.remove(form["assertion"].orEmpty())
                    ?.let { accounts[it] }?.let(::issueTokens)
                    ?: Backend.Reply(400, mapOf("error" to "invalid_grant"))
                "refresh_token" -> refreshTokens.remove(form["refresh_token"].orEmpty())
                    ?.let { accounts[it] }?.let(::issueTokens)
                    ?: Backend.Reply(400, mapOf("error" to "invalid_grant"))
                "client_credentials" -> {
                    val token = UUID.randomUUID().toString()
                    AppApi.clientTokens[token] = form["client_id"].orEmpty()
                    mapOf("access_token" to token, "expires_in" to 3600, "token_type" to "Bearer")
                }
                // Social logins (facebook, google): the stand-in knows no social accounts.
                else -> Backend.Reply(400, mapOf("error" to "unsupported_grant_type"))
            }
        }
        // UkAccountService: the terms a new account accepts, then the account.
        .on("GET", "/terms") { _, _ -> mapOf("Id" to 1) }
        .on("POST", "/consumers") { call, _ ->
            val body = call.body!!.asJsonObject
            val email = body.text("EmailAddress").orEmpty()
            val password = body.text("Password").orEmpty()
            when {
                email.isBlank() || password.isBlank() -> Backend.Reply(400, mapOf("error" to "invalid details"))
                accounts.containsKey(email.lowercase()) -> Backend.Reply(409, mapOf("error" to "account exists"))
                else -> {
                    val account = register(email, password, body.text("FirstName").orEmpty(), body.text("LastName").orEmpty())
                    account.wantsNewsletter = body["WantsNewsletter"]?.asBoolean ?: false
                    mapOf("Id" to account.id)
                }
            }
        }
        // GlobalAccountService: password resets (ask, check the link's token, set the new password).
        .on("POST", "/consumers/[^/]+/password-resets") { call, _ ->
            val email = call.body!!.asJsonObject.text("EmailAddress").orEmpty().lowercase()
            if (accounts.containsKey(email)) {
                resetTokens[UUID.randomUUID().toString()] = email
                Backend.Reply(201)
            } else {
                Backend.Reply(404, mapOf("errors" to listOf(mapOf("errorCode" to "EmailAddressNotFound"))))
            }
        }
        .on("GET", "/consumers/[^/]+/password-resets/([^/]+)") { _, match ->
            resetTokens[match.groupValues[1]]?.let { email ->
                mapOf("email" to accounts[email]?.email, "globalUserId" to accounts[email]?.id)
            } ?: Backend.Reply(404, mapOf("errors" to listOf(mapOf("errorCode" to "ResetFlowNotFound"))))
        }
        .on("PUT", "/consumers/[^/]+/password-resets/([^/]+)") { call, match ->
            val account = resetTokens.remove(match.groupValues[1])?.let { accounts[it] }
            val password = call.body!!.asJsonObject.text("Password").orEmpty()
            if (account == null || password.isBlank()) {
                Backend.Reply(400, mapOf("errors" to listOf(mapOf("errorCode" to "InvalidToken"))))
            } else {
                account.password = password
                Backend.Reply(204)
            }
        }
        // IntlAccountService: registration (a form: EmailAddress, Password, Tenant), then the app logs in.
        .on("POST", "/account/register") { call, _ ->
            val email = call.form["EmailAddress"].orEmpty()
            val password = call.form["Password"].orEmpty()
            when {
                email.isBlank() || password.isBlank() -> Backend.Reply(400, mapOf("error" to "invalid details"))
                accounts.containsKey(email.lowercase()) -> Backend.Reply(409, mapOf("error" to "account exists"))
                else -> register(email, password, "").let { Backend.Reply(200) }
            }
        }
        // IntlAccountService: a forgotten password (200: the reset email is sent; 404: no such account), then the link's new password.
        .on("POST", "/account/forgotpassword") { call, _ ->
            val email = call.body!!.asJsonObject.text("EmailAddress").orEmpty().lowercase()
            if (accounts.containsKey(email)) {
                resetTokens[UUID.randomUUID().toString()] = email
                Backend.Reply(200)
            } else {
                Backend.Reply(404)
            }
        }
        .on("POST", "/account/resetpassword/([^/]+)") { call, match ->
            val account = resetTokens.remove(match.groupValues[1])?.let { accounts[it] }
            val password = call.body!!.asJsonObject.text("Password").orEmpty()
            if (account == null || password.isBlank()) {
                Backend.Reply(400)
            } else {
                account.password = password
                Backend.Reply(200)
            }
        }
        // IntlAccountService: the social login providers of the tenant asked for.
        .on("GET", "/account/socialproviders") { call, _ ->
            mapOf("Providers" to socialProviders[call.query["tenant"].orEmpty()].orEmpty().map {
                mapOf("ProviderName" to it.name, "ClientId" to it.clientId, "Scopes" to it.scopes)
            })
        }
        // GlobalAccountService: a new account (registration) or a guest, who gets a one-time login code.
        .on("POST", "/consumers/[^/]+") { call, _ ->
            val body = call.body!!.asJsonObject
            val email = body.text("emailAddress").orEmpty()
            val guest = body.text("registrationSource") == "Guest"
            val existing = accounts[email.lowercase()]
            when {
                email.isBlank() -> Backend.Reply(400, mapOf("error" to "invalid details"))
                existing != null && !(guest && existing.isGuest) -> Backend.Reply(409, mapOf("error" to "account exists"))
                else -> {
                    val account = existing ?: register(
                        email, body.text("password") ?: UUID.randomUUID().toString(),
                        body.text("firstName").orEmpty(), body.text("lastName").orEmpty(), isGuest = guest
                    )
                    val code = UUID.randomUUID().toString()
                    oneTimeCodes[code] = account.email.lowercase()
                    mapOf("type" to "otac", "token" to code)
                }
            }
        }
        // UkConsumerService and IntlConsumerService: the logged-in account's profile.
        .on("GET", "/consumer") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            mapOf(
                "Id" to account.id, "CreatedDate" to "2026-01-01T00:00:00Z", "EmailAddress" to account.email,
                "FirstName" to account.firstName, "LastName" to account.lastName, "PhoneNumber" to account.phoneNumber,
                "DateOfBirth" to "", "TermsAndConditionsId" to 1, "ConsumerStatus" to "Active"
            )
        }
        .on("GET", "/consumer/me") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            mapOf(
                "Name" to "${account.firstName} ${account.lastName}".trim(), "Email" to account.email,
                "CanChangePhoneNumber" to true, "PhoneNumber" to account.phoneNumber,
                "WantsNewsletter" to account.wantsNewsletter, "ConsumerStatus" to "Active"
            )
        }
        .on("PUT", "/consumer/me") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            val body = call.body!!.asJsonObject
            body.text("Name")?.let { name ->
                account.firstName = name.substringBefore(' ')
                account.lastName = name.substringAfter(' ', "")
            }
            val newEmail = body.text("Email")
            val taken = newEmail != null && !newEmail.equals(account.email, true) && accounts.containsKey(newEmail.lowercase())
            if (!taken && newEmail != null && !newEmail.equals(account.email, true)) {
                accounts.remove(account.email.lowercase())
                account.email = newEmail
                accounts[newEmail.lowercase()] = account
                listOf(accessTokens, refreshTokens).forEach { tokens ->
                    tokens.replaceAll { _, email -> if (accounts[email] == null) newEmail.lowercase() else email }
                }
            }
            body.text("PhoneNumber")?.let { account.phoneNumber = it }
            body["WantsNewsletter"]?.takeUnless { it.isJsonNull }?.let { account.wantsNewsletter = it.asBoolean }
            mapOf(
                "ShouldRefreshToken" to false,
                "Errors" to if (taken) listOf(mapOf("Property" to "Email", "Status" to 409, "Message" to "Email address already in use")) else emptyList()
            )
        }
        .on("PUT", "/consumer/me/password") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            val body = call.body!!.asJsonObject
            if (body.text("OldPassword") != account.password) {
                Backend.Reply(400, mapOf("Errors" to listOf(mapOf("Code" to "IncorrectPassword"))))
            } else {
                account.password = body.text("NewPassword").orEmpty()
                // 200, not 204, as for the address delete: the app's Unit suspend call fails on a 204.
                Backend.Reply(200)
            }
        }
        // The credit held for the tenant (CheckoutApi.credit, in minor units; a redeemed gift card raises it).
        .on("GET", "/consumer/me/credit") { call, _ ->
            accountOf(call) ?: return@on unauthorized
            val tenant = call.headers["accept-tenant"].orEmpty().lowercase()
            mapOf("Balance" to (CheckoutApi.credit[tenant] ?: 0) / 100.0, "Entries" to emptyList<Any>())
        }
        // IntlConsumerService: where the tenant asks for marketing consent, and the new account's answers
        // (a pre-opt-out, then the opt-in: an account that did not opt out before is opted in).
        .on("GET", "/consumer/me/optinflow") { call, _ ->
            accountOf(call) ?: return@on unauthorized
            val flow = optInFlows[call.headers["accept-tenant"].orEmpty()] ?: OptInFlow("None")
            mapOf(
                "OptInFlow" to mapOf(
                    "AndroidEnabled" to true, "AndroidSocialLoginEnabled" to true, "Enabled" to true, "SocialLoginEnabled" to true,
                    "iOSEnabled" to true, "iOSSocialLoginEnabled" to true, "OptInStage" to "Registration",
                    "ControlLocation" to flow.controlLocation, "ControlDefaultValue" to flow.controlDefaultValue
                )
            )
        }
        .on("PUT", "/consumer/me/preoptout") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            account.preOptOut = call.form["PreRegistrationOptOut"].toBoolean()
            Backend.Reply(200)
        }
        .on("PUT", "/consumer/me/optin") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            account.wantsNewsletter = call.form["RegistrationOptIn"].toBoolean() || account.preOptOut == false
            Backend.Reply(200)
        }
        // IntlConsumerService and UkConsumerService: the account's notification preferences, in each API's form.
        .on("GET", "/consumer/me/notificationpreferences") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            account.preferencesJson()
        }
        .on("PUT", "/consumer/me/notificationpreferences") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            call.body!!.asJsonObject.entrySet().forEach { (key, value) ->
                val channel = value.asJsonObject["channel"].asJsonObject
                account.preferences[key] = Channels(channel["email"].asBoolean, channel["push"].asBoolean, channel["sms"].asBoolean)
            }
            Backend.Reply(200)
        }
        .on("GET", "/consumer/preferences") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            mapOf("Preferences" to account.preferences.map { (key, channels) ->
                mapOf("Key" to ukPreferenceKeys[key], "Email" to channels.email, "Push" to channels.push, "Sms" to channels.sms)
            })
        }
        .on("PUT", "/consumer/preferences") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            call.body!!.asJsonObject["Preferences"].asJsonArray.map { it.asJsonObject }.forEach { preference ->
                val key = ukPreferenceKeys.entries.first { it.value == preference.text("Key") }.key
                account.preferences[key] = Channels(preference["Email"].asBoolean, preference["Push"].asBoolean, preference["Sms"].asBoolean)
            }
            Backend.Reply(200)
        }
        // IntlConsumerService: the address book (list, add, change, delete).
        .on("GET", "/consumer/me/addresses") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            account.addressesJson()
        }
        .on("POST", "/consumer/me/addresses") { call, _ ->
            val account = accountOf(call) ?: return@on unauthorized
            val body = call.body!!.asJsonObject
            val address = Address(
                ids.incrementAndGet(), body.text("AddressName").orEmpty(), body.text("Line1"), body.text("Line2"),
                body.text("Line3"), body.text("Line4"), body.text("City"), body.text("ZipCode")
            )
            require(!address.line1.isNullOrBlank() && !address.city.isNullOrBlank()) { "An address needs a first line and a city" }
            account.addresses += address
            if (account.defaultAddressId == 0) account.defaultAddressId = address.id
            mapOf("AddressId" to address.id)
        }
        .on("PUT", "/consumer/me/addresses/([0-9]+)") { call, match ->
            val account = accountOf(call) ?: return@on unauthorized
            val address = account.addresses.firstOrNull { it.id == match.groupValues[1].toInt() } ?: return@on Backend.Reply(404)
            val body = call.body!!.asJsonObject
            address.name = body.text("AddressName") ?: address.name
            address.line1 = body.text("Line1")
            address.line2 = body.text("Line2")
            address.line3 = body.text("Line3")
            address.line4 = body.text("Line4")
            address.city = body.text("City")
            address.zipCode = body.text("ZipCode")
            account.addressesJson()["Addresses"].let { (it as List<*>).first { a -> (a as Map<*, *>)["AddressId"] == address.id } }
        }
        .on("DELETE", "/consumer/me/addresses/([0-9]+)") { call, match ->
            val account = accountOf(call) ?: return@on unauthorized
            val id = match.groupValues[1].toInt()
            if (!account.addresses.removeIf { it.id == id }) return@on Backend.Reply(404)
            if (account.defaultAddressId == id) account.defaultAddressId = account.addresses.firstOrNull()?.id ?: 0
            // 200, not 204: the app's client (a Retrofit 2.9 suspend call returning Unit) fails on a 204's missing body.
            Backend.Reply(200)
        }
}
