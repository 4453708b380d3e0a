/*
 * Declares the app's navigation contract as one interface with a nested interface for each screen
 * area. Many areas pair a method that returns nothing with a method that returns an Intent, so a
 * caller either leaves starting the screen to the implementation or gets back an Intent it can
 * start, wrap or stack itself. Nested data classes and enums carry the arguments, and most of them
 * are Parcelable so they can be written into an Intent or Bundle. The companion object holds
 * string constants for a scheme, query keys and extra keys.
 */
package com.renvalio.dispatcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.wallet.PaymentData
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.model.ConsumerAddress
import kotlinx.parcelize.Parcelize

/**
 * Dispatcher declares no abstract members of its own. It only scopes the nested interfaces and the
 * companion, so a class can implement any subset of the nested interfaces without implementing the
 * others.
 */
interface Dispatcher {

    /**
     * Both methods take the same createActivityStack flag, so a home screen reached through either
     * method can get the same stack choice. createHomeIntent lets the caller start the Intent
     * itself.
     */
    interface Home {
        fun goToHomeScreen(context: Context, createActivityStack: Boolean)
        fun createHomeIntent(context: Context, createActivityStack: Boolean): Intent
    }

    interface Splash {
        fun createSplashScreenIntent(context: Context): Intent
    }

    /**
     * Location has no Intent factory, so it can only be reached through this method. navItemId,
     * postcode and city may each be null on their own, while countryCode and environment are
     * always required.
     */
    interface Location {
        fun goToLocationScreen(
            context: Context,
            navItemId: Int?,
            postcode: String?,
            city: String?,
            countryCode: CountryCode,
            environment: Environment
        )
    }

    /**
     * The overloads without Args take only a Context. Callers that need the deep-link variant must
     * use the Args overloads.
     */
    interface CountrySwitcher {
        fun goToCountrySwitchScreen(context: Context)
        fun goToCountrySwitchScreen(context: Context, args: Args)
        fun createCountrySwitchScreenIntent(context: Context): Intent
        fun createCountrySwitchScreenIntent(context: Context, args: Args): Intent

        /**
         * Args is sealed, so a when over it is exhaustive with just Generic and FromDeepLink. Each
         * subclass overrides the open countryCodeToSwitchTo and passes the same value to the super
         * constructor, which keeps the base property and the subclass property equal.
         */
        sealed class Args(open val countryCodeToSwitchTo: CountryCode) : Parcelable {

            @Parcelize
            data class Generic(
                override val countryCodeToSwitchTo: CountryCode,
            ) : Args(countryCodeToSwitchTo), Parcelable

            @Parcelize
            data class FromDeepLink(
                override val countryCodeToSwitchTo: CountryCode,
                val deepLinkOriginalIntent: Intent
            ) : Args(countryCodeToSwitchTo), Parcelable
        }
    }

    /**
     * restaurantId is a Long here, while RestaurantInfo and Reviews take restaurant ids as String,
     * so callers moving between these areas must convert. postcode is required, but lat, lng and
     * deliveryPostcode may each be null on their own.
     */
    interface Restaurant {
        fun goToRestaurantScreen(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?,
            postcode: String,
            lat: Double?,
            lng: Double?,
            deliveryPostcode: String?
        )

        fun createRestaurantIntent(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?,
            postcode: String,
            lat: Double?,
            lng: Double?,
            deliveryPostcode: String?
        ): Intent
    }

    /**
     * Menu has one pair of methods for each entry point, such as search results, an order, a
     * favourite tile, checkout, a deep link, the active basket finder and a reorder. Their
     * parameters differ in which values are nullable.
     */
    interface Menu {
        fun goToMenuScreenFromSerp(
            context: Context,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String?,
            cuisines: String,
            ratingAverage: Double?,
            ratingCount: Int?,
            areaId: String?,
            latitude: Double?,
            longitude: Double?,
            dishVariationId: String?,
            origin: Origin
        )
        /**
         * The Intent factory is named for both search results and home, while its Unit counterpart
         * is named for search results only. Callers tell the two cases apart through origin.
         */
        fun createMenuIntentFromSerpOrHome(
            context: Context,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String?,
            cuisines: String,
            ratingAverage: Double?,
            ratingCount: Int?,
            areaId: String?,
            latitude: Double?,
            longitude: Double?,
            dishVariationId: String?,
            origin: Origin
        ): Intent
        /**
         * Origin is also taken by GlobalRestaurant.goToRestaurantMenuScreen, so adding a value
         * affects both areas and any exhaustive when over Origin. UNKNOWN is available when none
         * of the other values applies.
         */
        enum class Origin {
            SERP, SERP_ACTIVE_BASKET_FINDER, HOME_RECOMMENDED_DISH, HOME_RECOMMENDED_RESTAURANT,
            HOME_ACTIVE_BASKET_FINDER, DEEP_LINK, ORDERS_ACTIVE_BASKET_FINDER, UNKNOWN }
        /**
         * Here the flag is named isSearchLocation, but createMenuIntentFromOrder names it
         * isSearchPosition. Callers that use named arguments must spell it to match each method.
         */
        fun goToMenuScreenFromOrder(
            context: Context,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String,
            areaId: String,
            isSearchLocation: Boolean,
            latitude: Double?,
            longitude: Double?
        )
        fun createMenuIntentFromOrder(
            context: Context,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String,
            areaId: String,
            isSearchPosition: Boolean,
            latitude: Double?,
            longitude: Double?
        ): Intent

        /**
         * Defaults declared on an interface method apply to every implementation, and Kotlin
         * forbids an override from declaring its own defaults. That makes latitude and longitude
         * null whenever a caller omits them.
         */
        fun goToMenuScreenFromFavouriteTile(
            context: Context,
            restaurantSeoName: String,
            postcode: String?,
            latitude: Double? = null,
            longitude: Double? = null
        )
        fun createMenuIntentFromFavouriteTile(
            context: Context,
            restaurantSeoName: String,
            postcode: String?,
            latitude: Double? = null,
            longitude: Double? = null
        ): Intent

        fun goToMenuScreenFromCheckout(
            context: Context,
            restaurantSeoName: String,
            postcode: String?,
            latitude: Double? = null,
            longitude: Double? = null
        )
        fun createMenuIntentFromCheckout(
            context: Context,
            restaurantSeoName: String,
            postcode: String?,
            latitude: Double? = null,
            longitude: Double? = null
        ): Intent

        /**
         * Unlike its Intent counterparts, this takes no coordinates.
         */
        fun goToMenuScreenFromDeepLink(context: Context, restaurantSeoName: String)
        fun createMenuIntentFromDeepLink(context: Context, restaurantSeoName: String): Intent
        /**
         * This overload requires both coordinates as non-null Doubles. A caller holding nullable
         * values must use the two-argument overload or unwrap the values first.
         */
        fun createMenuIntentFromDeepLink(
            context: Context,
            restaurantSeoName: String,
            latitude: Double,
            longitude: Double
        ): Intent

        /**
         * This has the same shape as goToMenuScreenFromOrder, except that logoUrl and areaId may
         * be null and origin is passed explicitly.
         */
        fun goToMenuScreenFromActiveBasketFinder(
            context: Context,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String?,
            areaId: String?,
            isSearchLocation: Boolean,
            latitude: Double?,
            longitude: Double?,
            origin: Origin
        )
        fun createMenuIntentFromActiveBasketFinder(
            context: Context,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String?,
            areaId: String?,
            isSearchLocation: Boolean,
            latitude: Double?,
            longitude: Double?,
            origin: Origin
        ): Intent

        /**
         * locationParams is the Parcelable Reorder.LocationParams and may be null. basketId is a
         * String here, while the legacy Checkout methods take basketId as a Long.
         */
        fun createMenuIntentFromReorder(
            context: Context,
            restaurantSeoName: String,
            basketId: String,
            locationParams: Reorder.LocationParams?
        ): Intent

        /**
         * This takes exactly the same arguments as createMenuIntentFromReorder and is the
         * Unit-returning counterpart to it.
         */
        fun goToBasketFromReorder(
            context: Context,
            restaurantSeoName: String,
            basketId: String,
            locationParams: Reorder.LocationParams?
        )
    }

    /**
     * Each of the two overloads has an extra restaurantId String.
     */
    interface RestaurantInfo {
        fun goToRestaurantInfoScreen(context: Context, restaurantSeoName: String)
        fun goToRestaurantInfoScreen(context: Context, restaurantSeoName: String, restaurantId: String)
        fun createRestaurantInfoIntent(context: Context, restaurantSeoName: String): Intent
        fun createRestaurantInfoIntent(context: Context, restaurantSeoName: String, restaurantId: String): Intent
    }

    interface AppSettings {
        fun goToAppSettingsScreen(context: Context)
        fun createAppSettingsScreenIntent(context: Context): Intent
    }

    interface Settings {
        fun goToSettingsScreen(context: Context)
        fun createSettingsScreenIntent(context: Context): Intent
    }

    interface Debug {
        fun goToDebugScreen(context: Context)
        fun createDebugScreenIntent(context: Context): Intent
    }

    /**
     * The Unit method requires an Activity, but the Intent factory accepts any Context.
     */
    interface Checkout {
        fun goToCheckoutScreenFromGlobalBasket(
            context: Activity,
            params: CheckoutDispatcher.DispatcherData
        )
        fun createCheckoutIntentFromGlobalBasket(
            context: Context,
            params: CheckoutDispatcher.DispatcherData
        ): Intent

        /**
         * hasOptedInToMarketing defaults to null, and the trailing comma after it is legal Kotlin.
         */
        fun goToPayWithGoogleScreen(
            activity: Activity,
            selectedTime: Long,
            orderId: String,
            orderAsap: Boolean,
            paymentData: PaymentData,
            hasOptedInToMarketing: Boolean? = null,
        )

        /**
         * Overload choice depends on the sixth argument. Called with an Activity and five
         * arguments, the call resolves to the Activity overload through its default. Passing a
         * DispatcherData as the sixth argument selects this overload, which takes any Context.
         */
        fun goToPayWithGoogleScreen(
            context: Context,
            selectedTime: Long,
            orderId: String,
            orderAsap: Boolean,
            paymentData: PaymentData,
            checkoutData: CheckoutDispatcher.DispatcherData
        )

        /**
         * Of the address and user fields, only userAddressLine2 may be null.
         */
        fun goToPayWithPayPalScreen(
            activity: Activity,
            selectedTime: Long,
            orderId: String,
            orderAsap: Boolean,
            clientToken: String,
            userAddressLine1: String,
            userAddressLine2: String?,
            userAddressPostcode: String,
            userAddressCity: String,
            userName: String,
            userPhoneNumber: String,
            hasOptedInToMarketing: Boolean? = null
        )

        @Deprecated("temporary and legacy only")
        fun goToCheckoutIntl(activity: Activity, basketId: Long)

        @Deprecated("temporary legacy only")
        fun goToWebCheckout(activity: Activity, basketId: Long)
        /**
         * Passing a literal null as the second argument resolves to this overload, because the
         * deprecated one takes a non-null Long basketId.
         */
        fun goToWebCheckout(
            activity: Activity,
            orderId: String?,
            hasOptedInToMarketing: Boolean? = null
        )
    }

    interface Feedback {
        fun goToFeedbackScreen(context: Context)
        /**
         * Every parameter after context defaults to null, so createFeedbackIntent(context)
         * compiles. variables is typed as the concrete HashMap, so a plain Map must be copied into
         * one first.
         */
        fun createFeedbackIntent(
            context: Context,
            lorroviaFormId: String? = null,
            variables: HashMap<String, String>? = null,
            screenshotUri: String? = null
        ): Intent
    }

    interface Help {
        /**
         * Both orderId and msg may be null. createHelpCentreScreenIntent takes the same pair for
         * callers that want the Intent instead.
         */
        fun goToHelpScreen(context: Context, orderId: String?, msg: String?)
        fun goToHelpArticleScreen(context: Context, articleId: String)
        fun goToFaqListScreen(context: Context)

        /**
         * This factory takes only a Context and has no Unit counterpart.
         */
        fun createUkInfoHelpScreenIntent(context: Context): Intent
        fun createHelpCentreScreenIntent(context: Context, orderId: String?, msg: String?): Intent
        fun createHelpArticleScreenIntent(context: Context, articleId: String): Intent
    }

    interface Legal {
        fun goToLegalScreen(context: Context)
    }
    /**
     * Offers and stamp cards each get their own method pair.
     */
    interface OfferList {
        fun goToOfferListScreen(context: Context)
        fun goToStampCardsScreen(context: Context)

        fun createOfferListIntent(context: Context): Intent
        fun createStampCardsIntent(context: Context): Intent
    }
    interface GiftCards {
        fun createGiftCardsIntent(context: Context): Intent
    }
    /**
     * Methods ending in ForResult take a caller-chosen requestCode, so the result can be matched
     * to the request. The reset and change password methods accept any Context.
     */
    interface Account {
        fun launchLoginScreen(activity: Activity)
        fun launchAdaptiveLoginScreen(activity: Activity)
        fun goToLoginScreenForResult(activity: Activity, requestCode: Int)
        /**
         * pendingIntent is passed as an Intent object.
         */
        fun goToLoginScreenWithPendingIntent(activity: Activity, pendingIntent: Intent)
        fun goToLoginScreenAllowGuestForResult(activity: Activity, requestCode: Int)
        fun goToRegisterScreenForResult(activity: Activity, requestCode: Int)
        fun goToResetPasswordScreen(context: Context, preFillEmail: String?)
        fun goToResetPasswordScreen(context: Context)
        fun goToChangePasswordScreen(context: Context, token: String)

        @Deprecated(
            message = "DO NOT USE - FOR LEGACY ONLY",
            replaceWith = ReplaceWith("goToLoginScreenForResult(activity, requestCode)")
        )
        /**
         * ReplaceWith lets the IDE offer goToLoginScreenForResult as the replacement for calls to
         * this method.
         */
        fun authenticate(activity: FragmentActivity, callback: AuthenticationCallback)

        /**
         * authenticationCancelled has a default body that returns Unit. Implementers therefore
         * only have to override the success and failure callbacks.
         */
        interface AuthenticationCallback {
            fun authenticationSuccessful()

            fun authenticationFailed()

            fun authenticationCancelled() = Unit
        }
    }
    interface Reviews {
        /**
         * restaurantName, numberOfRatings and ratingAverage may each be null. fromDeepLink is
         * always stated explicitly because it has no default.
         */
        fun goToReviewsScreen(
            context: Context,
            restaurantId: String,
            restaurantName: String?,
            numberOfRatings: Long?,
            ratingAverage: Double?,
            fromDeepLink: Boolean
        )

        fun createReviewsIntent(
            context: Context,
            restaurantId: String,
            restaurantName: String?,
            numberOfRatings: Long?,
            ratingAverage: Double?,
            fromDeepLink: Boolean
        ): Intent

        /**
         * The deep-link variants identify the restaurant by SEO name instead of by id.
         */
        fun goToReviewsDeepLinkScreen(context: Context, restaurantSeoName: String)
        fun createReviewsDeepLinkIntent(context: Context, restaurantSeoName: String): Intent
    }

    interface Orders {
        /**
         * Every method in Orders takes a CountryCode and an Environment, as Location and RateOrder
         * do.
         */
        fun goToOrdersHistory(
            context: Context,
            countryCode: CountryCode,
            environment: Environment
        )
        fun goToOrderDetails(
            context: Context,
            orderId: String,
            friendlyId: String,
            countryCode: CountryCode,
            environment: Environment
        )
        /**
         * This overload adds isFromHomeOrderTile and has no default. Callers that omit it resolve
         * to the five-argument overload.
         */
        fun goToOrderDetails(
            context: Context,
            orderId: String,
            friendlyId: String,
            countryCode: CountryCode,
            environment: Environment,
            isFromHomeOrderTile: Boolean
        )

        fun goToOrderReview(
            context: Context,
            restaurantId: String,
            friendlyId: String,
            isDeliveryOrder: Boolean,
            countryCode: CountryCode,
            environment: Environment
        )

        /**
         * orderId and friendlyId are nullable here, though the goToOrderDetails overloads require
         * them.
         */
        fun createOrdersIntent(
            context: Context,
            orderId: String?,
            friendlyId: String?,
            countryCode: CountryCode,
            environment: Environment,
            fromOrderConfirmation: Boolean,
            fromHomeOrderTile: Boolean
        ): Intent

        /**
         * RateOrder declares a createRateOrderIntent with a different parameter list, with seven
         * parameters instead of six. A class implementing both interfaces therefore gets two
         * overloads rather than a clash.
         */
        fun createRateOrderIntent(
            context: Context,
            countryCode: CountryCode,
            environment: Environment,
            orderId: String?,
            restaurantId: String?,
            isDeliveryOrder: Boolean
        ): Intent
    }

    interface RateOrder {
        /**
         * orderId and restaurantId are non-null here, and fromNotification is an extra flag.
         */
        fun goToRateOrderScreen(
            context: Context,
            orderId: String,
            restaurantId: String,
            isDelivery: Boolean,
            fromNotification: Boolean,
            countryCode: CountryCode,
            environment: Environment
        )

        fun createRateOrderIntent(
            context: Context,
            orderId: String,
            restaurantId: String,
            isDelivery: Boolean,
            fromNotification: Boolean,
            countryCode: CountryCode,
            environment: Environment
        ): Intent
    }

    interface AddressBook {
        /**
         * The replacement is named only as createAddressBookIntent, and its parameters differ from
         * this method's.
         */
        @Deprecated("legacy only", replaceWith = ReplaceWith("createAddressBookIntent"))
        fun createAddressBookIntentIntl(
            context: Context,
            addressWrapper: Args.AddressWrapper?,
            requireGeocodeableAddress: Boolean
        ): Intent

        fun createAddressBookIntent(
            context: Context,
            returnAddressOnClick: Boolean,
            requireGeocodeableAddress: Boolean,
            initialAddress: ConsumerAddress?
        ): Intent

        /**
         * Each argument after context has a default, so createAddressIntent(context) compiles.
         */
        fun createAddressIntent(
            context: Context,
            address: Args.Address? = null,
            requireGeocodeableAddress: Boolean = false,
            displayGeocodingError: Boolean = false
        ): Intent

        /**
         * Args is sealed but has no subclasses. The nested types only use it as a namespace, and
         * because a sealed class is abstract, Args itself cannot be constructed.
         */
        sealed class Args {
            @Parcelize
            data class AddressWrapper(val addresses: List<Address>?) : Parcelable
            @Parcelize
            data class Address(
                val addressId: Int?,
                val addressName: String,
                val line1: String?,
                val line2: String?,
                val line3: String?,
                val line4: String?,
                val city: String?,
                val zipCode: String?
            ) : Parcelable

            enum class AddressAction { ADD, DELETE, UPDATE, SELECT }
        }
    }

    interface PlayStore {
        /**
         * Only the store Intent has a Unit counterpart. The website Intent is available only as a
         * factory.
         */
        fun goToPlayStore(context: Context)
        fun createPlayStoreIntent(context: Context): Intent
        fun createPlayStoreWebSiteIntent(context: Context): Intent
    }
    interface Reorder {
        /**
         * friendlyOrderId and orderId are passed separately, and locationParams may be null.
         */
        fun goToReorderScreen(
            context: Context,
            orderId: String,
            friendlyOrderId: String,
            restaurantId: String,
            restaurantSeoName: String,
            fromReorderTile: Boolean,
            locationParams: LocationParams?
        )

        /**
         * Menu's reorder methods take this type, and it is Parcelable so it can be written into
         * their Intents. bestPostcode is always present, but either coordinate may be null.
         */
        @Parcelize
        data class LocationParams(
            val bestPostcode: String,
            val isSearchLocation: Boolean,
            val latitude: Double?,
            val longitude: Double?
        ) : Parcelable
    }

    interface Serp {
        /**
         * Postcode and LatLong both require a postcode, and LatLong adds non-null coordinates.
         * These classes are not Parcelable, unlike most argument classes in this contract.
         */
        sealed class Args {
            data class Postcode(
                val postcode: String,
                val title: String? = null,
                val sortAndFiltersArgs: SortAndFiltersArgs? = null,
                val navigation: Navigation? = null
            ) : Args()

            data class LatLong(
                val latitude: Double,
                val longitude: Double,
                val postcode: String,
                val title: String? = null,
                val sortAndFiltersArgs: SortAndFiltersArgs? = null,
                val navigation: Navigation? = null
            ) : Args()
        }

        /**
         * Every field defaults to null, so SortAndFiltersArgs() expresses no text, dish, cuisine,
         * sort or filter choice.
         */
        data class SortAndFiltersArgs(
            val textFilter: String? = null,
            val dishQuery: String? = null,
            val cuisines: List<String>? = null,
            val sortOrder: String? = null,
            val filters: List<String>? = null
        )

        /**
         * type is a free-form String and may be null.
         */
        data class Navigation(
            val type: String?
        )

        fun createSerpIntent(context: Context, args: Args): Intent
        fun goToRestaurantResultsScreen(context: Context, args: Args)
    }

    interface InfoScreens {
        fun goToCookiesPolicyScreen(context: Context)
        fun goToPrivacyPolicyScreen(context: Context)
        fun goToTermsAndConditionsScreen(context: Context)
    }

    interface Restart {
        /**
         * The Activity must be an AppCompatActivity. initialIntentAfterRestart defaults to null.
         */
        fun restartApplication(activity: AppCompatActivity, initialIntentAfterRestart: Intent? = null)
    }

    interface NotificationPreferences {
        fun goToNotificationPreferencesScreen(context: Context)
        fun createNotificationPreferencesScreenIntent(context: Context): Intent
    }

    interface StampCardsTermsAndConditions {
        /**
         * termsUrl has no default and must be supplied.
         */
        fun goToTermsAndConditions(context: Context, termsUrl: String)
    }

    interface GlobalRestaurant {
        /**
         * Each screen in GlobalRestaurant has a full overload and one that takes only the SEO
         * name. The full overload's optional values are nullable but have no defaults, so all of
         * them must be passed.
         */
        fun goToRestaurantInfoScreen(
            context: Context,
            restaurantSeoName: String,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
        )

        fun goToRestaurantInfoScreen(context: Context, restaurantSeoName: String)

        fun createRestaurantInfoIntent(
            context: Context,
            restaurantSeoName: String,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
        ): Intent

        fun createRestaurantInfoIntent(context: Context, restaurantSeoName: String): Intent

        fun goToRestaurantReviewsScreen(
            context: Context,
            restaurantSeoName: String,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
        )

        fun goToRestaurantReviewsScreen(context: Context, restaurantSeoName: String)

        fun createRestaurantReviewsIntent(
            context: Context,
            restaurantSeoName: String,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
        ): Intent

        fun createRestaurantReviewsIntent(context: Context, restaurantSeoName: String): Intent

        /**
         * origin has no default and follows defaulted parameters. A caller that skips any
         * defaulted parameter must name it, for example goToRestaurantMenuScreen(ctx, seo, null,
         * origin = Menu.Origin.DEEP_LINK).
         */
        fun goToRestaurantMenuScreen(
            context: Context,
            restaurantSeoName: String,
            postcode: String?,
            latitude: Double? = null,
            longitude: Double? = null,
            restaurantName: String = "",
            logoUrl: String? = null,
            ratingAverage: Double? = null,
            ratingCount: Int? = null,
            dishVariationId: String? = null,
            origin: Menu.Origin
        )

        fun createMenuIntent(context: Context, restaurantSeoName: String): Intent
    }

    /**
     * All of these are const vals, so they are compile-time constants usable in annotations and
     * when branches. From Kotlin they are reached as Dispatcher.NAME.
     */
    companion object {
        const val DISPATCHER_SCHEME = "dispatcher"
        const val QUERY_PARAM_LATITUDE = "latitude"
        const val QUERY_PARAM_LONGITUDE = "longitude"
        const val QUERY_PARAM_POSTCODE = "postcode"
        const val QUERY_PARAM_TITLE = "title"
        const val QUERY_PARAM_SORT_ORDER = "sortOrder"
        const val QUERY_PARAM_DISH_QUERY = "dish"
        /**
         * The delimiter is a single character, declared next to the cuisines and filters keys.
         */
        const val QUERY_PARAM_LIST_DELIMITER = "|"
        const val QUERY_PARAM_CUISINES = "cuisines"
        const val QUERY_PARAM_NAVIGATION = "navigation"
        const val QUERY_PARAM_PRE_FILTER = "filter"
        const val QUERY_PARAM_FILTERS = "filters"

        const val NAVIGATE_CUISINE_FILTER = "CuisineFilterScreen"

        const val TAG = "DISPATCHER"

        /**
         * These three keys carry a "Dispatcher." prefix, which sets them apart from the bare
         * query-parameter names above.
         */
        const val COUNTRY_CODE = "Dispatcher.CountryCode"
        const val ENVIRONMENT = "Dispatcher.Environment"

        const val DEEP_LINK = "Dispatcher.DeepLink"

        const val QUERY_PARAM_CREATE_ACTIVITY_STACK = "createActivityStack"
    }
}
