package com.renvalio.menu.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.renvalio.analytics.EventLogger
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.menu.R
import com.renvalio.menu.databinding.ActivityGlobalMenuBinding
import com.renvalio.menu.di.DaggerMenuComponent
import com.renvalio.menu.di.MenuComponent
import com.renvalio.menu.model.Address
import com.renvalio.menu.model.GeoLocationInfo
import com.renvalio.menu.model.LocationInfo
import com.renvalio.menu.ui.event.GoToAgeVerificationScreenEvent
import com.renvalio.menu.ui.event.GoToAlcoholLicenseScreenEvent
import com.renvalio.menu.ui.event.GoToFavouritesScreenEvent
import com.renvalio.menu.ui.event.GoToFreeItemScreenEvent
import com.renvalio.menu.ui.event.GoToHomeScreenEvent
import com.renvalio.menu.ui.event.GoToItemSelectorScreenEvent
import com.renvalio.menu.ui.event.GoToLandingPageScreenEvent
import com.renvalio.menu.ui.event.GoToProductScreenEvent
import com.renvalio.menu.ui.event.GoToSearchScreenEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithAreaIdEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithGeoLocationEvent
import com.renvalio.menu.ui.event.NavigationEvent
import com.renvalio.menu.ui.util.DialogBuilder
import com.renvalio.menu.ui.util.SearchTypeResolver
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * The menu of one restaurant (dispatcher://menu?restaurantSeoName=...). It hosts the menu's
 * screens: the landing page first, then the category, search, basket, item selector, favourites,
 * free item, age verification and alcohol licence screens as the shared [MenuViewModel] asks for
 * them. Screens that leave the menu (checkout, reviews, search results, home) are opened by the
 * fragments that hold their dispatchers.
 */
internal class MenuActivity : AppCompatActivity() {

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var searchTypeResolver: SearchTypeResolver

    @Inject
    lateinit var eventLogger: EventLogger

    /** One component per activity, shared by every menu screen it hosts. */
    internal val component: MenuComponent by lazy {
        DaggerMenuComponent.builder()
            .container(application.getComponent<AppComponent>())
            .activity(this)
            .build()
    }

    internal val menuComponent: MenuComponent
        get() = component

    internal fun menuComponent(): MenuComponent = component

    private lateinit var binding: ActivityGlobalMenuBinding

    private val restaurantSeoName: String
        get() = intent.data?.getQueryParameter(MenuDispatcher.QUERY_PARAM_RESTAURANT_SEO_NAME).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A caller (such as a test) may have injected the fields already.
        if (!::crashLogger.isInitialized) component.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.menu_container,
                    MenuLandingPageFragment.newInstance(
                        restaurantSeoName = restaurantSeoName,
                        locationInfo = locationInfo(intent),
                        fromDeepLink = intent.getBooleanExtra(EXTRA_DEEP_LINK, false),
                        dishVariationId = intent.getStringExtra(MenuDispatcher.EXTRA_DISH_VARIATION_ID).orEmpty()
                    ),
                    TAG_LANDING_PAGE
                )
                .commitNow()
        }
        // The landing page made the shared view model while it was created.
        val menuViewModel = ViewModelProvider(this)[MenuViewModel::class.java]
        menuViewModel.getNavigationEvent().observe(this) { onNavigationEvent(it) }
        // The menu's errors (a postcode it asks for among them) show over any screen; the landing page answers their dialogs.
        menuViewModel.getErrorMessageData().observe(this) { event ->
            event?.errorIfShowing?.let {
                DialogBuilder(this, supportFragmentManager).showErrorDialog(it, supportFragmentManager.findFragmentByTag(TAG_LANDING_PAGE))
            }
        }
        // The basket's free-item offer is worked out only while observed; the sheet it opens reads it.
        menuViewModel.getMenuFreeItemUiStateData().observe(this) { }
    }

    /** Where the menu is asked for: the search's area or coordinates, as the intent carries them. */
    internal fun locationInfo(intent: Intent): LocationInfo {
        val hasCoordinates = intent.hasExtra(MenuDispatcher.EXTRA_LATITUDE) && intent.hasExtra(MenuDispatcher.EXTRA_LONGITUDE)
        val geoLocation = if (hasCoordinates) {
            GeoLocationInfo(
                intent.getDoubleExtra(MenuDispatcher.EXTRA_LATITUDE, 0.0),
                intent.getDoubleExtra(MenuDispatcher.EXTRA_LONGITUDE, 0.0)
            )
        } else null
        return LocationInfo(
            searchType = searchTypeResolver.resolve(intent.getBooleanExtra(MenuDispatcher.EXTRA_IS_SEARCH_LOCATION, false)),
            areaId = intent.getStringExtra(MenuDispatcher.EXTRA_AREA_ID).orEmpty(),
            geoLocation = geoLocation,
            address = null as Address?
        )
    }

    private fun onNavigationEvent(event: SingleLiveEvent<NavigationEvent>) {
        if (event.hasBeenHandled) return
        when (val navigationEvent = event.peekContent()) {
            is GoToProductScreenEvent -> {
                event.getContentIfNotHandled()
                showScreen(MenuCategoryFragment.newInstance(navigationEvent.category), TAG_CATEGORY)
            }
            is GoToSearchScreenEvent -> {
                event.getContentIfNotHandled()
                showScreen(MenuSearchFragment.newInstance(navigationEvent.restaurantId, showGridLayout = false), TAG_SEARCH)
            }
            is GoToLandingPageScreenEvent -> {
                event.getContentIfNotHandled()
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            is GoToItemSelectorScreenEvent -> {
                event.getContentIfNotHandled()
                ItemSelector.showItemSelectorScreen(supportFragmentManager, navigationEvent)
            }
            is GoToFavouritesScreenEvent -> {
                event.getContentIfNotHandled()
                FavouritesFragment.showFavouritesScreen(supportFragmentManager)
            }
            is GoToAlcoholLicenseScreenEvent -> {
                event.getContentIfNotHandled()
                showScreen(MenuAlcoholLicenseFragment.newInstance(), TAG_ALCOHOL_LICENSE)
            }
            is GoToAgeVerificationScreenEvent -> {
                event.getContentIfNotHandled()
                showScreen(MenuAgeVerificationFragment.newInstance(), TAG_AGE_VERIFICATION)
            }
            is GoToFreeItemScreenEvent -> {
                event.getContentIfNotHandled()
                FreeItemFragment.showFreeItemScreen(supportFragmentManager)
            }
            // The landing page leaves the menu for the search or home; over another screen it is shown again, and takes the event.
            is GoToSerpScreenWithAreaIdEvent, is GoToSerpScreenWithGeoLocationEvent, is GoToHomeScreenEvent ->
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            else -> Unit
        }
    }

    /** Opens the basket over the current menu screen. */
    internal fun showBasket(showReorderProgress: Boolean = false) {
        showScreen(BasketFragment.newInstance(showReorderProgress), TAG_BASKET)
    }

    private fun showScreen(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.menu_container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    companion object {
        /** Set by MenuDispatcher.createMenuIntentFromDeepLink. */
        const val EXTRA_DEEP_LINK = "Dispatcher.DeepLink"
        private const val TAG_LANDING_PAGE = "menu_landing_page"
        private const val TAG_CATEGORY = "menu_category"
        private const val TAG_SEARCH = "menu_search"
        private const val TAG_BASKET = "menu_basket"
        private const val TAG_ALCOHOL_LICENSE = "menu_alcohol_license"
        private const val TAG_AGE_VERIFICATION = "menu_age_verification"
    }
}
