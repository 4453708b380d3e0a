/*
 * Runs a deep link through a DeepLinkViewModel. The intent becomes a uri for navigate, and
 * completions, cancellations and requirements come back through LiveData observed with the
 * activity's lifecycle. A completed or unroutable link finishes the activity. A login requirement
 * goes to Callbacks and is answered through satisfy, and a new intent cancels the running command
 * and is replayed once the cancellation arrives.
 */
package com.renvalio.links

import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.DeepLinkController
import com.renvalio.links.api.DeepLinkViewModel
import com.renvalio.links.requirements.LoginDetails
import com.renvalio.links.tracking.CampaignInfo
import com.renvalio.links.tracking.DeepLinkCampaignInfoTracker
import com.renvalio.logging.CrashLogger
import kotlinx.coroutines.ExperimentalCoroutinesApi

class GlobalDeepLinkIntegration(
  private val activity: FragmentActivity,
  private val deepLinkCampaignInfoTracker: DeepLinkCampaignInfoTracker,
  private val crashLogger: CrashLogger,
  private val homeDispatcher: Dispatcher.Home,
  private val viewModelProvider: ViewModelProvider
) {

  /**
   * Holds the latest intent from onNewIntent until a Cancelled result replays it; a newer intent
   * arriving before then replaces it.
   */
  private var pendingIntent: Intent? = null

  private val viewModel: DeepLinkViewModel by lazy {
    viewModelProvider.get(DeepLinkViewModel::class.java)
  }

  /**
   * Until the activity replaces this, login requirements do nothing.
   */
  var callbacks: Callbacks = Callbacks.NOOP

  interface Callbacks {
    fun login()

    object NOOP : Callbacks {
      override fun login() {}
    }
  }

  fun onActivityCreate(intent: Intent) {

    // An intent without data goes home here, even if it carries OPEN_DIRECT_PAYLOAD_KEY.
    if (intent.data == null) {
      crashLogger.logHandledException(RuntimeException("deep link intent data was null: $intent"))
      homeDispatcher.goToHomeScreen(activity, false)
      activity.finish()
      return
    }

    // Observers are attached before navigation starts so that its results and requirements are
    // received.
    observeViewModel()
    handleIntent(intent)
  }

  fun onAuthenticationFailed() {
    viewModel.satisfy(LoginDetails(false))
  }

  fun onAuthenticationSuccess() {
    viewModel.satisfy(LoginDetails(true))
  }

  @ExperimentalCoroutinesApi
  fun onNewIntent(intent: Intent) {
    viewModel.cancelCommand()
    pendingIntent = intent
  }

  private fun handleIntent(intent: Intent) {
    val deepLink = DeepLink(intent)

    // False means no route matched; campaigns are tracked only for handled links.
    if (viewModel.navigate(deepLink.uri)) {
      trackCampaign(deepLink)
    } else {
      crashLogger.logHandledException(IllegalArgumentException("unhandled deep link: uri:${deepLink.uri}, intent:${deepLink.intent}"))

      homeDispatcher.goToHomeScreen(activity, false)
      activity.finish()
    }
  }

  private fun observeViewModel() {
    viewModel.apply {
      commandComplete.observe(activity) { result ->
        handleResult(result)
      }
      requirements.observe(activity) { requirement ->
        handleRequirement(requirement)
      }
    }
  }

  private fun handleResult(result: DeepLinkController.Result) {
    when (result) {
      is DeepLinkController.Result.Complete -> {
        result.navigate(activity)
        activity.finish()
        // When this activity is the only one in its task, its exit animation is switched off.
        if (activity.isTaskRoot) {
          activity.overridePendingTransition(0, 0)
        }
      }
      is DeepLinkController.Result.Cancelled -> {
        // A cancellation with no pending intent does nothing. Otherwise the intent runs after 500
        // ms and is cleared, so it runs only once.
        pendingIntent?.let {
          Handler().postDelayed({
            handleIntent(it)
          }, 500L)
          pendingIntent = null
        }
      }
    }
  }

  private fun handleRequirement(requirement: Class<*>) {
    when (requirement) {
      // Other requirement classes are ignored.
      LoginDetails::class.java -> {
        callbacks.login()
        activity.overridePendingTransition(0, 0)
      }
    }
  }

  private fun trackCampaign(deepLink: DeepLink) {
    val campaignInfo = CampaignInfo.create(activity, deepLink)
    deepLinkCampaignInfoTracker.track(campaignInfo)
  }

  class DeepLink(val intent: Intent) {

    /**
     * Declared before uri because uri's initializer sets it; initializers run in order, so a later
     * declaration would reset it to false.
     */
    private var openDirectPayload: Boolean = false

    val uri: Uri = run {
      val uriFromIntent = (intent.data ?: Uri.EMPTY)

      openDirectPayload = intent.hasExtra(OPEN_DIRECT_PAYLOAD_KEY)

      if (this.openDirectPayload) {
        Uri.parse(intent.getStringExtra(OPEN_DIRECT_PAYLOAD_KEY))
      } else if (uriFromIntent != null) {
        // The data uri is used as delivered, so percent-encoded parts stay encoded.
        uriFromIntent
      } else {
        uriFromIntent
      }.run {
        // links under the je.app host are routed by removing the host prefix
        if (host != JE_APP_HOST) {
          this
        } else Uri.parse(toString().replace("$JE_APP_HOST/", ""))
      }
    }

    fun isOpenDirectDeepLink(): Boolean {
      return openDirectPayload
    }
  }

  companion object {
    const val JE_APP_HOST = "je.app"
    const val OPEN_DIRECT_PAYLOAD_KEY = "open_direct_payload"
  }
}
