/*
 * Tests for the article viewer, which is reached by a dispatcher deep link that carries an article
 * id. open() first checks that the package manager resolves the link to ArticleViewerActivity,
 * then builds that activity. Most tests run against a local Backend started through AppApi and
 * closed by use. Articles come from that backend or, in the live-chat test, from
 * ArticleMemorySource, which that test resets in a finally block so its article does not reach
 * other tests.
 */
package com.renvalio.helpcentre

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.widget.TextView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.nextStartedIntent
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.renvalio.help.livechat.LivechatActivity
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.repository.article.source.ArticleMemorySource
import com.renvalio.helpcentre.ui.article.ArticleViewerActivity
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ArticleViewerActivityTest {

    private fun open(articleId: String): ArticleViewerActivity {
        val application = RuntimeEnvironment.getApplication()
        // setPackage keeps the link's resolution inside this app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dispatcher://help_article?articleId=$articleId"))
            .setPackage(application.packageName)
        // The test fails here if the manifest no longer routes this link to the viewer, instead of
        // timing out later in a text check.
        assertEquals(ArticleViewerActivity::class.java.name, application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(ArticleViewerActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheArticleTheLinkNames() {
        AppApi.install(Backend()).start().use {
            // The stub Backend is expected to hold article 201; its title and body are checked
            // below.
            val activity = open("201")
            val texts = waitFor {
                visibleTexts(activity.window.decorView).takeIf { it.contains("How do refunds work?") }
            }
            // Only the start of the body is compared, so the rest of its text may change.
            assertTrue(texts.any { it.startsWith("Refunds go back to the card") })
        }
    }

    @Test
    fun anArticleTheBackendDoesNotHoldIsReportedMissing() {
        AppApi.install(Backend()).start().use {
            // The backend is expected to hold no article 999, so the viewer shows its not-found
            // message.
            val activity = open("999")
            waitFor { visibleTexts(activity.window.decorView).takeIf { "Sorry, we could not find this article." in it } }
        }
    }

    @Test
    fun tappingTheLiveChatLinkInAnArticleStartsTheChat() {
        // The body is HTML with a single link, and the viewer shows only the link's text, which
        // the wait below checks.
        ArticleMemorySource.saveArticles(listOf(Article(7, "Talk to us", "<a href=\"https://v2.zopim.com/widget/livechat.html\">Chat with us</a>", 1, "Orders", emptyList())))
        try {
            AppApi.install(Backend()).start().use {
                val activity = open("7")
                val body = waitFor { activity.findViewById<TextView>(R.id.article_body).takeIf { it.text.toString() == "Chat with us" } }
                // A layout pass gives the TextView its size and text layout, which the touch below
                // needs in order to land on the link.
                layOut(activity.window.decorView)
                // A down event and then an up event, one pixel inside the padding, make a tap on
                // the link's first character.
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                    body.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, body.totalPaddingLeft + 1f, body.totalPaddingTop + 1f, 0))
                }
                // The link must start the app's live chat.
                assertEquals(LivechatActivity::class.java.name, nextStartedIntent().component?.className)
            }
        } finally {
            // This runs even when an assertion fails, so the saved article does not leak into
            // later tests.
            ArticleMemorySource.reset()
        }
    }

    @Test
    fun theArticlesAreAnEmptyListBeforeAnyAreLoaded() {
        // Clears any articles that earlier tests in this JVM saved.
        ArticleMemorySource.reset()
        // The viewer's repository, as the help graph builds it.
        val fragment = ArticleViewerFragment().also { HelpCentreComponent.component().inject(it) }
        // The repository reads the emptied memory source, so getArticles must give an empty list;
        // a null result would fail this check too.
        assertEquals(emptyList<Article>(), fragment.articleRepository.getArticles())
    }
}
