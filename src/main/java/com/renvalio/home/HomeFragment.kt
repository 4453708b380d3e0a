package com.renvalio.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.renvalio.activebasketfinder.model.Host
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderIndicatorFragment
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.autogeolocate.LocateMeDialogFragment
import com.renvalio.authorization.api.events.AuthEventDispatcher
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.network.Environment
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.OrdersDispatcher
import com.renvalio.home.di.DaggerHomeComponent
import com.renvalio.home.di.HomeComponent
import com.renvalio.home.featureflags.ActiveBasketFinderOnHomeFeature
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackDialogFragment
import com.renvalio.home.tracking.HomeTracker
import com.renvalio.jubako.JubakoViewHolder
import com.renvalio.jubako.extensions.withJubako
import com.renvalio.jubako.widgets.JubakoRecyclerView
import com.renvalio.location.UserLocation
import com.renvalio.location.ui.searchbox.LocationFragment
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.featureflags.HomePromotion1Feature
import com.renvalio.offers.featureflags.HomePromotion2Feature
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The home screen's content: a toolbar with the location search box, and the rows that
 * [HomeContentAssembler] assembles for the last searched location. [OpenHomeFragment] shows the
 * same rows under a larger search box.
 */
open class HomeFragment : Fragment() {

    @Inject
    lateinit var contentAssembler: HomeContentAssembler

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var homeViewModelFactory: HomeViewModel.Factory

    @Inject
    lateinit var preferences: RenvaLioPreferences

    @Inject
    lateinit var experimentManager: ExperimentManager

    @Inject
    lateinit var coroutineContexts: CoroutineContexts

    @Inject
    lateinit var authEventDispatcher: AuthEventDispatcher

    @Inject
    lateinit var promotion1FeatureFlag: HomePromotion1Feature

    @Inject
    lateinit var promotion2FeatureFlag: HomePromotion2Feature

    @Inject
    lateinit var homeTracker: HomeTracker

    @Inject
    lateinit var activeBasketFinderOnHomeFeature: ActiveBasketFinderOnHomeFeature

    @Inject
    lateinit var ordersDispatcher: OrdersDispatcher

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var environment: Environment

    internal lateinit var homeView: View
    internal lateinit var viewFlipper: ViewFlipper
    internal lateinit var shimmerViewContainer: View
    internal lateinit var recyclerView: JubakoRecyclerView
    internal lateinit var promotion1LoadingViewStub: ViewStub
    internal lateinit var promotion2LoadingViewStub: ViewStub
    internal lateinit var activeBasketFinderContainer: FragmentContainerView

    internal val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, homeViewModelFactory).get(HomeViewModel::class.java)
    }

    open val layoutResId: Int get() = R.layout.fragment_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // OpenHomeFragment injects itself in its own onCreate.
        if (this !is OpenHomeFragment) {
            getComponent().inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeView = view.findViewById(R.id.homeCoordinatorContainer)
        viewFlipper = view.findViewById(R.id.viewFlipper)
        shimmerViewContainer = view.findViewById(R.id.shimmerViewContainer)
        recyclerView = view.findViewById(R.id.recyclerView)
        promotion1LoadingViewStub = view.findViewById(R.id.promotionCard1LoadingStub)
        promotion2LoadingViewStub = view.findViewById(R.id.promotionCard2LoadingStub)
        activeBasketFinderContainer = view.findViewById(R.id.basket_finder_container)
        setupRecyclerViewLayoutManager()
        observeJubako()
        observeNavigationEvents(savedInstanceState == null)
        setNotchInset(view)
        showBasketFinderIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // The last searched location may have changed while another screen was in front.
        viewModel.refresh()
        viewModel.updateLoginState()
        homeTracker.trackHomeScreenView()
    }

    internal fun getComponent(): HomeComponent =
        DaggerHomeComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(requireActivity())
            .fragment(this)
            .build()

    internal fun setupRecyclerViewLayoutManager() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Loads the rows that [contentAssembler] assembles for each location the view model tells of
     * (again when the login state changed), and shows the list in place of the loading shimmer.
     */
    internal fun observeJubako() {
        // A new view has an empty list, so the location it is told of first is always loaded.
        viewModel.lastLocation = null
        viewModel.data.observe(viewLifecycleOwner) { data ->
            val location = data.location ?: UserLocation.Unknown
            // A postcode found here (locate-me) goes into the search box; the saved one is already there.
            (location as? UserLocation.PostCode)?.let { locationFragment()?.updateLocation(it.postCode) }
            if (location != viewModel.lastLocation || data.loginStateChanged) {
                viewModel.lastLocation = location
                viewModel.updateLoginState()
                contentAssembler.location = location
                contentAssembler.reset()
                recyclerView.withJubako(requireActivity())
                    .apply { adapter.onViewHolderClick = ::onRowClick }
                    .load(contentAssembler)
                viewFlipper.displayedChild = viewFlipper.indexOfChild(recyclerView)
            }
        }
    }

    /**
     * Child fragments are restored after recreation, so the finder is added only when none exists yet.
     */
    internal fun showBasketFinderIfNeeded() {
        if (!activeBasketFinderOnHomeFeature.isFeatureEnabled()) return
        val tag = ActiveBasketFinderIndicatorFragment::class.java.simpleName
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(R.id.basket_finder_container, ActiveBasketFinderIndicatorFragment.newInstance(Host.HOME), tag)
                .commit()
        }
    }

    private fun locationFragment(): LocationFragment? =
        childFragmentManager.findFragmentById(R.id.location) as? LocationFragment

    /**
     * The popular cuisines row's buttons: locate the device through the search box, or (its
     * address chooser open) tell the view model that an address is being entered.
     */
    private fun onRowClick(holder: JubakoViewHolder<*>, viewId: Int) {
        when (viewId) {
            R.id.popular_cuisines_geolocate -> locationFragment()?.requestLocation()
            R.id.popular_cuisines_enter_address -> viewModel.onPopularCuisinesEnterAddressCta()
        }
    }

    @OptIn(FlowPreview::class)
    private fun observeNavigationEvents(freshRun: Boolean) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getNavigationEvents().collect { event ->
                when (val navigation = event.getContentIfNotHandled()) {
                    NavigationEvent.LandedOnHomeEvent -> launch { viewModel.dispatchUiEvent(HomeScreenCreatedEvent(freshRun)) }
                    NavigationEvent.ShowLocateMeOverlayEvent -> showLocateMe()
                    is NavigationEvent.GoToInFlightOrderEvent -> ordersDispatcher.goToOrderDetails(
                        requireContext(), navigation.order.id, navigation.order.friendlyId, countryCode, environment
                    )
                    is NavigationEvent.ShowRecentOrderFeedbackDialogEvent ->
                        RecentOrderFeedbackDialogFragment.newInstance(navigation).show(childFragmentManager, null)
                    null -> Unit
                }
            }
        }
    }

    /**
     * Covers home with the locate-me prompt; a location it finds becomes home's location.
     */
    private fun showLocateMe() {
        val overlay = homeView.findViewById<View>(R.id.locate_me)
        overlay.visibility = View.VISIBLE
        val prompt = LocateMeDialogFragment.newInstance()
        prompt.dismissalCallback = { status, location ->
            overlay.visibility = View.GONE
            if (status == LocateMeDialogFragment.LocationStatus.HAS_LOCATION && location != null) {
                viewModel.onLocationReady(location)
            }
        }
        childFragmentManager.beginTransaction().replace(R.id.locate_me, prompt).commit()
    }

    /**
     * Lets the app bar draw under a notch: its own inset handling would pad it by the status bar.
     */
    internal open fun setNotchInset(view: View) {
        view.findViewById<AppBarLayout>(R.id.appBarLayout).fitsSystemWindows = false
    }

    companion object {
        const val TAG = "HomeFragment"
    }
}
