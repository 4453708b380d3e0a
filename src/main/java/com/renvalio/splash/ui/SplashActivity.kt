/*
 * Shows the splash screen and plays the intro animation when the layout has the animation view.
 * When SplashViewModel's goHome fires, it opens the home screen with PLAY_REVEAL_ANIMATION set and
 * closes itself without a transition.
 */
package com.renvalio.splash.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.splash.R
import com.renvalio.splash.di.DaggerSplashComponent
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

class SplashActivity : AppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var dispatcher: HomeDispatcher
    @Inject lateinit var crashLogger: CrashLogger
    @Inject lateinit var splashAnimation: SplashAnimation

    private val viewModel by viewModels<SplashViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and the other fields are set
        // before the view model or anything else below is touched.
        DaggerSplashComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(this)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        setContentView(
            if (resources.displayMetrics.heightPixels > SCREEN_HEIGHT_THRESHOLD) {
                R.layout.activity_splash
            } else {
                R.layout.activity_splash_static
            }
        )
        logLoadingScreenShown()

        findViewById<LottieAnimationView>(R.id.splash_animation)?.let {
            splashAnimation.intro(it)
        }

        // Home opens once the experiments are ready; it plays the reveal where the intro stopped.
        viewModel.goHome.observe(this) {
            startActivity(
                dispatcher.createHomeIntent(this, false).putExtra(PLAY_REVEAL_ANIMATION, true)
            )
            // Disables the transition animation
            overridePendingTransition(0, 0)
            // Finishing removes the splash from the back stack, so Back from home does not return
            // here.
            finish()
        }
    }

    @MainThread
    private fun logLoadingScreenShown() {
        // Sets a crash-report custom key to true rather than logging an event.
        crashLogger.setCustomKey(CrashLogger.Key.EXPERIMENT_LOADING_SCREEN_SHOWN, true)
    }

    companion object {
        private const val SCREEN_HEIGHT_THRESHOLD = 700
    }
}
