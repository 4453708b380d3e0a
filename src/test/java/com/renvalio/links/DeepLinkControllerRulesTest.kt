package com.renvalio.links

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkControllerRulesTest {

    private val application = RuntimeEnvironment.getApplication()

    /** The view model over the controller that the links graph builds for [country]. */
    private fun viewModel(country: CountryCode): DeepLinkViewModel {
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        val app = AppComponent.initAppComponent(application, country, Environment.LOCAL, false, true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val factory = DaggerDeepLinkComponent.builder().appComponent(app).activity(activity).build().deepLinkViewModelFactory()
        return factory.create(DeepLinkViewModel::class.java)
    }

    @Test
    fun restaurantWebLinksAreMappedForTheUkOnly() {
        val link = Uri.parse("https://www.example.com/restaurants-pizza-place/menu")

        assertTrue(viewModel(CountryCode.UK).navigate(link))
        assertFalse(viewModel(CountryCode.ES).navigate(link))
    }

    @Test
    fun aPathMustMatchAWholePattern() {
        val model = viewModel(CountryCode.UK)

        assertFalse(model.navigate(Uri.parse("https://www.example.com/reorder")))
        assertFalse(model.navigate(Uri.parse("https://www.example.com/privacy-policy/more")))
        assertFalse(model.navigate(Uri.parse("${DeepLinkHost(CountryCode.UK).get()}://no-such-host")))
        assertTrue(model.navigate(Uri.parse("https://www.example.com/reorder/ygjh73")))
    }

    @Test
    fun aCommandWaitingForLoginIsCancelledWhenAskedTo() {
        val model = viewModel(CountryCode.UK)

        assertTrue(model.navigate(Uri.parse("https://www.example.com/orders")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("LoginDetails", model.requirements.value?.simpleName)

        model.cancelCommand()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DeepLinkController.Result.Cancelled, model.commandComplete.value)
    }

    @Test
    fun anIntentWithoutALinkGoesHome() {
        viewModel(CountryCode.UK)
        val activity = Robolectric.buildActivity(GlobalDeepLinkDispatcherActivity::class.java, Intent(Intent.ACTION_VIEW)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("home", shadowOf(activity).nextStartedActivity.data?.authority)
        assertTrue(activity.isFinishing)
    }
}
