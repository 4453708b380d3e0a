package com.renvalio.offers

import android.accounts.Account
import android.accounts.AccountManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cloudinary.android.MediaManager
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The app graph on the LOCAL backend for the offers screens, with or without a logged-in user. */
object OffersTestApp {

    fun start(loggedIn: Boolean = true): AppComponent {
        // The image SDK keeps one instance per process, which an earlier test's app graph may have made.
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        val app = AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
        if (loggedIn) {
            // Offers are for a logged-in user: one account of the app's type.
            val accountType = application.getString(com.renvalio.authorization.api.R.string.account_type)
            AccountManager.get(application).addAccountExplicitly(Account("ann@example.com", accountType), null, null)
        }
        return app
    }

    fun stop() {
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
    }

    /** Lays [view] out on a phone-sized screen. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until [value] gives something; the card lists show a second after loading began. */
    fun <T : Any> waitFor(value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("Nothing came within 5 seconds")
    }
}
