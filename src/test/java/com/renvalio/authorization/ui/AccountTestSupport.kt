package com.renvalio.authorization.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.di.HasComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A plain application that holds the app graph of [country], as the account screens' components ask. */
class AccountTestApplication : Application(), HasComponent {
    override val component: AppComponent by lazy {
        // The manifest gives no version name; the app graph's ApplicationInfo reads one.
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).versionName = "1.0"
        // Not a UI test run: the graph fetches client tokens from the backend.
        AppComponent.initAppComponent(this, country, Environment.LOCAL, false, false)
    }

    companion object {
        /** The country of the next graph built. */
        var country: CountryCode = CountryCode.UK
    }
}

/** Runs [start] on a bare activity and returns the intent it started (a dispatcher's implicit intent). */
fun startedIntent(start: (Activity) -> Unit): Intent {
    val launcher = org.robolectric.Robolectric.buildActivity(Activity::class.java).setup().get()
    start(launcher)
    return shadowOf(launcher).nextStartedActivity
}

/** Idles the main looper until [value] answers, for work that runs on the io context. */
fun <T : Any> waitFor(value: () -> T?): T {
    repeat(300) {
        ShadowLooper.idleMainLooper()
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** Logs [email] in through the app's login screen (dispatcher://account), as a person would. */
fun logInThroughTheLoginScreen(app: com.renvalio.di.AppComponent, email: String, password: String) {
    val intent = startedIntent { com.renvalio.dispatcher.AccountDispatcher(app.authStateProvider()).launchLoginScreen(it) }
    val activity = org.robolectric.Robolectric.buildActivity(com.renvalio.authorization.ui.activity.AccountActivity::class.java, intent).setup().get()
    activity.findViewById<android.widget.EditText>(R.id.edittext_email).setText(email)
    activity.findViewById<android.widget.EditText>(R.id.edittext_password).setText(password)
    activity.findViewById<android.view.View>(R.id.button_login).performClick()
    waitFor { app.authStateProvider().isUserLoggedIn.takeIf { it } }
}

/** Forgets the backend's accounts and the client token the app kept in its preferences (they outlive a test). */
fun forgetSession() {
    com.renvalio.stubs.backend.AuthApi.clear()
    com.renvalio.app.prefs.RenvaLioPreferences.init(org.robolectric.RuntimeEnvironment.getApplication()).destroyKongToken()
}
