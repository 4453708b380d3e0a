/*
 * Runs the app setup that has to wait for the experiment manager to finish initialising. Calling
 * the instance starts a background coroutine on the application scope, then starts the experiment
 * manager at once. The coroutine suspends until the manager's initialisation flow emits. It then
 * registers the foreground observer on the ui dispatcher, sets up the image loader's drawables and
 * initialises braze, in that order. The two steps that touch Android are constructor lambdas with
 * working defaults, so other behaviour can be passed in.
 */
package com.renvalio.app

import android.app.Application
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.renvalio.appsupport.tracker.ApplicationForegroundedObserver
import com.renvalio.braze.Braze
import com.renvalio.braze.OfferBrazeSynchronizationTracker
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker
import com.renvalio.home.R
import com.renvalio.logging.Logger
import com.renvalio.media.ImageLoader
import com.renvalio.media.PicassoImageLoader
import com.renvalio.widget.PlaceholderDrawable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two trailing lambdas default to the real observer registration and image-loader setup.
 * Replacing them changes what those steps do, but invoke still runs them in the same order.
 */
class BootstrapDependenciesThatNeedExpManagerReady(
    private val application: Application,
    private val imageLoader: ImageLoader,
    private val experimentManager: ExperimentManager,
    private val braze: Braze,
    private val experimentImpressionTracker: ExperimentImpressionTracker,
    private val offerBrazeSynchronizationTracker: OfferBrazeSynchronizationTracker,
    private val dispatchers: CoroutineContexts,
    private val applicationScope: ApplicationScope,
    private val applicationForegroundedObserver: ApplicationForegroundedObserver,
    private val observeApplicationLifecycle: () -> Unit = {
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationForegroundedObserver)
    },
    private val initialiseImageLoader: () -> Unit = {
        if (imageLoader is PicassoImageLoader) {
            // The image-loader step only works for a PicassoImageLoader. With any other
            // ImageLoader it does nothing, and it does not log either. Resources and theme are
            // read once and used for every drawable and colour below.
            val resources = application.resources
            val theme = application.theme

            imageLoader.restaurantPlaceholderDrawable =
                ResourcesCompat.getDrawable(
                    resources,
                    com.renvalio.home.R.drawable.restaurant_image_round_outline,
                    theme
                )

            // One placeholder is given the background colour and a 1.2 scale, then wrapped so it
            // can be tinted with the secondary colour. This single instance becomes the restaurant
            // error, dish placeholder and dish error drawable.
            val errorDrawable = DrawableCompat.wrap(
                PlaceholderDrawable(resources)
                    .apply {
                        backgroundColor = ResourcesCompat.getColor(
                            resources,
                            R.color.placeholder_pattern_bg_color,
                            theme
                        )
                        scale = 1.2F
                    }
            ).apply {
                setTint(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.placeholder_pattern_secondary_color,
                        theme
                    )
                )
            }

            imageLoader.restaurantErrorDrawable = errorDrawable

            // The cuisine placeholder uses the same resource as the restaurant placeholder but
            // gets its own getDrawable call.
            imageLoader.cuisinePlaceholderDrawable =
                ResourcesCompat.getDrawable(
                    resources,
                    com.renvalio.home.R.drawable.restaurant_image_round_outline,
                    theme
                )

            imageLoader.dishImagePlaceholderDrawable = errorDrawable

            imageLoader.dishImageErrorDrawable = errorDrawable

            Logger.d("BootstrapManagerReady", "ImageLoader initialised")
        }
    }
) {

    // Returns without waiting: the dependent setup runs later in the coroutine, and only
    // experimentManager.init runs on the caller's thread.
    operator fun invoke(googleClientId: String) {
        Logger.d("BootstrapManagerReady", "Starting optimizely deps bootstrap")

        // Launched before experimentManager.init is called, so the wait on initialisation is
        // already running when the manager is started.
        applicationScope.launch {
            withContext(dispatchers.io) {
                Logger.d(
                    "BootstrapManagerReady",
                    "Waiting on optimizely to get ready first."
                )

                // Suspends until initialisation emits its first value and then ignores that value.
                // If it never emits, none of the steps below run.
                experimentManager.initialisation.first()

                Logger.d("BootstrapManagerReady", "The ExperimentManager is now available.")

                // Lifecycle observers are registered on the ui context
                withContext(dispatchers.ui) {
                    observeApplicationLifecycle()
                }
                // Back on the io dispatcher. The image loader is set up only after the observer
                // registration on ui has returned, and braze.init runs after that.
                initialiseImageLoader()

                braze.init()

                Logger.d("BootstrapManagerReady", "Finished optimizely deps bootstrap.")
            }
        }

        // Both trackers are passed to the manager together with the client id.
        experimentManager.init(
            googleClientId,
            listOf(
                experimentImpressionTracker,
                offerBrazeSynchronizationTracker
            )
        )
    }

    companion object {

        /**
         * Passes only the nine collaborators, so the default lambdas above are always used.
         */
        fun build(
            application: Application,
            imageLoader: ImageLoader,
            experimentManager: ExperimentManager,
            braze: Braze,
            experimentImpressionTracker: ExperimentImpressionTracker,
            offerBrazeSynchronizationTracker: OfferBrazeSynchronizationTracker,
            dispatchers: CoroutineContexts,
            applicationScope: ApplicationScope,
            applicationForegroundedObserver: ApplicationForegroundedObserver
        ) =
            BootstrapDependenciesThatNeedExpManagerReady(
                application,
                imageLoader,
                experimentManager,
                braze,
                experimentImpressionTracker,
                offerBrazeSynchronizationTracker,
                dispatchers,
                applicationScope,
                applicationForegroundedObserver
            )
    }
}
