/*
 * Wraps the global Lorrovia SDK behind LorroviaDirector. Construction configures the SDK and
 * registers this object as its ready callback. onLorroviaInitialized then sets the initialized
 * flag and notifies any callback stored by setInitCallback, so a caller that registers either
 * before or after readiness gets notified. showCampaignDelayed runs a coroutine on the main
 * dispatcher that waits and then pushes the fragment manager, variables and event into the SDK,
 * and cancelDelayedCampaign cancels that job. showPassiveFeedbackForm ties a close-broadcast
 * receiver to the caller's lifecycle and loads the form, forwarding load results to the given
 * lambdas.
 */
package com.renvalio.feedback.director

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renvalio.configuration.AppConfiguration
import com.renvalio.feedback.R
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.LorroviaReadyCallback
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import com.lorrovia.sdk.ubform.sdk.form.model.UbImages
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Constructing this initializes the global Lorrovia SDK and registers itself as the SDK's ready
 * callback.
 */
internal class ProductionLorroviaDirector(
    private val context: Context,
    appConfiguration: AppConfiguration
) : LorroviaDirector, LorroviaReadyCallback {
    private var initialized = false
    private var readyCallback: LorroviaDirector.OnLorroviaInitialized? = null

    /**
     * SupervisorJob keeps one failing campaign coroutine from cancelling the scope, and
     * Dispatchers.Main runs the SDK calls on the main thread.
     */
    private val coroutineScope = object : CoroutineScope {
        private val scopeContext = SupervisorJob() + Dispatchers.Main
        override val coroutineContext: CoroutineContext
            get() = scopeContext
    }
    /**
     * Holds only the most recently launched campaign, because each showCampaignDelayed call
     * replaces the reference.
     */
    private var campaignJob: Job? = null

    /**
     * The same five drawables are used for the theme set at init and for each form load.
     */
    private val ratingImages = UbImages(
        listOf(
            R.drawable.ic_rating_lorrovia1,
            R.drawable.ic_rating_lorrovia2,
            R.drawable.ic_rating_lorrovia3,
            R.drawable.ic_rating_lorrovia4,
            R.drawable.ic_rating_lorrovia5
        )
    )

    init {
        Lorrovia.initialize(context.applicationContext, appConfiguration.lorroviaAppId, null, this)
        // Throws if lorroviaFeedbackFormId is null, so it must be configured whenever the feature
        // is on.
        Lorrovia.preloadFeedbackForms(listOf(appConfiguration.lorroviaFeedbackFormId!!))
        Lorrovia.setDebugEnabled(false)
        Lorrovia.setTheme(LorroviaTheme(null, ratingImages))
        Lorrovia.setFooterLogoClickable(false)
    }

    override fun cancelDelayedCampaign() {
        campaignJob?.cancel()
    }

    /**
     * Notifies the stored callback before setting the flag. A callback registered afterwards takes
     * the immediate branch in setInitCallback.
     */
    override fun onLorroviaInitialized() {
        readyCallback?.lorroviaReady()
        initialized = true
    }

    /**
     * Only one pending callback is kept, so a second call made before readiness replaces the
     * first.
     */
    override fun setInitCallback(ubCallback: LorroviaDirector.OnLorroviaInitialized) {
        if (initialized) {
            ubCallback.lorroviaReady()
        } else if (!initialized) {
            readyCallback = ubCallback
        }
    }

    override fun showCampaignDelayed(
        context: Context,
        fragmentManager: FragmentManager,
        variables: HashMap<String, Any>,
        delayInMillis: Long,
        campaignId: String
    ) {
        campaignJob = coroutineScope.launch {
            delay(delayInMillis)
            // The fragment manager and variables are set before the event is sent.
            Lorrovia.updateFragmentManager(fragmentManager)
            Lorrovia.setCustomVariables(variables)
            // The context here is the method parameter, which shadows the class's own context.
            Lorrovia.sendEvent(context, campaignId)
        }
    }

    override fun showPassiveFeedbackForm(
        lifecycleOwner: LifecycleOwner,
        formId: String,
        variables: HashMap<String, Any>?,
        screenshot: Bitmap?,
        onLoadSuccess: (formClient: FormClient) -> Unit,
        onLoadFail: () -> Unit,
        onFormClosed: () -> Unit
    ) {
        // The receiver is registered only while the owner is started, and unregisters itself and
        // its observer after the first close, so onFormClosed fires at most once per form.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            // Kept as a property of the observer so that registering and unregistering use the
            // same receiver instance.
            val closeFormReceiver =
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        onFormClosed()
                        // Unregisters and then drops the observer, so no later ON_START can
                        // register the receiver again.
                        unregisterFormCloseReceiver()
                        removeSelf()
                    }
                }

            private fun removeSelf() {
                lifecycleOwner.lifecycle.removeObserver(this)
            }

            // If the owner is already started when the observer is added, the lifecycle dispatches
            // ON_START right away and the receiver is registered immediately.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun registerFormCloseReceiver() {
                // The context here is the constructor's context, because this method has no
                // parameter of that name.
                LocalBroadcastManager.getInstance(context).registerReceiver(
                    closeFormReceiver, IntentFilter("com.lorrovia.closeForm")
                )
            }

            // While the owner is stopped, close broadcasts are not received. They resume after the
            // next ON_START.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun unregisterFormCloseReceiver() {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(closeFormReceiver)
            }
        })

        // Null variables skip the call, so no custom variables are pushed for this form.
        variables?.let { Lorrovia.setCustomVariables(it) }

        val theme = LorroviaTheme(null, ratingImages)
        val lorroviaFormCallback = object : LorroviaFormCallback {
            override fun formLoadSuccess(client: FormClient) {
                onLoadSuccess(client)
            }

            override fun formLoadFail() {
                onLoadFail()
            }

            override fun mainButtonTextUpdated(text: String?) {
                // No-op
            }
        }
        // The screenshot may be null. Success or failure reaches the caller only through the
        // callback object above.
        Lorrovia.loadFeedbackForm(formId, screenshot, theme, lorroviaFormCallback)
    }
}
