package com.renvalio.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.renvalio.app.prefs.RenvaLioPreferences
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
import com.renvalio.home.tracking.HomeTracker
import com.renvalio.jubako.extensions.withJubako
import com.renvalio.jubako.widgets.JubakoRecyclerView
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.featureflags.HomePromotion1Feature
import com.renvalio.offers.featureflags.HomePromotion2Feature
import javax.inject.Inject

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
        setNotchInset(view)
    }

    override fun onResume() {
        super.onResume()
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
     * Loads the rows that [contentAssembler] assembles into the list, and shows the list in place
     * of the loading shimmer once they are there.
     */
    internal fun observeJubako() {
        recyclerView.withJubako(requireActivity()).load(contentAssembler)
        viewFlipper.displayedChild = viewFlipper.indexOfChild(recyclerView)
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
