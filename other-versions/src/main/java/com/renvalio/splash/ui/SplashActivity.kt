/*
 * Hosts the splash screen. It injects its dependencies, picks an animated or static layout by
 * screen height, and asks SplashViewModel once per fresh start which screen comes next. Each
 * navigation event becomes a Navigator call. Country and consent screens either open and finish
 * the splash, or open through one of three result launchers whose callbacks call resolveNextScreen
 * again with forceAllowNoDefaultContry = false. Consent navigation goes through goToNextScreen,
 * which on the Compose release track waits for SplashScreen's onNext before leaving.
 */
package com.renvalio.splash.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import animation.SplashAnimation
import com.airbnb.lottie.LottieAnimationView
import com.renvalio.navigation.destinations.countryswitch.ConfirmCountryDestination
import com.renvalio.navigation.destinations.countryswitch.SwitchCountryDestination
import component.DaggerSplashComponent
import core.CountryCode
import core.GetReleaseTrack
import core.ReleaseTrack
import crashlog.CrashLogger
import di.appComponent
import di.managedComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import launcher.ResultLauncher
import launcher.registerResultLauncher
import ltkwy.LtkwyDestination
import navigationhost.NavigationHost
import navigator.Navigator
import performance.SplashPerformanceLogger
import presentation.SplashViewModel
import routing.NavigationEvent
import routing.resolve
import screen.SplashScreen
import screen.SplashScreenState
import screencontent.ScreenContentHost
import splash.R
import viewmodel.ViewModelFactory

internal class SplashActivity : AppCompatActivity(), ScreenContentHost, NavigationHost {

    @Inject internal lateinit var viewModelFactory: ViewModelFactory
    @Inject internal lateinit var navigator: Navigator
    @Inject internal lateinit var crashLogger: CrashLogger
    @Inject internal lateinit var splashAnimation: SplashAnimation
    @Inject internal lateinit var getReleaseTrack: GetReleaseTrack
    @Inject internal lateinit var splashPerformanceLogger: SplashPerformanceLogger

    /**
     * Built lazily on first access, which is the inject call at the start of onCreate; it needs
     * the application's component and this activity.
     */
    private val component by managedComponent {
        DaggerSplashComponent
            .builder()
            .appComponent(appComponent(application))
            .activity(this)
            .build()
    }

    private val viewModel by viewModels<SplashViewModel> { viewModelFactory }

    /**
     * Receives the result of the screen opened by showConfirmCountry; only a cancel starts a new
     * resolution, and any other result code is ignored here.
     */
    private val resultLauncher = registerResultLauncher {
        if (it.resultCode == Activity.RESULT_CANCELED) {
            viewModel.resolveNextScreen(
                forceAllowNoDefaultContry = false
            )
        }
    }
    /**
     * Handed to resolve() for consent routes; RESULT_OK re-runs resolution, and any other result
     * closes the splash.
     */
    private val switchCountryLauncher = registerResultLauncher {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.resolveNextScreen(
                forceAllowNoDefaultContry = false
            )
        } else {
            finish()
        }
    }
    private val confirmCountryLauncher = registerResultLauncher {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.resolveNextScreen(
                forceAllowNoDefaultContry = false
            )
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and the other injected fields
        // are set before anything below reads them.
        component.inject(this)
        super.onCreate(savedInstanceState)

        // Timing starts here and is reported when the first navigation event is handled in the
        // observer below.
        splashPerformanceLogger.startLogging()
        setContentView(
            if (resources.displayMetrics.heightPixels > SCREEN_HEIGHT_THRESHOLD) {
                R.layout.activity_splash
            } else {
                R.layout.activity_splash_static
            }
        )
        logLoadingScreenShown()

        // Only a fresh start begins resolution, with forceAllowNoDefaultContry = true; after
        // recreation the launchers' callbacks drive any further resolution with false.
        if (savedInstanceState == null) {
            viewModel.resolveNextScreen(forceAllowNoDefaultContry = true)
        }

        lifecycleScope.launch {
            findViewById<LottieAnimationView>(R.id.splash_animation)?.let {
                splashAnimation.play(it)
            }

            // The observer follows the activity's lifecycle, and an event is acted on only when
            // getContentIfNotHandled returns it; the performance log is written just before
            // routing.
            viewModel.navigationEvents.observe(this@SplashActivity) { wrapper ->
                wrapper.getContentIfNotHandled()?.let { event ->
                    splashPerformanceLogger.logSplashPerformanceLog()
                    when (event) {
                        is NavigationEvent.Route.ConsentRoute -> navigateConsentRoute(
                            event,
                            switchCountryLauncher,
                            confirmCountryLauncher
                        )
                        is NavigationEvent.Route.LtkwyRoute -> navigateLtkwyRoute(event)
                        NavigationEvent.Country.OpenSwitchCountry -> openSwitchCountry()
                        is NavigationEvent.Country.DetectedCountry -> navigateToDetectedCountry(event)
                        is NavigationEvent.Country.ConfirmCountry -> showConfirmCountry(
                            resultLauncher,
                            event.countryCode
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs navigate, turns off the transition animation and finishes only when asked; with
     * finishActivity false the splash stays open, so a launcher started by navigate can report
     * back to it.
     */
    private fun goToNextScreen(
        finishActivity: Boolean,
        navigate: () -> Unit
    ) {

        fun next() {
            navigate()
            // Disables the transition animation
            overridePendingTransition(0, 0)
            if (finishActivity) {
                finish()
            }
        }

        // On the Compose track nothing happens until SplashScreen invokes onNext; every other
        // track navigates at once.
        if (getReleaseTrack() is ReleaseTrack.Compose) {
            findViewById<ComposeView>(R.id.compose_view).setContent {
                SplashScreen(SplashScreenState(), onNext = ::next)
            }
        } else {
            next()
        }
    }

    private fun navigateConsentRoute(
        route: NavigationEvent.Route.ConsentRoute,
        consentResult: ResultLauncher,
        ltkwyMigrationFlowResult: ResultLauncher
    ) {
        // resolve receives both launchers and yields the destination and the finishActivity flag
        // used below.
        val consentFlow = resolve(route, consentResult, ltkwyMigrationFlowResult)
        goToNextScreen(consentFlow.finishActivity) {
            navigator.navigate(this@SplashActivity, consentFlow.destination)
        }
    }

    private fun navigateLtkwyRoute(
        route: NavigationEvent.Route.LtkwyRoute
    ) {
        // Both route kinds are marked fromInternalDeepLinkKey = true before the screen opens.
        val destination: LtkwyDestination.Args = when (route) {
            is NavigationEvent.Route.LtkwyRoute.Id -> LtkwyDestination.Args.Id(route.id, fromInternalDeepLinkKey = true)
            is NavigationEvent.Route.LtkwyRoute.Location -> LtkwyDestination.Args.Location(
                latitude = route.latitude,
                longitude = route.longitude,
                deliveryPlaceId = route.deliveryPlaceId,
                fromInternalDeepLinkKey = true
            )
        }
        // Unlike consent routes this skips goToNextScreen, so there is no Compose wait and no
        // transition override.
        navigator.navigate(this@SplashActivity, LtkwyDestination(destination, shouldReplaceActivity = true))
        finish()
    }

    private fun openSwitchCountry() {
        navigator.navigate(
            this@SplashActivity,
            SwitchCountryDestination(SwitchCountryDestination.Args.NoDefault)
        )
        finish()
    }

    private fun navigateToDetectedCountry(event: NavigationEvent.Country.DetectedCountry) {
        navigator.navigate(
            this@SplashActivity,
            SwitchCountryDestination(
                SwitchCountryDestination.Args.Detected(event.countryCode)
            )
        )
        finish()
    }

    private fun showConfirmCountry(
        switchCountryResult: ResultLauncher,
        countryCode: CountryCode
    ) {
        // The launcher gets its destination set and is passed to navigate; the splash stays open,
        // and the result arrives in resultLauncher, where a cancel re-resolves.
        navigator.navigate(
            this@SplashActivity,
            switchCountryResult.apply {
                setDestination(ConfirmCountryDestination(ConfirmCountryDestination.Args.Detected(countryCode)))
            }
        )
    }

    @MainThread
    override fun logLoadingScreenShown() {
        crashLogger.log(CrashLogger.Event.EXPERIMENT_LOADING_SCREEN_SHOWN, true)
    }

    companion object {
        private const val SCREEN_HEIGHT_THRESHOLD = 700
    }
}
