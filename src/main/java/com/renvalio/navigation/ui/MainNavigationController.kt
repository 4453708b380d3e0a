/*
 * Drives an activity's navigation drawer: it finds the drawer layout, navigation view and toolbar,
 * wires the hamburger toggle and back handling, keeps menu items and the header in step with the
 * sign-in state, and turns menu taps into screen launches through the injected dispatchers. The
 * host must call init once its layout is set, after setting homeOpensDrawerEnabled and
 * hamburgerColorResourceId, since setupDrawer reads both during init. The remaining public methods
 * take the values of the matching activity callbacks: configuration changes, options items,
 * activity results and state saving. Sign-in state is read through the injected dependencies
 * holder, and the menu is refreshed from init, on each resume, on every auth event and after a
 * successful login result. Which menu items show also depends on feature flags, experiment
 * features and the country code.
 */
package com.renvalio.navigation.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationView
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.events.AuthEvent
import com.renvalio.authstateprovider.AuthState
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.experiment.fullstack.CountrySwitchFeature
import com.renvalio.experiment.fullstack.GiftCardFeature
import com.renvalio.experiment.fullstack.GrowthOfferFeature
import com.renvalio.experiment.fullstack.PermanentOffersInboxFeature
import com.renvalio.navigation.R
import com.renvalio.navigation.di.DaggerMainNavigationComponent
import com.renvalio.navigation.di.MainNavigationDependencies
import com.renvalio.utilities.api.hms.MobileServicesChecker
import com.renvalio.utilities.kotlin.BlendModeCompat
import com.renvalio.utilities.kotlin.setColorFilterCompat
import com.renvalio.widget.BadgeDrawerArrowDrawable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every cast in this class assumes the given activity is an AppCompatActivity; the
 * FragmentActivity cast on the first field runs at construction, so a plain Activity fails with
 * ClassCastException as soon as the controller is created.
 */
class MainNavigationController @Inject constructor(
    private val activity: Activity,
    private val eventLogger: MainNavigationLogger,
    private val preferences: RenvaLioPreferences,
    private val featureFlagManager: FeatureFlagManager,
    private val accountDispatcher: Dispatcher.Account,
    private val offerListDispatcher: Dispatcher.OfferList,
    private val giftCardsDispatcher: Dispatcher.GiftCards,
    private val homeDispatcher: Dispatcher.Home,
    private val ordersDispatcher: Dispatcher.Orders,
    private val debugDispatcher: Dispatcher.Debug,
    private val settingsDispatcher: Dispatcher.Settings,
    private val helpDispatcher: Dispatcher.Help,
    private val feedbackDispatcher: Dispatcher.Feedback,
    private val countrySwitchDispatcher: Dispatcher.CountrySwitcher,
    private val notificationPreferencesDispatcher: Dispatcher.NotificationPreferences,
    private val growthOfferFeature: GrowthOfferFeature,
    private val permanentOffersInboxFeature: PermanentOffersInboxFeature,
    private val environment: Environment,
    private val countryCode: CountryCode,
    private val giftCardFeature: GiftCardFeature,
    private val mobileServicesChecker: MobileServicesChecker,
    private val countrySwitchFeature: CountrySwitchFeature
) : NavigationView.OnNavigationItemSelectedListener {

    /**
     * Serves as the lifecycle owner for the auth-event observer and as the scope for the logout
     * coroutine.
     */
    private val fragmentActivity = activity as FragmentActivity

    /**
     * Filled in by injectDependencies at the start of init, so every use of it (auth state,
     * logout, Google clients) must come after that call.
     */
    private val dependencies = MainNavigationDependencies()

    /**
     * Id of the item treated as the current screen: a tap on the same id is ignored, and
     * recent_orders finishes the activity unless this is find_restaurants. It changes only through
     * setSelectedItemById and restoreState, not when an item is tapped.
     */
    private var selectedItemId = R.id.find_restaurants

    /**
     * Binds the callback with the activity as lifecycle owner, so the dispatcher drops it when the
     * activity is destroyed; the callback starts disabled, leaving back presses to the activity
     * until the drawer opens.
     */
    private fun registerBackPressedCallback() {
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            activity,
            backPressedCallback
        )
    }

    /**
     * If true, the home up button on the toolbar will open the navigation drawer.
     */
    var homeOpensDrawerEnabled: Boolean = false

    /**
     * Notifies when the logout menu item has been selected
     */
    var onLogoutItemSelected: () -> Unit = {}

    /**
     * A [Drawable] that mimics the hamburger icon seen in the navigation drawer.
     *
     * Only initialised after [init] has been called.
     */
    val hamburgerDrawable: Drawable?
        get() = drawerToggle?.drawerArrowDrawable

    /**
     * A colour resource that can be customised before [init] has been called.
     */
    @ColorRes
    var hamburgerColorResourceId: Int = R.color.theme_secondary

    /**
     * Consumes back presses only while enabled; the drawer toggle enables it in onDrawerOpened and
     * disables it in onDrawerClosed, so back closes an open drawer and otherwise reaches the
     * activity. Without a toggle, which needs homeOpensDrawerEnabled, nothing enables it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (isDrawerOpen) {
                closeDrawer()
            }
        }
    }

    /**
     * Set in init from the given layout id; isDrawerOpen, closeDrawer, openDrawer and setupDrawer
     * check isInitialized, while onNavigationItemSelected and onOptionsItemSelected use it
     * directly and need init to have run.
     */
    private lateinit var drawerLayout: DrawerLayout

    /**
     * Looked up by the fixed id R.id.navigation_view in the activity, whatever drawer layout id is
     * passed to init.
     */
    private lateinit var navView: NavigationView

    /**
     * Bound from the first header view in init and only changed by showLoggedInOptions and
     * showLoggedOutOptions.
     */
    private lateinit var navHeaderContainer: ViewGroup
    private lateinit var navHeaderName: TextView
    private lateinit var navHeaderEmail: TextView

    /**
     * Created only when setupDrawer builds a toggle while the OFFERS_FIRST_TIME_CUSTOMER flag is
     * on; while null, updateOffersBadge does nothing.
     */
    private var badgeDrawable: BadgeDrawerArrowDrawable? = null
    /**
     * Null until setupDrawer creates it, which needs an initialised drawer layout,
     * homeOpensDrawerEnabled true and a support action bar.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Returns true if the drawer is open
     */
    val isDrawerOpen: Boolean
        get() = if (::navView.isInitialized) drawerLayout.isDrawerOpen(navView) else false

    /**
     * Closes the navigation drawer and brings drawer to normal closed state. The user
     * can use UI to change or scrollDown drawer, use [openDrawer] to directly open drawer.
     */
    fun closeDrawer() {
        // Does nothing before init has looked up the drawer.
        if (::drawerLayout.isInitialized) {
            drawerLayout.closeDrawer(navView)
        }
    }

    /**
     * Configures and sets up the application toolbar. If [homeOpensDrawerEnabled] has been
     * set to true, this will also add a toggle to open the navigation drawer.
     *
     * @param toolbar the toolbar to set up
     */
    fun configureToolbar(toolbar: Toolbar?) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // The action bar can be null, so elevation and the home-button description are set only
        // when one exists; setupDrawer still runs either way.
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.elevation =
                activity.resources.getDimension(R.dimen.shadow_app_bar)
            actionBar.setHomeActionContentDescription(R.string.navigation_drawer_button_content_description)
        }
        // setupDrawer reads homeOpensDrawerEnabled and hamburgerColorResourceId at this point, so
        // changing either afterwards does not affect this toolbar.
        setupDrawer(toolbar)
    }

    /**
     * Handle incoming activity results if needed. Simply update navigation options
     * view
     *
     * @param requestCode the request code of the finished activity
     * @param resultCode  the result code set by the finished activity
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Check which request we're responding to
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Only a successful result for the same request code that login() passes refreshes the
            // menu; cancelled logins and other requests leave it unchanged.
            updateNavDrawerAccountOptions()
        }
    }

    /**
     * Initialise the [MainNavigationController] by inflating and configuring the layout.
     *
     * @param drawerLayoutId the ID of the drawer layout
     * @param toolbarId      optional ID of the toolbar to setup
     */
    fun init(@IdRes drawerLayoutId: Int, @IdRes toolbarId: Int) {
        // Must come first: the lifecycle observer, updateNavDrawerAccountOptions and the
        // auth-event observer below all read dependencies.
        injectDependencies()

        registerLifecycleObserver()
        registerBackPressedCallback()

        // drawerLayout is assigned before navView, so once navView is initialised, isDrawerOpen
        // can rely on drawerLayout too.
        drawerLayout = activity.findViewById(drawerLayoutId)
        navView = activity.findViewById(R.id.navigation_view)
        // Needs both views, since the listener is set on drawerLayout and pads navView.
        installInsetsListener()

        // Header views must be bound before the first updateNavDrawerAccountOptions, whose
        // logged-in and logged-out branches write to them.
        bindNavHeaderViews()

        val toolbar = activity.findViewById<Toolbar>(toolbarId)
        // When the toolbar id isn't found, configureToolbar and so setupDrawer are skipped: no
        // toggle, no country-switch item and no item-selected listener on navView unless
        // configureToolbar is called later.
        if (toolbar != null) {
            configureToolbar(toolbar)
        }
        // Refreshes even if setupDrawer already did, which covers the case with no toolbar.
        updateNavDrawerAccountOptions()

        // Each auth event refreshes the menu; the LiveData observation follows the activity
        // lifecycle, so events are delivered only while it is at least started and the observer is
        // removed on destroy.
        dependencies.authEventDispatcher.authenticationEvents.asLiveData()
            .observe(fragmentActivity, { event ->
                updateNavDrawerAccountOptions()
                // Logout success gets a short toast and logout failure a long one; any other event
                // only refreshes the menu.
                if (event is AuthEvent.Logout) {
                    Toast.makeText(
                        activity,
                        R.string.dialog_logout_ok,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else if (event is AuthEvent.LogoutFailure) {
                    Toast.makeText(
                        activity,
                        R.string.logout_error_generic_title,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            })
    }

    /**
     * Kicks off the login screen.
     */
    fun login() {
        // This request code must match the one handleActivityResult checks, or a successful login
        // won't refresh the drawer.
        accountDispatcher.goToLoginScreenForResult(
            activity,
            1001
        )
    }

    fun onConfigurationChanged(newConfig: Configuration?) {
        // The toggle only exists when setupDrawer created it, so this does nothing otherwise.
        if (drawerToggle != null) {
            drawerToggle!!.onConfigurationChanged(newConfig)
        }
    }

    /**
     * Handles the navigation drawer navigation option clicks.
     *
     * @param menuItem the [MenuItem] that was selected
     * @return Always true
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // The drawer closes on every tap, including a tap on the current item, before the early
        // return below.
        drawerLayout.closeDrawer(navView)
        var intent: Intent? = null
        var finishCallingActivity = false
        val selectedId = menuItem.itemId
        // Reselecting the current screen does nothing else; for example, with selectedItemId at
        // its default find_restaurants, tapping find_restaurants launches no new home screen.
        if (selectedItemId == selectedId) {
            return true
        }
        // Each branch picks an intent; login and logout leave it null and act directly, so they
        // skip the click log and the activity launch below, as does an unmatched id.
        if (selectedId == R.id.debug_settings) {
            intent = debugDispatcher.createDebugScreenIntent(activity)
        } else if (selectedId == R.id.offers) {
            // Clearing the preference first means updateOffersBadge then removes both the
            // hamburger badge and the offers action view.
            preferences.updateShouldShowNavDrawerNewFeature(false)
            updateOffersBadge()
            eventLogger.offersNavClicked()
            intent = offerListDispatcher.createOfferListIntent(activity)
        } else if (selectedId == R.id.gift_cards) {
            eventLogger.giftCardsClicked()
            intent = giftCardsDispatcher.createGiftCardsIntent(activity)
        } else if (selectedId == R.id.help) {
            eventLogger.helpNavClicked()
            // UK gets its own info help screen; every other country gets the help centre with both
            // extra arguments null.
            intent = when (countryCode) {
                CountryCode.UK -> {
                    helpDispatcher.createUkInfoHelpScreenIntent(activity)
                }
                else -> {
                    helpDispatcher.createHelpCentreScreenIntent(activity, null, null)
                }
            }
        } else if (selectedId == R.id.login) {
            eventLogger.loginNavClicked()
            login()
        } else if (selectedId == R.id.logout) {
            eventLogger.logoutNavClicked()
            // The host callback runs first, then logout runs on the activity's lifecycleScope, so
            // it is cancelled if the activity is destroyed before it finishes.
            onLogoutItemSelected.invoke()
            fragmentActivity.lifecycleScope.launch {
                dependencies.logoutUseCase.onLogout()
            }
            // Google sign-out steps run only when Play Services are available; auto sign-in is
            // disabled only through a connected client, while signOut on the lazily provided
            // sign-in client runs regardless of the connection.
            if (mobileServicesChecker.isGooglePlayServicesAvailable()) {
                if (dependencies.safeGoogleApiClient.isConnected) {
                    dependencies.credentialsApiWrapper
                        .disableAutoSignIn(dependencies.safeGoogleApiClient.googleApiClient)
                }
                dependencies.lazyGoogleSignInClient.get().signOut()
            }
        } else if (selectedId == R.id.settings) {
            intent = settingsDispatcher.createSettingsScreenIntent(activity)
        } else if (selectedId == R.id.recent_orders) {
            intent = ordersDispatcher.createOrdersIntent(
                activity,
                null,
                null,
                CountryCode.valueOfIgnoreCase(countryCode.name),
                environment,
                false,
                false
            )
            // Opening orders from a screen other than find_restaurants finishes this activity:
            // from settings, the orders screen replaces it; from find_restaurants, this activity
            // stays below orders.
            if (selectedItemId != R.id.find_restaurants) {
                finishCallingActivity = true
            }
        } else if (selectedId == R.id.find_restaurants) {
            intent = homeDispatcher.createHomeIntent(activity, false)
        } else if (selectedId == R.id.feedback) {
            intent = feedbackDispatcher.createFeedbackIntent(activity)
        } else if (selectedId == R.id.notification_preferences) {
            intent = notificationPreferencesDispatcher
                .createNotificationPreferencesScreenIntent(activity)
        } else if (selectedId == R.id.country_switch) {
            intent = countrySwitchDispatcher.createCountrySwitchScreenIntent(activity)
        }
        if (intent != null) {
            // Only launched intents are logged, under the item's title.
            eventLogger.navItemClicked(menuItem.title.toString())
            activity.startActivity(intent)
            if (finishCallingActivity) {
                activity.finish()
            }
        }
        // Returns true in every case, including reselection and unmatched ids.
        return true
    }

    /**
     * Handles the option selections and opens the navigation drawer if the home
     * up button was selected and that's allowed.
     *
     * @param item the [MenuItem] that was selected
     */
    fun onOptionsItemSelected(item: MenuItem) {
        // Both conditions are needed; with homeOpensDrawerEnabled false the home item is left to
        // the caller. drawerLayout is used directly, so init must have run.
        if (item.itemId == android.R.id.home && homeOpensDrawerEnabled) {
            if (drawerLayout.isDrawerOpen(navView)) {
                drawerLayout.closeDrawer(navView)
            } else {
                drawerLayout.openDrawer(navView)
            }
        }
    }

    /**
     * Opens the navigation drawer with animation, if drawer is visible. The user
     * can use UI to change or scrollDown drawer, use [closeDrawer] to directly close drawer.
     */
    fun openDrawer() {
        // Does nothing before init has looked up the drawer.
        if (::drawerLayout.isInitialized) {
            drawerLayout.openDrawer(navView)
        }
    }

    /**
     * Restores the navigation drawer state when the device goes into the background.
     *
     * @param savedInstanceState the bundle stored in [.SIS_MENU_CHECKED_ITEM_ID]
     */
    fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle, or one without the key, yields 0, which matches no menu item id, so the
        // next tap on any item, find_restaurants included, is not treated as a reselection.
        selectedItemId =
            savedInstanceState?.getInt(SIS_MENU_CHECKED_ITEM_ID) ?: 0
    }

    /**
     * Saves the state of the navigation drawer when the device goes into the background.
     *
     * @param outState the bundle to store the [.SIS_MENU_CHECKED_ITEM_ID] inside
     */
    fun saveState(outState: Bundle) {
        // Stored under SIS_MENU_CHECKED_ITEM_ID so restoreState can read it back.
        outState.putInt(SIS_MENU_CHECKED_ITEM_ID, selectedItemId)
    }

    /**
     * Manually sets which menu option is highlighted (selected).
     *
     * @param itemId the ID of the item
     */
    fun setSelectedItemById(@IdRes itemId: Int) {
        selectedItemId = itemId
        // Also checks the item in navView, which requires init; nothing is launched.
        navView.setCheckedItem(itemId)
    }

    /**
     * Picks the menu layout from the current auth state and does nothing before init has found
     * navView. It is called from init, setupDrawer, every auth event, each resume and after a
     * successful login result.
     */
    fun updateNavDrawerAccountOptions() {
        if (::navView.isInitialized) {
            when (val state = dependencies.authStateProvider.authState) {
                is AuthState.LoggedIn -> {
                    showLoggedInOptions(state)
                }
                AuthState.LoggedOut -> {
                    showLoggedOutOptions()
                }
            }
        }
    }

    private fun bindNavHeaderViews() {
        // Only the first header view (index 0) is searched for the three header views.
        val headerView = navView.getHeaderView(0)
        navHeaderContainer = headerView.findViewById(R.id.header_container)
        navHeaderName = headerView.findViewById(R.id.header_name)
        navHeaderEmail = headerView.findViewById(R.id.header_email)
    }

    private fun createDrawerToggle(toolbar: Toolbar?): ActionBarDrawerToggle {
        // Extends the standard toggle so opening enables the back callback and closing disables
        // it; onDrawerOpened logs the open before calling super.
        return object : ActionBarDrawerToggle(
            activity,
            drawerLayout,
            toolbar,
            0,
            0
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                backPressedCallback.isEnabled = false
            }

            override fun onDrawerOpened(drawerView: View) {
                eventLogger.navDrawerOpened()
                super.onDrawerOpened(drawerView)
                backPressedCallback.isEnabled = true
            }
        }
    }

    private fun installInsetsListener() {
        // Configure insets
        ViewCompat.setOnApplyWindowInsetsListener(drawerLayout) { view, insets ->
            navView.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            // The top system-window inset becomes navView's top padding, e.g. an inset of 63 px
            // pads the drawer contents 63 px down; the insets still go through drawerLayout's own
            // handling and are returned unconsumed.
            ViewCompat.onApplyWindowInsets(view, insets)
            insets
        }
    }

    private fun injectDependencies() {
        // Builds the navigation component from the activity and the shared AppComponent instance,
        // then injects into dependencies.
        DaggerMainNavigationComponent.builder()
            .activity(activity)
            .appComponent(AppComponent.instance)
            .build()
            .inject(dependencies)
    }

    /**
     * Annotation-based observer on the activity lifecycle: the Google API client is started and
     * stopped in step with onStart and onStop, and each resume refreshes the account options.
     */
    private fun registerLifecycleObserver() {
        (activity as LifecycleOwner).lifecycle.addObserver(
            object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    updateNavDrawerAccountOptions()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onStart() {
                    dependencies.safeGoogleApiClient.start()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    dependencies.safeGoogleApiClient.stop()
                }
            }
        )
    }

    private fun openDrawerOnFirstStart() {
        // Opens the drawer once: the preference and the OFFERS_FIRST_TIME_CUSTOMER flag must both
        // be set, and the preference is cleared right after, so later starts skip this.
        if (preferences.getShouldShowNavDrawerOnAppStart() &&
            featureFlagManager.isFlagEnabled(Flag.OFFERS_FIRST_TIME_CUSTOMER)
        ) {
            drawerLayout.openDrawer(navView)
            preferences.updateShouldShowNavDrawerOnAppStart(false)
        }
    }

    private fun setupDrawer(toolbar: Toolbar?) {
        // Listener and country-switch setup need navView; the toggle part below needs drawerLayout
        // and homeOpensDrawerEnabled.
        if (::navView.isInitialized) {
            navView.setNavigationItemSelectedListener(this)
            if (countrySwitchFeature.isFeatureEnabled()) {
                with(navView.menu.findItem(R.id.country_switch)) {
                    isVisible = true
                    // The title is the localised label, a space, then the country code name, so
                    // for UK it ends in " UK".
                    title = "${activity.resources.getString(R.string.title_main_nav_country_switch)} ${countryCode.name}"
                }
                navView.menu.findItem(R.id.country_switch).isVisible = true
            }
            updateNavDrawerAccountOptions()
        }
        if (::drawerLayout.isInitialized && homeOpensDrawerEnabled) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            if (actionBar != null) {
                // A toggle is only created when there is a support action bar.
                drawerToggle = createDrawerToggle(toolbar).also { toggle ->
                    drawerLayout.addDrawerListener(toggle)
                    if (featureFlagManager.isFlagEnabled(Flag.OFFERS_FIRST_TIME_CUSTOMER)) {
                        // Under the flag, a badge-capable drawable replaces the toggle's arrow
                        // drawable, so the colour filter below tints it too.
                        val drawable = BadgeDrawerArrowDrawable(actionBar.themedContext)
                        toggle.drawerArrowDrawable = drawable
                        badgeDrawable = drawable
                    }
                    val drawerColor = ResourcesCompat.getColor(
                        activity.resources,
                        hamburgerColorResourceId, activity.theme
                    )
                    toggle.drawerArrowDrawable.setColorFilterCompat(
                        drawerColor,
                        BlendModeCompat.SRC_ATOP
                    )

                    actionBar.setDisplayHomeAsUpEnabled(true)
                    actionBar.setHomeButtonEnabled(true)
                    actionBar.setHomeActionContentDescription(
                        R.string
                            .navigation_drawer_button_content_description
                    )

                    // Order matters: the badge state is set, the drawer may open for the first
                    // start, syncState makes the icon match the drawer, and the back callback is
                    // aligned with the drawer's current state since it may already be open.
                    updateOffersBadge()
                    openDrawerOnFirstStart()

                    toggle.syncState()
                    backPressedCallback.isEnabled = isDrawerOpen
                }
            }
        }
    }

    /**
     * Runs on the activity's lifecycleScope, so the menu changes are dropped if the activity is
     * destroyed before the coroutine finishes.
     */
    private fun showLoggedInOptions(state: AuthState.LoggedIn) {
        (activity as AppCompatActivity).lifecycleScope.launch {
            val isOffersFlagEnabled =
                featureFlagManager.isFlagEnabled(Flag.OFFERS_FIRST_TIME_CUSTOMER)
            val isGrowthOfferEnabled = growthOfferFeature.isFeatureEnabled()

            val user = state.tokenUserDetails

            with(navView.menu) {
                findItem(R.id.logout).isVisible = true
                findItem(R.id.login).isVisible = false
                // Offers shows when the first-time-customer flag or the growth-offer feature is
                // on.
                findItem(R.id.offers).isVisible = (isOffersVisible(
                    isOffersFlagEnabled,
                    isGrowthOfferEnabled
                ))
                findItem(R.id.gift_cards).isVisible = (giftCardFeature.isFeatureEnabled())
                // UK users see notification preferences and feedback but not settings; every other
                // country gets the reverse.
                findItem(R.id.notification_preferences).isVisible = (countryCode == CountryCode.UK)
                val showSettings = countryCode != CountryCode.UK
                findItem(R.id.settings).isVisible = showSettings
                findItem(R.id.feedback).isVisible = (countryCode == CountryCode.UK)
            }

            // The header container is shown even without token user details; then only name and
            // email are hidden.
            navHeaderContainer.visibility = View.VISIBLE

            if (user != null) {
                navHeaderName.visibility = View.VISIBLE
                navHeaderName.text = user.userGivenName
                navHeaderEmail.visibility = View.VISIBLE
                navHeaderEmail.text = user.userEmail
            } else {
                navHeaderName.visibility = View.GONE
                navHeaderEmail.visibility = View.GONE
            }
        }
    }

    private fun showLoggedOutOptions() {
        (activity as AppCompatActivity).lifecycleScope.launch {
            val isOffersFlagEnabled =
                featureFlagManager.isFlagEnabled(Flag.OFFERS_FIRST_TIME_CUSTOMER)
            val isGrowthOfferEnabled = growthOfferFeature.isFeatureEnabled()
            val isOffersInboxEnabled = permanentOffersInboxFeature.isFeatureEnabled()

            navView.menu.findItem(R.id.login).isVisible = true
            navView.menu.findItem(R.id.logout).isVisible = false
            // Logged out, the growth offer counts only together with the offers inbox: flag off,
            // growth on, inbox off hides offers here, though a logged-in user would see it.
            navView.menu.findItem(R.id.offers).isVisible =
                isOffersVisible(
                    isOffersFlagEnabled,
                    (isGrowthOfferEnabled && isOffersInboxEnabled)
                )
            // Gift cards and notification preferences are hidden, as is the header container
            // below; settings and feedback follow the same country rule as for logged-in users.
            navView.menu.findItem(R.id.gift_cards).isVisible = false
            navView.menu.findItem(R.id.notification_preferences).isVisible = false
            navView.menu.findItem(R.id.settings).isVisible = (countryCode != CountryCode.UK)
            navView.menu.findItem(R.id.feedback).isVisible = (countryCode == CountryCode.UK)

            navHeaderContainer.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the "new" badge on the hamburger icon and on the offers menu item.
     */
    private fun updateOffersBadge() {
        // Needs a badge drawable, which exists only if setupDrawer created a toggle under the
        // flag; otherwise neither the hamburger badge nor the offers action view changes.
        if (featureFlagManager.isFlagEnabled(Flag.OFFERS_FIRST_TIME_CUSTOMER) &&
            badgeDrawable != null
        ) {
            // The preference drives both: true enables the hamburger badge and attaches
            // item_menu_badge as the offers action view, false disables the badge and removes the
            // view.
            badgeDrawable!!.isEnabled = preferences.getShouldShowNavDrawerNewFeature()
            if (preferences.getShouldShowNavDrawerNewFeature()) {
                navView.menu.findItem(R.id.offers)
                    .setActionView(R.layout.item_menu_badge)
            } else {
                navView.menu.findItem(R.id.offers)
                    .actionView = null
            }
        }
    }

    companion object {
        /**
         * Bundle key shared by saveState and restoreState.
         */
        private const val SIS_MENU_CHECKED_ITEM_ID = "ICICLE_MENU_CHECKED_ITEM_ID"

        /**
         * Takes booleans from the FTC feature and the full stack offers inbox feature.
         * Determines if offers should be shown in the nav bar based on those booleans
         */
        fun isOffersVisible(
            isFtcFeatureEnabled: Boolean,
            isOffersInboxEnabled: Boolean
        ) =
            isFtcFeatureEnabled || isOffersInboxEnabled
    }
}
