package com.renvalio.orders

import android.accounts.AccountManager
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.store.AccountKeysProvider
import com.renvalio.authorization.api.store.AndroidAccountStore
import com.renvalio.authorization.api.user.ParseTokenUseCase
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.utilities.time.TimeProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app graph on the LOCAL backend, with a user logged in through the app's own account store. */
object OrdersTestApp {

    fun start(loggedIn: Boolean = true): AppComponent {
        // On Android, Retrofit delivers its callbacks on the main thread, where the orders repository
        // sets its LiveData; on the JVM they come on OkHttp's threads, so LiveData is told they are main.
        ArchTaskExecutor.getInstance().setDelegate(CallbacksOnMainThread)
        val application = RuntimeEnvironment.getApplication()
        // The manifest gives no version name; the app graph's ApplicationInfo reads one.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        val app = AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
        if (loggedIn) {
            AndroidAccountStore(
                AccountManager.get(application),
                application.getString(com.renvalio.authorization.api.R.string.account_type),
                AccountKeysProvider(application, CountryCode.UK),
                TimeProvider(),
                ParseTokenUseCase(app.crashLogger()),
                RenvaLioPreferences.init(application),
                app.crashLogger()
            ).addAccount(
                ConnectResult.Success(Credentials.RenvaLioLogin("jo@example.com", "secret"), jwt(), "refresh-1", 3600)
            )
        }
        return app
    }

    /** The preferences outlive a test: drops the client token fetched in it. */
    fun stop() {
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private object CallbacksOnMainThread : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) {
            Handler(Looper.getMainLooper()).post(runnable)
        }
        override fun isMainThread() = true
    }

    private fun jwt(): String {
        val encode = { text: String -> Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        return "${encode("""{"alg":"none"}""")}.${encode("""{"sub":"42","global_user_id":"g-42","email":"jo@example.com","given_name":"Jo"}""")}.signature"
    }

    fun <T : Any> waitFor(value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
