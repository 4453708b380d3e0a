/*
 * Checks Boom, which shows an ErrorView beside a content view inside that view's parent and hides
 * the content. It runs the handler of whichever action button is clicked, and on later calls it
 * reuses the same ErrorView rather than adding another.
 */
package com.renvalio.error

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.renvalio.error.action.Action
import com.renvalio.error.action.BaseAction
import com.renvalio.error.cause.DefaultCause
import com.renvalio.error.widget.ErrorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BoomTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheCauseInPlaceOfTheContentAndRunsItsAction() {
        // The content needs a parent, because the error view is added there as the content's
        // sibling.
        val parent = FrameLayout(context)
        val content = View(context)
        parent.addView(content)
        // Collects each Action the handler receives, so the click can be checked.
        val clicked = mutableListOf<Action>()

        Boom.with(context).error(DefaultCause.DEFAULT_ERROR).logToKirk(false)
            .addAction(BaseAction.OK) { clicked += it }
            .showIn(content)

        val errorView = parent.findViewById<ErrorView>(R.id.boom_error_view)
        // Every child but the last is a TextView; the last is the row of action buttons.
        val texts = (0 until errorView.childCount - 1).map { (errorView.getChildAt(it) as TextView).text.toString() }
        val appName = context.getString(R.string.app_name)
        // The title and message both come out as the app name, followed by the error code line.
        assertEquals(listOf(appName, appName, "Error code: 1002"), texts)
        // Showing the error hides the content.
        assertEquals(View.GONE, content.visibility)

        ((errorView.getChildAt(errorView.childCount - 1) as LinearLayout).getChildAt(0) as Button).performClick()
        // The OK button's click passes BaseAction.OK to the handler exactly once.
        assertEquals(listOf<Action>(BaseAction.OK), clicked)
    }

    @Test
    fun reusesItsErrorViewAndHidesItWithoutShowingTheContent() {
        val parent = FrameLayout(context)
        val content = FrameLayout(context)
        parent.addView(content)

        // The first call shows the empty-view form of the cause, which creates the error view.
        Boom.with(context).emptyView(DefaultCause.DEFAULT_ERROR).logToKirk(false).showIn(content)
        val errorView = parent.findViewById<ErrorView>(R.id.boom_error_view)
        // Hiding leaves the content hidden, as the last assertion shows.
        Boom.hide(content)
        Boom.with(context).error(DefaultCause.DEFAULT_ERROR).logToKirk(false).showIn(content)

        // Only two children, the content and one error view, so the second call added no new view.
        assertEquals(2, parent.childCount)
        // assertSame checks that it is the very same instance, made visible again for the error.
        assertSame(errorView, parent.findViewById<ErrorView>(R.id.boom_error_view))
        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(View.GONE, content.visibility)
    }
}
