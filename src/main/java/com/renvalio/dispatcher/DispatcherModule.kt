/*
 * Tells Dagger which internal implementation to inject for each Dispatcher sub-interface, so
 * callers depend only on the interfaces. Each @Binds method aliases an existing binding instead of
 * creating a provider, so every implementation needs an @Inject constructor, as the ones shown
 * have. Nothing here applies a scope, so each injection site gets a new instance unless an
 * implementation class is scoped itself. Binding two classes to the same interface fails the
 * Dagger build as a duplicate binding, so a new dispatcher needs its own interface and its own
 * line here.
 */
package com.renvalio.dispatcher

import dagger.Binds
import dagger.Module

@Module
internal abstract class DispatcherModule {

    /**
     * Dagger matches by type alone, so the parameter's class decides what is bound and parameter
     * names carry no meaning.
     */
    @Binds
    abstract fun bindAccountDispatcher(accountDispatcher: AccountDispatcher): Dispatcher.Account

    @Binds
    abstract fun bindAddressBookDispatcher(addressBookDispatcher: AddressBookDispatcher): Dispatcher.AddressBook

    @Binds
    abstract fun bindAppSettingsDispatcher(restaurantDispatcher: AppSettingsDispatcher): Dispatcher.AppSettings

    @Binds
    abstract fun bindCheckoutDispatcher(checkoutDispatcher: CheckoutDispatcher): Dispatcher.Checkout

    @Binds
    abstract fun bindCountrySwitchDispatcher(countrySwitchDispatcher: CountrySwitchDispatcher): Dispatcher.CountrySwitcher

    @Binds
    abstract fun bindDebugDispatcher(debugDispatcher: DebugDispatcher): Dispatcher.Debug

    @Binds
    abstract fun bindFeedbackDispatcher(feedbackDispatcher: FeedbackDispatcher): Dispatcher.Feedback

    @Binds
    abstract fun bindGiftCardsDispatcher(giftCardsDispatcher: GiftCardsDispatcher): Dispatcher.GiftCards

    /**
     * GlobalRestaurantDispatcher itself injects Dispatcher.Menu, RestaurantInfo and Reviews, which
     * the bindings further down satisfy; removing any of those breaks this binding as well.
     */
    @Binds
    abstract fun bindGlobalRestaurantDispatcher(globalRestaurantDispatcher: GlobalRestaurantDispatcher): Dispatcher.GlobalRestaurant

    @Binds
    abstract fun bindHelpDispatcher(helpDispatcher: HelpDispatcher): Dispatcher.Help

    @Binds
    abstract fun bindHomeDispatcher(homeDispatcher: HomeDispatcher): Dispatcher.Home

    @Binds
    abstract fun bindInfoScreensDispatcher(infoScreensDispatcher: InfoScreensDispatcher): Dispatcher.InfoScreens

    @Binds
    abstract fun bindLegalDispatcher(legalDispatcher: LegalDispatcher): Dispatcher.Legal

    @Binds
    abstract fun bindLocationDispatcher(locationDispatcher: LocationDispatcher): Dispatcher.Location

    @Binds
    abstract fun bindMenuDispatcher(menuDispatcher: MenuDispatcher): Dispatcher.Menu

    @Binds
    abstract fun bindNotificationPreferencesDispatcher(notificationPreferencesDispatcher: NotificationPreferencesDispatcher): Dispatcher.NotificationPreferences

    @Binds
    abstract fun bindOfferListDispatcher(offerListDispatcher: OfferListDispatcher): Dispatcher.OfferList

    @Binds
    abstract fun bindOrdersDispatcher(ordersDispatcher: OrdersDispatcher): Dispatcher.Orders

    @Binds
    abstract fun bindPlayStoreDispatcher(playStoreDispatcher: PlayStoreDispatcher): Dispatcher.PlayStore

    @Binds
    abstract fun bindRateOrderDispatcher(rateOrderDispatcher: RateOrderDispatcher): Dispatcher.RateOrder

    @Binds
    abstract fun bindReorderDispatcher(reorderDispatcher: ReorderDispatcher): Dispatcher.Reorder

    @Binds
    abstract fun bindRestartDispatcher(restartDispatcher: RestartDispatcher): Dispatcher.Restart

    @Binds
    abstract fun bindRestaurantDispatcher(restaurantDispatcher: RestaurantDispatcher): Dispatcher.Restaurant

    @Binds
    abstract fun bindRestaurantInfoDispatcher(restaurantInfoDispatcher: RestaurantInfoDispatcher): Dispatcher.RestaurantInfo

    @Binds
    abstract fun bindReviewsDispatcher(reviewsDispatcher: ReviewsDispatcher): Dispatcher.Reviews

    @Binds
    abstract fun bindSerpDispatcher(serpDispatcher: SerpDispatcher): Dispatcher.Serp

    @Binds
    abstract fun bindSettingsDispatcher(settingsDispatcher: SettingsDispatcher): Dispatcher.Settings

    @Binds
    abstract fun bindSplashDispatcher(splashDispatcher: SplashDispatcher): Dispatcher.Splash

    @Binds
    abstract fun bindStampCardsTermsAndConditionsDispatcher(termsAndConditionsDispatcher: TermsAndConditionsDispatcher): Dispatcher.StampCardsTermsAndConditions
}
