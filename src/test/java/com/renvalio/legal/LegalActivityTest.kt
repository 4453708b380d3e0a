package com.renvalio.legal

import android.webkit.CookieSyncManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.nextScreen
import com.renvalio.app.startedIntent
import com.renvalio.dispatcher.LegalDispatcher
import com.renvalio.legal.ui.LegalItemActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class LegalActivityTest {

    @Test
    fun theLegalListOpensTheTermsInTheDocumentScreen() {
        // On a device the web view's constructor allows CookieSyncManager.getInstance; Robolectric's needs this.
        CookieSyncManager.createInstance(RuntimeEnvironment.getApplication())
        val legal = launch(startedIntent { LegalDispatcher().goToLegalScreen(it) })
        val list = legal.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
        val terms = legal.getString(R.string.terms_and_conditions)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text.toString() == terms }.performClick()

        val document = nextScreen() as LegalItemActivity
        assertEquals(terms, document.supportActionBar?.title)
        assertEquals(appComponent.appConfiguration().termsAndConditionsUrl, shadowOf(document.webView).lastLoadedUrl)
    }
}
