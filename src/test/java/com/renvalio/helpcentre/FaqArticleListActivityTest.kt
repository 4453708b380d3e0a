package com.renvalio.helpcentre

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.HelpApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class FaqArticleListActivityTest {

    @Test
    fun listsEveryArticleAndFiltersThemByTheSearchText() {
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dispatcher://help_faq_list")).setPackage(application.packageName)
            assertEquals(FaqArticleListActivity::class.java.name, application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            val activity = Robolectric.buildActivity(FaqArticleListActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.faq_article_list)

            waitFor { layOut(list); list.adapter?.itemCount?.takeIf { it == HelpApi.articles.size } }

            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FaqArticleListFragment>().single()
            fragment.search("refund")
            val titles = waitFor {
                layOut(list)
                visibleTexts(list).takeIf { it.size == 1 }
            }
            assertEquals(listOf("How do refunds work?"), titles)
        }
    }
}
