/*
 * Robolectric tests for the screen that lists one help section's articles. Each test first saves
 * articles into ArticleMemorySource, then opens ArticleSectionActivity with the intent
 * HelpCentreIntentCreator builds for a Section. It then lays out the RecyclerView with layOut and
 * reads its visible texts, because the list binds rows only after a measure and layout pass. The
 * waitFor blocks end in takeIf, so each block gives null until the expected text is on screen.
 */
package com.renvalio.helpcentre

import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.repository.article.source.ArticleMemorySource
import com.renvalio.helpcentre.ui.article.ArticleSectionActivity
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreAdapter
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpNoOrderNugget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ArticleSectionActivityTest {

    @Test
    fun showsTheArticlesOfTheChosenSection() {
        // The help centre has loaded the articles (into memory) before a section can be chosen.
        ArticleMemorySource.saveArticles(listOf(
            Article(1, "Where is my order?", "Follow it.", 10, "Orders", emptyList()),
            Article(2, "How do refunds work?", "To your card.", 20, "Payments", emptyList())
        ))
        // Section 20 matches the fourth argument of the refund article only, so the list should
        // hold that article and not the order one.
        val activity = openSection(Section(20, "Payments"))
        val list = activity.findViewById<RecyclerView>(R.id.rv_article_section)

        // The layout is redone on every try because rows bind only when the RecyclerView is
        // measured and laid out.
        val texts = waitFor { layOut(list); visibleTexts(list).takeIf { "How do refunds work?" in it } }
        // The article of section 10 must be filtered out of section 20's list.
        assertEquals(false, "Where is my order?" in texts)
        // The action bar takes its title from the section's name.
        assertEquals("Payments", activity.supportActionBar?.title)
    }

    @Test
    fun personalisedHelpRowsSetOnTheListMoveTheArticlesDown() {
        ArticleMemorySource.saveArticles(listOf(
            Article(1, "Where is my order?", "Follow it.", 10, "Orders", emptyList()),
            Article(3, "My order is late", "Wait a bit.", 10, "Orders", emptyList())
        ))
        val activity = openSection(Section(10, "Orders"))
        val list = activity.findViewById<RecyclerView>(R.id.rv_article_section)
        // Both articles of section 10 must be bound before the adapter changes, so the positions
        // checked below are the ones after the row is added.
        waitFor { layOut(list); visibleTexts(list).takeIf { "My order is late" in it } }

        // A guest's no-order row goes in first, above the two articles.
        (list.adapter as HelpCentreAdapter).setPersonalisedHelpSource(listOf(PersonalisedHelpNoOrderNugget()))
        // The newly inserted row shifts the others, and they bind only on a fresh layout pass.
        layOut(list)
        // Position 0 now holds the no-order row, so position 1 holds the first article, and that
        // row must show only its title.
        assertEquals(listOf("Where is my order?"), visibleTexts(list.findViewHolderForAdapterPosition(1)!!.itemView))
    }

    /**
     * setup() takes the activity through its whole start-up lifecycle, using the same intent the
     * app builds for a section.
     */
    private fun openSection(section: Section) = Robolectric.buildActivity(ArticleSectionActivity::class.java,
        HelpCentreIntentCreator().newArticleSectionIntent(RuntimeEnvironment.getApplication(), section)).setup().get()
}
