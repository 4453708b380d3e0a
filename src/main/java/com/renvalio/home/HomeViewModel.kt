/*
 * Drives the home screen by choosing which navigation event to raise when the screen is created
 * and by publishing the location and login-change state that the screen shows. A
 * HomeScreenCreatedEvent goes through dispatchUiEvent, which tries these in order: an in-flight
 * order, the locate-me overlay, and finally a silent smart-lock login plus a recent-order feedback
 * dialog built from order history. Navigation events leave through a StateFlow, while resolved
 * locations go to a LiveData posted from onLocationReady, refresh and the address call to action.
 * Two flags live in the companion object, so every instance shares them: the smart-lock attempt
 * starts at most once per process, and the in-flight lookup runs only until the first event has
 * been handled.
 */
package com.renvalio.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow

import arrow.core.Try

import com.google.android.gms.auth.api.credentials.Credential
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.api.tracking.AuthEventLogger
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.braze.Braze
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.map
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature
import com.renvalio.experiment.fullstack.LocateMeFeature
import com.renvalio.home.featureflags.HomeGoToInFlightOrderFeature
import com.renvalio.home.recentorderfeedback.model.RecentOrderTimeChecker
import com.renvalio.home.recentorderfeedback.model.RecentOrderValidator
import com.renvalio.location.LocationFinder
import com.renvalio.location.SuggestionSourceCheckerExt
import com.renvalio.location.UserLocation
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.getSource
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.notificationprefs.usecase.ShouldShowCookiesDialogUseCase
import com.renvalio.ordersapi.model.GetInFlightOrderUseCase
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.smartlock.SimpleSmartLock
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.api.hms.MobileServicesChecker
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result

import java.time.Clock

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Each dependency is passed in by Factory below, in the same order, so adding a dependency means
 * changing both parameter lists.
 */
class HomeViewModel(
    private val coroutineContexts: CoroutineContexts,
    private val locationFinder: LocationFinder,
    private val sourceChecker: SuggestionSourceChecker,
    private val getUserLastSearchLocationUseCase: GetUserLastSearchLocationUseCase,
    private val authStateProvider: AuthStateProvider,
    private val ordersRepository: OrdersRepository,
    private val getInFlightOrderUseCase: GetInFlightOrderUseCase,
    private val preferences: RenvaLioPreferences,
    private val clock: Clock,
    private val accountRepository: AccountRepository,
    private val authEventLogger: AuthEventLogger,
    private val simpleSmartLock: SimpleSmartLock,
    private val recentSearchManager: RecentSearchManager,
    private val mobileServicesChecker: MobileServicesChecker,
    private val locateMeFeature: LocateMeFeature,
    private val homeRecentOrderFeedbackFeature: HomeRecentOrderFeedbackFeature,
    private val homeGoToInFlightOrderFeature: HomeGoToInFlightOrderFeature,
    private val dataConsentOnHomeFeature: DataConsentOnHomeFeature,
    private val shouldShowCookiesDialogUseCase: ShouldShowCookiesDialogUseCase
) : BaseViewModel() {

    /**
     * Read by refresh, which compares it with the last search location; while it is null, refresh
     * posts the search location directly.
     */
    var lastLocation: UserLocation? = null

    /**
     * Captured once at construction and changed only by updateLoginState, so hasLoginStateChanged
     * reports any login or logout since then.
     */
    var lastLoginState: Boolean = isLoggedIn()

    /**
     * Written only with postValue, so the coroutine in onLocationReady and callers on other
     * threads can all update it.
     */
    var data: MutableLiveData<HomeViewData> = MutableLiveData()

    /**
     * Starts with LandedOnHomeEvent so a collector always gets a value; being a StateFlow it keeps
     * only the newest event, and a late collector misses earlier ones.
     */
    private val navigationEvents = MutableStateFlow(SingleLiveEvent<NavigationEvent>(NavigationEvent.LandedOnHomeEvent))
    fun getNavigationEvents(): StateFlow<SingleLiveEvent<NavigationEvent>> = navigationEvents

    companion object {
        /**
         * Set before the login coroutine starts and never reset, so a failed or rejected
         * smart-lock login is not retried by any later instance.
         */
        private var smartLockAttempted = false
        /**
         * Set after every dispatchUiEvent call; once true, getInFlightOrderIfAvailable returns
         * null for every instance.
         */
        private var initialEventHandled = false

        /**
         * Every order field is read through a passed-in function, so showMostRecentCompletedOrder
         * can substitute any accessor; it returns null whenever no dialog should appear.
         */
        private fun buildRecentOrderFeedbackEvent(
            getLatestCompletedOrder: (OrderHistoryResponse) -> Order,
            getOrderCreatedAt: (Order) -> String,
            checkHowManyDaysPassedSinceOrderWasPlace: (String, Clock) -> Long,
            model: HomeViewModel,
            getOrderId: (Order) -> String,
            isBrazeInAppMessagePopupShown: () -> Boolean,
            getRestaurantId: (Order) -> String,
            getRestaurantName: (Order) -> String,
            getRestaurantLogoUrl: (Order) -> String?,
            getCustomerName: (Order) -> String,
            lastCompletedOrderHistory: BoomResult<OrderHistoryResponse, *>
        ): SingleLiveEvent<NavigationEvent>? {
            // Any exception in the Try block, including the one first throws when no completed
            // delivery order exists, turns into an empty result and so into null. The filters then
            // require a recent enough date, an order id that passes the check against the stored
            // feedback-form id, and no in-app message popup on screen.
            return Try { lastCompletedOrderHistory.map { getLatestCompletedOrder(it) }.unwrapSuccess() }
                .filter { order ->
                    RecentOrderValidator.verifyOrderDate(
                        getOrderCreatedAt(order),
                        checkHowManyDaysPassedSinceOrderWasPlace,
                        model.clock
                    )
                }
                .filter { order ->
                    RecentOrderValidator.verifyOrderId(
                        getOrderId(order),
                        model.preferences.recentOrderIdDeliveryTimeFeedbackForm
                    )
                }
                .filter { !isBrazeInAppMessagePopupShown() }
                .fold(
                    { null },
                    {
                        // The day count is computed again from the creation date with the model's
                        // clock, so it matches the value verifyOrderDate checked.
                        SingleLiveEvent(
                            NavigationEvent.ShowRecentOrderFeedbackDialogEvent(
                                orderId = getOrderId(it),
                                restaurantId = getRestaurantId(it),
                                restaurantName = getRestaurantName(it),
                                restaurantLogoUrl = getRestaurantLogoUrl(it).orEmpty(),
                                customerName = getCustomerName(it),
                                daysSinceOrderPlaced = checkHowManyDaysPassedSinceOrderWasPlace(getOrderCreatedAt(it), model.clock)
                            )
                        )
                    }
                )
        }
    }

    /**
     * For example, lastLoginState false and a smart-lock login that has just succeeded give true
     * until updateLoginState runs.
     */
    private fun hasLoginStateChanged(): Boolean = isLoggedIn() != lastLoginState

    private fun locationFromCoordinates(location: Location): UserLocation {
        // A missing postcode becomes Unknown rather than an error; an exception thrown here
        // reaches the catch in onLocationReady.
        val postcode = locationFinder.findPostcode(location.latitude, location.longitude).postcode
        return if (postcode == null) UserLocation.Unknown else UserLocation.PostCode(postcode)
    }

    /**
     * Takes the first match in the response's list order; first throws if no order is both
     * COMPLETED and for delivery, which the caller's Try turns into null.
     */
    private fun getLatestCompletedOrder(ordersHistoryResponse: OrderHistoryResponse): Order =
        ordersHistoryResponse.orders.first {
            val status = OrderStatus.fromValue(it.statusInfo.status)
            status == OrderStatus.COMPLETED && it.information.isForDelivery
        }

    private fun isLoggedIn() = authStateProvider.isUserLoggedIn

    data class HomeViewData(val location: UserLocation?, val loginStateChanged: Boolean)

    /**
     * A null password becomes an empty string, so the login request always gets a non-null
     * password.
     */
    private fun toRenvaLioLogin(credential: Credential) = Credentials.RenvaLioLogin(credential.id, credential.password ?: "", null)

    @FlowPreview
    fun attemptLoggingInWithSmartLock() {
        /**
         * Both checks run on the calling thread before the flag is set, so repeated calls skip the
         * attempt while the user is logged in or once any attempt has started.
         */
        if (!isLoggedIn() && !smartLockAttempted) {
            smartLockAttempted = true
            launch {
                // Only successful credential results are acted on; failure results from the
                // smart-lock flow are ignored.
                simpleSmartLock.getCredentials().collect { credentialsResult ->
                    if (credentialsResult is Result.Success) {
                        credentialsResult.value.apply {
                            // On success, refresh runs before logging so the screen sees the login
                            // change. Credentials rejected as invalid are removed so they are not
                            // offered again, and every other result leaves them in place.
                            when (accountRepository.login(toRenvaLioLogin(this))) {
                                is ConnectResult.Success -> {
                                    refresh()
                                    authEventLogger.logEvent(AuthEvent.LOGIN_SUCCESS_NATIVE)
                                }

                                is ConnectResult.InvalidCredentials ->
                                    simpleSmartLock.removeCredentials(this)
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    @FlowPreview
    suspend fun dispatchUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is HomeScreenCreatedEvent -> {
                // With the data-consent feature off, the in-flight order always takes priority;
                // with it on, the order wins only if the cookies dialog does not need to be shown.
                val shouldPrioritizeGoToInFlightOrder =
                    if (dataConsentOnHomeFeature.isFeatureEnabled()) !shouldShowCookiesDialogUseCase() else true
                // Fetched even when it cannot take priority, and always before initialEventHandled
                // is set below.
                val inFlightOrder = getInFlightOrderIfAvailable()
                if (shouldPrioritizeGoToInFlightOrder && inFlightOrder != null) {
                    navigationEvents.emit(SingleLiveEvent(NavigationEvent.GoToInFlightOrderEvent(inFlightOrder)))
                } else if (shouldShowLocateMe()) {
                    navigationEvents.emit(SingleLiveEvent(NavigationEvent.ShowLocateMeOverlayEvent))
                } else {
                    // Runs only when neither the in-flight redirect nor the locate-me overlay was
                    // emitted, so at most one of these branches acts per event.
                    attemptLoggingInWithSmartLock()
                    if (shouldShowMostRecentCompletedOrder(uiEvent.freshRun)) {
                        showMostRecentCompletedOrder()
                    }
                }
            }
        }
        // Set after the when for any event type, including one that matched no branch.
        initialEventHandled = true
    }

    @OptIn(FlowPreview::class)
    internal suspend fun getInFlightOrderIfAvailable(): Order? {
        // All three checks must pass, so nothing is fetched after the first handled event or while
        // logged out.
        if (homeGoToInFlightOrderFeature.isFeatureEnabled() && !initialEventHandled && isLoggedIn()) {
            // Waits for only the first value of the use case's flow; any non-success result gives
            // null instead of an error.
            return when (val inFlightOrder = getInFlightOrderUseCase().first()) {
                is Result.Success -> inFlightOrder.value
                else -> null
            }
        }
        return null
    }

    /**
     * The checks run in order and stop early, so the feature flag is not read when Google Play
     * services are missing.
     */
    fun shouldShowLocateMe(): Boolean {
        val isGooglePlayServicesAvailable = mobileServicesChecker.isGooglePlayServicesAvailable()
        if (!isGooglePlayServicesAvailable) return false
        val featureOn = locateMeFeature.isFeatureEnabled()
        if (!featureOn) return false
        // True when there is no recent search or its postcode is null or empty, meaning the user
        // has no location yet.
        return recentSearchManager.getMostRecentSearch()
            ?.postcode
            .isNullOrEmpty()
    }

    fun shouldShowMostRecentCompletedOrder(freshRun: Boolean): Boolean {
        // Calls shouldShowLocateMe again, so the overlay and the feedback dialog can never both be
        // chosen from one call.
        return !shouldShowLocateMe() && isLoggedIn() && freshRun && homeRecentOrderFeedbackFeature.isFeatureEnabled()
    }

    @OptIn(FlowPreview::class)
    suspend fun showMostRecentCompletedOrder(
        getOrderId: (Order) -> String = { it.id },
        getOrderCreatedAt: (Order) -> String = { it.information.createdAt },
        getRestaurantId: (Order) -> String = { it.restaurantInfo.id },
        getRestaurantName: (Order) -> String = { it.restaurantInfo.displayName },
        getRestaurantLogoUrl: (Order) -> String? = { it.restaurantInfo.restaurantImages?.thumbnail?.uri },
        getCustomerName: (Order) -> String = { it.consumerInfo.name.trim().substringBefore(" ") },
        checkHowManyDaysPassedSinceOrderWasPlace: (String, Clock) -> Long = RecentOrderTimeChecker::checkHowManyDaysPassedSinceOrderWasPlaced,
        getLatestCompletedOrder: (OrderHistoryResponse) -> Order = (::getLatestCompletedOrder),
        isBrazeInAppMessagePopupShown: () -> Boolean = { Braze.isShowingInAppMessagePopup() }
    ) {
        // Maps the order-history LiveData through the builder, turns it into a flow and suspends
        // until its first value; a null event emits nothing.
        Transformations.map(ordersRepository.getOrderHistoryList(false)) {
            buildRecentOrderFeedbackEvent(
                getLatestCompletedOrder,
                getOrderCreatedAt,
                checkHowManyDaysPassedSinceOrderWasPlace,
                this,
                getOrderId,
                isBrazeInAppMessagePopupShown,
                getRestaurantId,
                getRestaurantName,
                getRestaurantLogoUrl,
                getCustomerName,
                it
            )
        }.asFlow().first()?.let { navigationEvents.emit(it) }
    }

    fun updateLoginState() {
        // Call after the screen has reacted to a login change; until then every posted
        // HomeViewData keeps loginStateChanged true.
        lastLoginState = isLoggedIn()
    }

    fun onLocationReady(location: Location) {
        launch {
            // Inside supervisorScope, a failure in the async block comes back through await, where
            // the catch below can handle it, instead of first cancelling the scope.
            supervisorScope {
                // Resolving the location runs on the io context, while the result is posted from
                // the outer coroutine.
                val resolvedLocation = async(coroutineContexts.io) {
                    when (sourceChecker.getSource()) {
                        SuggestionSourceCheckerExt.GOOGLE_PLACES ->
                            UserLocation.GooglePlacesLocation(location.latitude, location.longitude, null, null)
                        SuggestionSourceCheckerExt.POST_CODE -> locationFromCoordinates(location)
                    }
                }

                try {
                    // Only LocationFinder.NotFoundException is caught; any other exception from
                    // the lookup still escapes this scope.
                    data.postValue(HomeViewData(resolvedLocation.await(), hasLoginStateChanged()))
                } catch (e: LocationFinder.NotFoundException) {
                    // location could not be resolved; leave the data unchanged
                }
            }
        }
    }

    fun onPopularCuisinesEnterAddressCta() {
        // The login-change flag is computed again here, so this post also carries any login change
        // that has not been acknowledged.
        data.postValue(HomeViewData(UserLocation.AddressEntryCta, hasLoginStateChanged()))
    }

    fun refresh() {
        // Asked again on every call, so a search made since the last refresh is picked up.
        val lastSearchLocation = getUserLastSearchLocationUseCase()
        lastLocation?.let {
            data.postValue(
                if (lastSearchLocation == it) {
                    // Taken only when the stored location equals the new search result, so both
                    // branches post a location equal to lastSearchLocation.
                    HomeViewData(lastLocation, hasLoginStateChanged())
                } else {
                    HomeViewData(lastSearchLocation, hasLoginStateChanged())
                }
            )
        } ?: data.postValue(HomeViewData(lastSearchLocation, hasLoginStateChanged()))
    }

    /**
     * Holds the same dependencies as HomeViewModel so that dependency injection can build it.
     */
    class Factory @Inject constructor(
        private val coroutineContexts: CoroutineContexts,
        private val locationFinder: LocationFinder,
        private val sourceChecker: SuggestionSourceChecker,
        private val getUserLastSearchLocationUseCase: GetUserLastSearchLocationUseCase,
        private val authStateProvider: AuthStateProvider,
        private val ordersRepository: OrdersRepository,
        private val getInFlightOrderUseCase: GetInFlightOrderUseCase,
        private val preferences: RenvaLioPreferences,
        private val clock: Clock,
        private val accountRepository: AccountRepository,
        private val authEventLogger: AuthEventLogger,
        private val simpleSmartLock: SimpleSmartLock,
        private val recentSearchManager: RecentSearchManager,
        private val mobileServicesChecker: MobileServicesChecker,
        private val locateMeFeature: LocateMeFeature,
        private val homeRecentOrderFeedbackFeature: HomeRecentOrderFeedbackFeature,
        private val homeGoToInFlightOrderFeature: HomeGoToInFlightOrderFeature,
        private val dataConsentOnHomeFeature: DataConsentOnHomeFeature,
        private val shouldShowCookiesDialogUseCase: ShouldShowCookiesDialogUseCase
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is never checked: this always builds a HomeViewModel and casts it to T,
            // so the factory should only be asked for HomeViewModel.
            return HomeViewModel(
                coroutineContexts,
                locationFinder,
                sourceChecker,
                getUserLastSearchLocationUseCase,
                authStateProvider,
                ordersRepository,
                getInFlightOrderUseCase,
                preferences,
                clock,
                accountRepository,
                authEventLogger,
                simpleSmartLock,
                recentSearchManager,
                mobileServicesChecker,
                locateMeFeature,
                homeRecentOrderFeedbackFeature,
                homeGoToInFlightOrderFeature,
                dataConsentOnHomeFeature,
                shouldShowCookiesDialogUseCase,
            ) as T
        }
    }
}
