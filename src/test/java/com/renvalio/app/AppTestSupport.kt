package com.renvalio.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.dispatcher.SettingsDispatcher
import com.renvalio.stubs.backend.AuthApi
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/*
 * The job tests' harness: the app booted by its own Application (LocalBackendApplication, named in each
 * test's @Config), its screens reached through the app's own intents, as Android resolves them from the manifest.
 */

/** The graph of the app as it was booted (or switched). */
val appComponent: AppComponent get() = AppComponent.instance

/** Stores [country] as the country switcher does, then starts the app anew, as the switcher's restart does. */
fun switchCountry(country: CountryCode): AppComponent {
    val application = RuntimeEnvironment.getApplication() as JEApplication
    RenvaLioPreferences.init(application).edit().putCountryCode(country.name).commit()
    application.onCreate()
    return appComponent
}

/** Opens the screen that the app's manifest resolves [intent] to (a dispatcher's implicit intent, or an explicit one). */
fun launch(intent: Intent): Activity {
    val packageManager = RuntimeEnvironment.getApplication().packageManager
    val name = packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: throw AssertionError("No screen for $intent")
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
}

/** The intent of the next screen that the app starts. */
fun nextStartedIntent(): Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

/** Opens the next screen that the app starts. */
fun nextScreen(): Activity = launch(nextStartedIntent())

/** Runs [start] on a bare activity and returns the intent it started (for a dispatcher that starts from an activity). */
fun startedIntent(start: (Activity) -> Unit): Intent {
    start(Robolectric.buildActivity(Activity::class.java).setup().get())
    return nextStartedIntent()
}

/** Idles the main looper until [value] answers (network answers come on the main thread, after work on other threads). */
fun <T : Any> waitFor(value: () -> T?): T {
    repeat(400) {
        ShadowLooper.idleMainLooper()
        value()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("Nothing came within 10 seconds")
}

/** Opens the settings (dispatcher://settings-ui) and taps the row titled [title]. */
fun openSetting(title: String): Activity {
    val settings = launch(SettingsDispatcher().createSettingsScreenIntent(RuntimeEnvironment.getApplication()))
    val list = settings.findViewById<RecyclerView>(com.renvalio.settings.R.id.recyclerViewSettings)
    waitFor {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(com.renvalio.settings.R.id.textViewItem)?.text == title }
    }.performClick()
    return settings
}

/** Every text shown under [view]. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Holds an account in stubs/backend and logs it in through the app's login screen (dispatcher://account), as a person would. */
fun logIn(email: String = "jo@example.com", password: String = "secret-1", firstName: String = "Jo") {
    AuthApi.register(email, password, firstName)
    val login = launch(startedIntent { AccountDispatcher(appComponent.authStateProvider()).launchLoginScreen(it) })
    login.findViewById<EditText>(com.renvalio.authorization.ui.R.id.edittext_email).setText(email)
    login.findViewById<EditText>(com.renvalio.authorization.ui.R.id.edittext_password).setText(password)
    login.findViewById<View>(com.renvalio.authorization.ui.R.id.button_login).performClick()
    waitFor { appComponent.authStateProvider().isUserLoggedIn.takeIf { it } }
}
