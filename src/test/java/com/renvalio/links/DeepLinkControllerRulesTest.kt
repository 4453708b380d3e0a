/*
 * Robolectric tests of the deep link rules, run through a DeepLinkViewModel. The view model is
 * built from the links Dagger graph for an app component and a bare activity. navigate reports
 * whether a URI matches a rule. The tests check a country-specific pattern, whole-path matching,
 * and a login-gated command that is then cancelled. The last test opens the dispatcher activity
 * with no link at all. Idling the main looper lets posted LiveData values arrive before they are
 * read.
 */
package com.renvalio.links

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.switchCountry
import com.renvalio.configuration.CountryCode
import com.renvalio.links.api.DeepLinkController
import com.renvalio.links.api.DeepLinkViewModel
import com.renvalio.links.di.DaggerDeepLinkComponent
import com.renvalio.utilities.DeepLinkHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class DeepLinkControllerRulesTest {

    /** The view model over the controller that the links graph builds for the app's country ([country] stored first when given). */
    private fun viewModel(country: CountryCode? = null): DeepLinkViewModel {
        // With no country the current appComponent is used. Otherwise the component that
        // switchCountry returns is used, with the same fallback if that is null.
        val app = country?.let { switchCountry(it) } ?: appComponent
        // get() without setup() only creates the activity, which is enough to feed the graph.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val factory = DaggerDeepLinkComponent.builder().appComponent(app).activity(activity).build().deepLinkViewModelFactory()
        return factory.create(DeepLinkViewModel::class.java)
    }

    @Test
    fun restaurantWebLinksAreMappedForTheUkOnly() {
        val link = Uri.parse("https://www.example.com/restaurants-pizza-place/menu")

        assertFalse(viewModel().navigate(link))
        // The same restaurant menu link is rejected under the starting country and accepted once
        // the UK is stored.
        assertTrue(viewModel(CountryCode.UK).navigate(link))
    }

    @Test
    fun aPathMustMatchAWholePattern() {
        val model = viewModel()

        // Each of these matches nothing: a bare /reorder path, a known path with an extra segment,
        // and the app scheme with an unknown host. /reorder with a code after it does match.
        assertFalse(model.navigate(Uri.parse("https://www.example.com/reorder")))
        assertFalse(model.navigate(Uri.parse("https://www.example.com/privacy-policy/more")))
        assertFalse(model.navigate(Uri.parse("${DeepLinkHost(CountryCode.ES).get()}://no-such-host")))
        assertTrue(model.navigate(Uri.parse("https://www.example.com/reorder/ygjh73")))
    }

    @Test
    fun aCommandWaitingForLoginIsCancelledWhenAskedTo() {
        val model = viewModel()

        assertTrue(model.navigate(Uri.parse("https://www.example.com/orders")))
        shadowOf(Looper.getMainLooper()).idle()
        // The pending login shows as a requirement class whose simple name is LoginDetails.
        assertEquals("LoginDetails", model.requirements.value?.simpleName)

        model.cancelCommand()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling while login is pending completes the command with Result.Cancelled.
        assertEquals(DeepLinkController.Result.Cancelled, model.commandComplete.value)
    }

    @Test
    fun anIntentWithoutALinkGoesHome() {
        // An ACTION_VIEW intent that carries no data URI.
        val activity = Robolectric.buildActivity(GlobalDeepLinkDispatcherActivity::class.java, Intent(Intent.ACTION_VIEW)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // With nothing to navigate, the dispatcher starts a URI with the home authority and
        // finishes itself.
        assertEquals("home", shadowOf(activity).nextStartedActivity.data?.authority)
        assertTrue(activity.isFinishing)
    }
}
