/*
 * Wires deep-link handling and Google Pay setup into Dagger. provideDeepLinksController builds a
 * DeepLinkController from mapping blocks, each naming URL schemes, hosts and path patterns plus a
 * factory that builds a Command from the injected dispatchers. That controller is wrapped in
 * DeepLinkViewModel.Factory, which providesGlobalDeepLinkIntegration hands to a ViewModelProvider
 * scoped to the current activity. The Google Pay providers form a separate chain:
 * providesPaymentsClient builds a Wallet PaymentsClient, which is passed, with a copy of Gson, to
 * GooglePayPaymentsUtil.
 */
package com.renvalio.links.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.renvalio.checkout.gpay.GooglePayConstants
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.configuration.CountryCode
import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.links.GlobalDeepLinkIntegration
import com.renvalio.links.api.Command
import com.renvalio.links.api.CommandMapper
import com.renvalio.links.api.DeepLinkController
import com.renvalio.links.api.DeepLinkViewModel
import com.renvalio.links.commands.AccountLoginOrRegisterCommand
import com.renvalio.links.commands.ChangePasswordCommand
import com.renvalio.links.commands.CookiesPolicyCommand
import com.renvalio.links.commands.DeepLinkOrderDetailsCommand
import com.renvalio.links.commands.DeepLinkRestaurantCommand
import com.renvalio.links.commands.HelpArticleCommand
import com.renvalio.links.commands.HelpCommand
import com.renvalio.links.commands.HomeCommand
import com.renvalio.links.commands.InAppFeedbackCommand
import com.renvalio.links.commands.LegacyIntlRestaurantCommand
import com.renvalio.links.commands.NotificationPreferencesCommand
import com.renvalio.links.commands.OfferListCommand
import com.renvalio.links.commands.OfferStampCardsCommand
import com.renvalio.links.commands.OrderDetailsCommand
import com.renvalio.links.commands.OrderHistoryCommand
import com.renvalio.links.commands.PrivacyPolicyCommand
import com.renvalio.links.commands.RateOrderCommand
import com.renvalio.links.commands.ReorderCommand
import com.renvalio.links.commands.ResetPasswordCommand
import com.renvalio.links.commands.RestaurantSearchCommand
import com.renvalio.links.commands.TermsAndConditionsCommand
import com.renvalio.links.commands.WebDeepLinkRestaurantCommand
import com.renvalio.links.commands.WebDeepLinkRestaurantSearchCommand
import com.renvalio.links.tracking.DeepLinkCampaignInfoTracker
import com.renvalio.logging.CrashLogger
import com.renvalio.ordersapi.repository.OrdersRepository
import dagger.Module
import dagger.Provides

@Module
object LinksModule {

    /**
     * The factory carries the controller built below, so DeepLinkViewModel instances made through
     * the activity's provider use that mapping table.
     */
    @Provides
    fun provideDeepLinkViewModelProvider(deepLinkController: DeepLinkController) =
        DeepLinkViewModel.Factory(deepLinkController)

    /**
     * The dispatchers and the repository are not used directly here; they are captured by the
     * factory blocks below.
     */
    @Provides
    fun provideDeepLinksController(
        countryCode: CountryCode,
        serpDispatcher: Dispatcher.Serp,
        reorderDispatcher: Dispatcher.Reorder,
        homeDispatcher: Dispatcher.Home,
        ordersDispatcher: Dispatcher.Orders,
        ordersRepository: OrdersRepository,
        restaurantDispatcher: Dispatcher.GlobalRestaurant,
        accountDispatcher: Dispatcher.Account,
        infoScreenDispatcher: Dispatcher.InfoScreens,
        notificationPreferencesDispatcher: Dispatcher.NotificationPreferences,
        feedbackDispatcher: Dispatcher.Feedback,
        helpDispatcher: Dispatcher.Help,
        offerListDispatcher: Dispatcher.OfferList,
        stampCardsFeature: StampCardsFeature,
        menuDispatcher: Dispatcher.Menu,
        crashLogger: CrashLogger
    ): DeepLinkController {
        // The first three arguments are the web, restaurant and account specs, followed by the
        // blocks returned by schemeMapping. Inside each block, schemes, hosts and mapTo are called
        // unqualified on the mapper receiver.
        return DeepLinkController(
            webLinkSpec@{
                schemes("http", "https")
                // The pattern .+ accepts any non-empty host, so the paths below apply to every web
                // domain.
                hosts(".+")

                mapTo("/results") {
                    RestaurantSearchCommand(serpDispatcher, stampCardsFeature)
                }

                // The group needs at least one character after /reorder/, so /reorder/abc123 fits
                // with abc123 in the group, while a bare /reorder/ does not.
                mapTo("/reorder/(.+)") {
                    ReorderCommand(reorderDispatcher, ordersRepository)
                }

                mapTo("/area/.*") {
                    WebDeepLinkRestaurantSearchCommand(serpDispatcher,
                        stampCardsFeature, countryCode)
                }

                mapTo("/offers") {
                    OfferListCommand(offerListDispatcher, homeDispatcher)
                }

                mapTo("/offers/stamp-cards") {
                    OfferStampCardsCommand(
                        stampCardsFeature,
                        offerListDispatcher,
                        homeDispatcher)
                }

                // Restaurant web pages are mapped only when the country code is UK; for every
                // other country these paths get no mapping in this spec.
                if (countryCode == CountryCode.UK) {
                    // The spread passes the array as mapTo's vararg patterns, so all three share
                    // one factory; the .* after restaurants- lets any slug follow, as in
                    // /restaurants-pizzaplace/menu.
                    mapTo(*arrayOf("/restaurants-.*/menu", "/restaurants-.*/reviews", "/restaurants-.*")) {
                        WebDeepLinkRestaurantCommand(
                            restaurantDispatcher, homeDispatcher, crashLogger)
                    }
                }

                // Four path spellings of order history all lead to the same command.
                mapTo(*arrayOf("/member/prevorders",
                    "/order/history",
                    "/order-history",
                    "/orders")) {
                    OrderHistoryCommand(countryCode, ordersDispatcher, homeDispatcher)
                }

                // The class allows only letters and digits after /review/, and * also accepts an
                // empty id. The trailing 1 is passed positionally after named arguments, which
                // Kotlin accepts only because it is in its declared position.
                mapTo("/review/[a-zA-Z0-9]*") {
                    RateOrderCommand(
                        countryCode = countryCode,
                        ordersDispatcher = ordersDispatcher,
                        ordersRepository = ordersRepository,
                        homeDispatcher = homeDispatcher,
                        1
                    )
                }

                // This mapping and the /account/order one below build the same command type and
                // differ only in the last argument: 1 here and 2 there.
                mapTo("/orders/[a-zA-Z0-9]*") {
                    OrderDetailsCommand(countryCode, ordersDispatcher,
                        ordersRepository, homeDispatcher, 1)
                }

                mapTo("/account/order/[a-zA-Z0-9]*") {
                    OrderDetailsCommand(countryCode, ordersDispatcher,
                        ordersRepository, homeDispatcher, 2)
                }

                mapTo(*arrayOf("/account/login", "/account/register")) {
                    AccountLoginOrRegisterCommand(homeDispatcher)
                }

                mapTo("/account/reset-password") {
                    ResetPasswordCommand(accountDispatcher)
                }

                // The (/)? group makes the trailing slash optional, so /account/update-password
                // and /account/update-password/ both map here.
                mapTo("/account/update-password(/)?") {
                    ChangePasswordCommand(accountDispatcher)
                }

                // The (-)? group accepts both /cookiespolicy and /cookies-policy; the privacy
                // mapping below uses the same form.
                mapTo("/cookies(-)?policy") {
                    CookiesPolicyCommand(infoScreenDispatcher)
                }

                mapTo("/privacy(-)?policy") {
                    PrivacyPolicyCommand(infoScreenDispatcher)
                }

                mapTo("/help") {
                    HelpCommand(helpDispatcher, homeDispatcher)
                }

                // Single-segment help paths made of letters, digits and hyphens go to the same
                // HelpCommand as /help; the escaped hyphen is literal inside the class.
                mapTo("/help/[a-zA-Z0-9\\-]*") {
                    HelpCommand(helpDispatcher, homeDispatcher)
                }

                // Article paths need at least one character after /help/article/, and that
                // remainder may contain further slashes.
                mapTo("/help/article/.+") {
                    HelpArticleCommand(helpDispatcher, homeDispatcher)
                }

                // The root slash here and the empty path below are both mapped, so a bare domain
                // link opens home whether or not the URL keeps its slash.
                mapTo("/") {
                    HomeCommand(homeDispatcher)
                }

                mapTo("") {
                    HomeCommand(homeDispatcher)
                }
            }, restaurantLinkSpec@{
                // Unlike the account spec, this scheme is a fixed literal with no group, and each
                // path needs a non-empty segment before /menu, /info or /reviews.
                schemes("just-eat-uk")
                hosts("restaurant")

                mapTo(*arrayOf("/.+/menu", "/.+/info", "/.+/reviews")) {
                    DeepLinkRestaurantCommand(
                        restaurantDispatcher, homeDispatcher, crashLogger)
                }
            }, accountDeepLinkSpec@{
                // The (.+) group lets the account host accept this scheme with any non-empty
                // suffix.
                schemes("just-eat-(.+)")
                hosts("account")

                mapTo(*arrayOf("/login", "/register")) {
                    AccountLoginOrRegisterCommand(homeDispatcher)
                }

                mapTo("/reset-password") {
                    ResetPasswordCommand(accountDispatcher)
                }
            },

            // General App Links
            schemeMapping(SchemeAndHost("just-eat-(.+)", "home")) {
                // Each schemeMapping maps one host under a scheme pattern to a command for any
                // path; the serp and search hosts share RestaurantSearchCommand.
                HomeCommand(homeDispatcher)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "serp")) {
                RestaurantSearchCommand(serpDispatcher, stampCardsFeature)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "search")) {
                RestaurantSearchCommand(serpDispatcher, stampCardsFeature)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "orders")) {
                OrderHistoryCommand(countryCode, ordersDispatcher, homeDispatcher)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "order")) {
                // The order host builds DeepLinkOrderDetailsCommand, which gets neither the
                // repository nor the home dispatcher, unlike the web order mappings.
                DeepLinkOrderDetailsCommand(countryCode, ordersDispatcher)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "resetpassword")) {
                // The resetpassword host leads to ChangePasswordCommand, whereas the account
                // spec's /reset-password leads to ResetPasswordCommand.
                ChangePasswordCommand(accountDispatcher)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "reorder")) {
                ReorderCommand(reorderDispatcher, ordersRepository)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "cookiespolicy")) {
                CookiesPolicyCommand(infoScreenDispatcher)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "privacypolicy")) {
                PrivacyPolicyCommand(infoScreenDispatcher)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "termsandconditions")) {
                TermsAndConditionsCommand(infoScreenDispatcher)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "app-settings")) {
                NotificationPreferencesCommand(notificationPreferencesDispatcher)
            },
            schemeMapping(SchemeAndHost("just-eat-(.+)", "offers-list")) {
                OfferListCommand(offerListDispatcher, homeDispatcher)
            },

            // UK-only app-links
            schemeMapping(SchemeAndHost("just-eat-uk", "in-app-feedback")) {
                // Only this mapping and the restaurant spec use a fixed scheme, so in-app feedback
                // is reachable from that single scheme.
                InAppFeedbackCommand(feedbackDispatcher)
            },

            schemeMapping(SchemeAndHost("just-eat-(.+)", "restaurant")) {
                // The fixed scheme of the restaurant spec also fits this pattern, with the same
                // host, so those links fit both blocks. This block accepts every path and builds
                // LegacyIntlRestaurantCommand with the menu dispatcher.
                LegacyIntlRestaurantCommand(menuDispatcher, homeDispatcher, crashLogger)
            }
        ).also {
            // Logging is switched off on the built controller; also returns that same controller
            // as the provider's result.
            it.enableLogging = false
        }
    }

    /**
     * This maps a scheme/host to a [Command].
     *
     * @param scheme A subset of RegEx for the scheme which must be equal to the deep link's scheme
     * @param host A subset of RegEx for the host which must be equal to the deep link's host
     * @param command The [Command] to execute when the scheme and host match
     *
     * i.e. You want scheme `just-eat-x` and hosts are `host` and `slug`. Matches `just-eat-(.+)`
     * and has host value of `host` gets matched. Will match on anything with `.*` path.
     */
    private fun schemeMapping(scheme: SchemeAndHost, command: () -> Command): CommandMapper.() -> Unit = {
        schemes(scheme.scheme)
        hosts(scheme.host)
        mapTo(".*") {
            // Each run of this factory invokes the supplied lambda, and every lambda passed in
            // constructs a new Command instance.
            command.invoke()
        }
    }

    /**
     * Pairs one scheme pattern with one host pattern so each schemeMapping call site reads as a
     * single key.
     */
    private data class SchemeAndHost(val scheme: String, val host: String)

    /**
     * The nullable tracker and logger are asserted with !! below, so a null value for either
     * throws NullPointerException while this binding is created.
     */
    @Provides
    fun providesGlobalDeepLinkIntegration(
        activity: Activity,
        viewModelFactory: DeepLinkViewModel.Factory,
        campaignInfoTracker: DeepLinkCampaignInfoTracker?,
        crashLogger: CrashLogger?,
        homeDispatcher: HomeDispatcher
    ): GlobalDeepLinkIntegration {
        /**
         * The injected activity must be a FragmentActivity; any other Activity makes this cast
         * throw ClassCastException.
         */
        val componentActivity = activity as FragmentActivity
        /**
         * Scoping the provider to the activity's ViewModelStore keeps returned view models across
         * configuration changes, and the factory is used only when no instance exists yet.
         */
        val viewModelProvider = ViewModelProvider(
            activity as ViewModelStoreOwner,
            viewModelFactory
        )

        return GlobalDeepLinkIntegration(
            componentActivity,
            campaignInfoTracker!!,
            crashLogger!!,
            homeDispatcher,
            viewModelProvider
        )
    }

    /**
     * newBuilder copies the injected Gson's settings into a fresh builder, so forcing IDENTITY
     * naming keeps field names as declared without altering the shared Gson. A null client fails
     * at the !! assertion.
     */
    @Provides
    fun providesGooglePayPaymentsUtil(
        paymentsClient: PaymentsClient?,
        gson: Gson
    ): com.renvalio.checkout.gpay.GooglePayPaymentsUtil =
        GooglePayPaymentsUtil(
            paymentsClient!!,
            gson.newBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .create()
        )

    /**
     * The Application must be non-null because of !!, and the Wallet options set only the
     * environment taken from GooglePayConstants.
     */
    @Provides
    fun providesPaymentsClient(application: Application?): PaymentsClient =
        Wallet.getPaymentsClient(application!!,
            Wallet.WalletOptions.Builder()
                .setEnvironment(GooglePayConstants.WALLET_ENVIRONMENT)
                .build())
}
