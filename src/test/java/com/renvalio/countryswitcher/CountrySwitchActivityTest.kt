package com.renvalio.countryswitcher

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.countryswitcher.ui.ConfirmCountryDialog
import com.renvalio.countryswitcher.ui.CountrySwitchActivity
import com.renvalio.di.AppComponent
import com.renvalio.di.HasComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CountrySwitchActivityTest.GraphApplication::class)
class CountrySwitchActivityTest {

    /** A plain application that holds the app graph, as the screen's component creator asks. */
    class GraphApplication : Application(), HasComponent {
        override val component: AppComponent by lazy {
            // The manifest gives no version name; the app graph's ApplicationInfo reads one.
            shadowOf(packageManager).getInternalMutablePackageInfo(packageName).versionName = "1.0"
            AppComponent.initAppComponent(this, CountryCode.UK, Environment.LOCAL, false, true)
        }
    }

    @Test
    fun listsTheCountriesAndAsksToConfirmTheChosenOne() {
        val activity = Robolectric.buildActivity(CountrySwitchActivity::class.java).setup().get()
        // The list is assembled on the io context.
        var list: RecyclerView
        var rows: List<TextView> = emptyList()
        for (attempt in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            list = activity.findViewById(R.id.recyclerView)
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            rows = (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.textView_country) }
            if (rows.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(
            listOf("Australia", "Ireland", "Italy", "New Zealand", "Spain", "United Kingdom").sorted(),
            rows.map { it.text.toString() }.sorted()
        )

        rows.first { it.text == "Spain" }.let { (it.parent as android.view.View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        val fragments = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
        val dialog = fragments.filterIsInstance<ConfirmCountryDialog>().single()
        assertTrue(dialog.requireArguments().getSerializable(ConfirmCountryDialog.BUNDLE_COUNTRY) == CountryCode.ES)
    }
}
