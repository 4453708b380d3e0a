/*
 * Test of the FAQ article list reached from the help centre's search menu. It waits for the home
 * to show the FAQ sections, opens the list through the menu item and checks two things. The list
 * must first hold every article the stub HelpApi serves, and searching must narrow it to the
 * matching title.
 */
package com.renvalio.helpcentre

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.nextScreen
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.HelpDispatcher
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.HelpApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class FaqArticleListActivityTest {

    @Test
    fun theHelpCentresSearchListsEveryArticleAndFiltersThemByTheSearchText() {
        AppApi.install(Backend()).start().use {
            // The help centre's home, once it shows the FAQ sections (its articles are then cached), opens the list (dispatcher://help_faq_list).
            val home = launch(HelpDispatcher().createHelpCentreScreenIntent(RuntimeEnvironment.getApplication(), null, null))
            waitFor { home.findViewById<View>(R.id.faq_action_container).takeIf { "Payments" in visibleTexts(it) } }
            // The menu item is clicked through Robolectric's activity shadow, so no toolbar view
            // has to be found.
            shadowOf(home).clickMenuItem(R.id.menu_search_faq)
            // The cast fails if the menu item opened some other screen.
            val activity = nextScreen() as FaqArticleListActivity
            val list = activity.findViewById<RecyclerView>(R.id.faq_article_list)

            // The adapter's count also includes rows that are not on screen, so every served
            // article is counted.
            waitFor { layOut(list); list.adapter?.itemCount?.takeIf { it == HelpApi.articles.size } }

            // single() fails if the activity holds no list fragment or more than one.
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FaqArticleListFragment>().single()
            fragment.search("refund")
            val titles = waitFor {
                layOut(list)
                // The block gives null until exactly one row is shown.
                visibleTexts(list).takeIf { it.size == 1 }
            }
            assertEquals(listOf("How do refunds work?"), titles)
        }
    }
}
