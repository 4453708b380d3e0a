/*
 * Injects its own dependencies and points the integration's login callback at the login state or
 * the login screen. It then hands the launching intent over once experiments have initialised.
 * Later intents go straight to the integration, and the login screen's result becomes an
 * authentication success or failure.
 */
package com.renvalio.links

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.di.DaggerDeepLinkComponent
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.ConnectivityChecker
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The entry of every deep link (web links and the app's own schemes, see the manifest): once the
 * A/B testing SDK is ready, [GlobalDeepLinkIntegration] runs the link's command, which opens the
 * screens through the app's dispatchers; the command's login requirement is met here, from the
 * login state or through the login screen.
 */
class GlobalDeepLinkDispatcherActivity : AppCompatActivity() {

    @Inject
    lateinit var connectivityChecker: ConnectivityChecker

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var globalDeepLinkIntegration: GlobalDeepLinkIntegration

    @Inject
    lateinit var experimentManager: ExperimentManager

    @Inject
    lateinit var authStateProvider: AuthStateProvider

    @Inject
    lateinit var accountDispatcher: Dispatcher.Account

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built only while the fields are unset, so dependencies that were
        // already injected are kept.
        if (!::globalDeepLinkIntegration.isInitialized) {
            DaggerDeepLinkComponent.builder()
                .appComponent(AppComponent.instance)
                .activity(this)
                .build()
                .inject(this)
        }
        super.onCreate(savedInstanceState)
        // The callback is set on every creation, including after recreation, so login requests
        // reach the current instance.
        globalDeepLinkIntegration.callbacks = object : GlobalDeepLinkIntegration.Callbacks {
            override fun login() {
                if (authStateProvider.isUserLoggedIn) {
                    globalDeepLinkIntegration.onAuthenticationSuccess()
                } else {
                    accountDispatcher.goToLoginScreenForResult(this@GlobalDeepLinkDispatcherActivity, REQUEST_CODE_LOGIN)
                }
            }
        }
        // After recreation the link is not started again; only a fresh launch starts it.
        if (savedInstanceState != null) return
        // A missing network only adds a crash breadcrumb, and the link is still handled.
        if (!connectivityChecker.isConnectedToNetwork()) {
            crashLogger.logBreadcrumb(TAG, "deep link opened with no network: ${intent.data}")
        }
        lifecycleScope.launch {
            // Suspends until the first initialisation emission. The coroutine belongs to the
            // activity's lifecycle and is cancelled if the activity is destroyed first.
            experimentManager.initialisation.first()
            globalDeepLinkIntegration.onActivityCreate(intent)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        globalDeepLinkIntegration.onNewIntent(intent)
    }

    @Deprecated("The login screen answers through the activity result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored. Any result other than RESULT_OK, such as a
        // dismissed login, counts as failed authentication.
        if (requestCode != REQUEST_CODE_LOGIN) return
        if (resultCode == RESULT_OK) {
            globalDeepLinkIntegration.onAuthenticationSuccess()
        } else {
            globalDeepLinkIntegration.onAuthenticationFailed()
        }
    }

    companion object {
        const val REQUEST_CODE_LOGIN = 4301
        private const val TAG = "DeepLink"
    }
}
