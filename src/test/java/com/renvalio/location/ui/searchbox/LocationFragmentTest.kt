package com.renvalio.location.ui.searchbox

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.di.HasComponent
import com.renvalio.location.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocationFragmentTest.GraphApplication::class)
class LocationFragmentTest {

    /** A plain application that holds the app graph, as the fragment's component creator asks. */
    class GraphApplication : Application(), HasComponent {
        override val component: AppComponent by lazy {
            // The manifest gives no version name; the app graph's ApplicationInfo reads one.
            shadowOf(packageManager).getInternalMutablePackageInfo(packageName).versionName = "1.0"
            AppComponent.initAppComponent(this, CountryCode.UK, Environment.LOCAL, false, true)
        }
    }

    @Test
    fun showsTheSearchBoxInAPlainActivity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LocationFragment())
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val input = activity.findViewById<EditText>(R.id.location_input_text)
        assertTrue(input.isShown)
        assertTrue(activity.findViewById<Button>(R.id.location_input_search).isShown)
    }
}
