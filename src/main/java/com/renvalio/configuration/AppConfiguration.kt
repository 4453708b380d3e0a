package com.renvalio.configuration

/**
 * Configuration values for the app.
 */
data class AppConfiguration(
        // The website URL.
        val websiteUrl: String,
        // The money format e.g. %1$.2f.
        val moneyFormat: String = "%1\$.2f",
        // The money format with the currency symbol in front.
        val moneyFormatWithSymbol: String?,
        // The checkout error page url.
        val checkoutErrorUrl: String? = null,
        // The cookies policy url.
        val cookiesPolicyUrl: String?,
        // The privacy policy url.
        val privacyPolicyUrl: String?,
        // The terms and conditions url.
        val termsAndConditionsUrl: String?,
        // The moneyCurrencyCode e.g. GBP
        val moneyCurrencyCode: String?,
        // The account type.
        val accountType: String?,
        // The schema for deep links.
        val schema: String?,
        // The social client id.
        val socialClientId: String = "mobile_social",
        // The native client id.
        val nativeClientId: String = "mobile_native",
        // The one time access client id.
        val otacClientId: String = "",
        // The social client secret.
        val socialClientSecret: String = "YOUR_SOCIAL_CLIENT_SECRET",
        // The native client secret.
        val nativeClientSecret: String = "YOUR_NATIVE_CLIENT_SECRET",
        // The one time access client secret.
        val otacClientSecret: String = "",
        // The Kong client id.
        val kongClientId: String = "YOUR_KONG_CLIENT_ID",
        // The google places key
        val googlePlacesKey: String = "YOUR_GOOGLE_PLACES_KEY",
        // A list of country names for the google places search.
        val googlePlacesCountryList: List<String> = COMMON_GOOGLE_PLACES_COUNTRY_LIST,
        // A list of country names for the postcode search.
        val postcodeCountryList: List<String> = COMMON_POSTCODE_COUNTRY_LIST,
        // Device type
        val deviceType: String = "Android",
        // Pub-nub Subscriber key
        val pubNubSubscriberKey: String = "YOUR_PUBNUB_SUBSCRIBER_KEY",
        // Pub Nub origin.
        val pubNubOrigin: String = "pubsub.pubnub.com",
        // The Lorrovia app id.
        val lorroviaAppId: String = "YOUR_LORROVIA_APP_ID",
        // The feedback form identifier for the Lorrovia forms.
        val lorroviaFeedbackFormId: String = "YOUR_LORROVIA_FEEDBACK_FORM_ID",
        // The current version code of the app.
        val versionCode: Long,
        // The device model.
        val deviceModel: String,
        // The facebook app id.
        val facebookAppId: String,
        // The scheme of deep links opened while logged out.
        val loggedOutScheme: String? = null,
        // The Google sign-in server client id, where the country has one.
        val serverClientId: String? = null,
        // The host serving the policy pages in the LOCAL environment.
        val localHost: String? = null
) {

    // The website URL without the "http(s)://www." prefix.
    val shortWebsiteUrl: String get() = websiteUrl.replace("https://www.", "").replace("http://www.", "")
}

/**
 * Countries whose location search goes through Google places (an address chosen from suggestions), by
 * their [CountryCode] name, as ProductionSuggestionSourceChecker compares them.
 */
val COMMON_GOOGLE_PLACES_COUNTRY_LIST: List<String> = listOf("IE", "ES", "IT", "AU", "NZ")

/**
 * Countries whose location search takes a typed postcode, by their [CountryCode] name.
 */
val COMMON_POSTCODE_COUNTRY_LIST: List<String> = listOf("UK", "DK", "NO")
