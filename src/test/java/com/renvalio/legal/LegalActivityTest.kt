package com.renvalio.legal

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.legal.model.LegalItem
import com.renvalio.legal.ui.LegalActivity
import com.renvalio.legal.ui.LegalItemActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegalActivityTest {

    @Test
    fun listsTheLegalDocumentsAndOpensOneOnTheLegalItemScreen() {
        val application = RuntimeEnvironment.getApplication()
        // The manifest gives no version name; the app graph's ApplicationInfo reads one.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, true)

        val activity = Robolectric.buildActivity(LegalActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        assertEquals(
            listOf("Terms and conditions", "Privacy policy", "Cookies policy", "Acknowledgements", "End-user licence agreement"),
            rows.map { it.text.toString() }
        )

        rows[1].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("dispatcher://legal-item"), started.data)
        assertEquals(LegalItem.PrivacyPolicyItem("Privacy policy"), started.getParcelableExtra<LegalItem>(LegalItemActivity.EXTRA_LEGAL_ITEM))
        assertEquals(LegalItemActivity::class.java.name, application.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
    }
}
