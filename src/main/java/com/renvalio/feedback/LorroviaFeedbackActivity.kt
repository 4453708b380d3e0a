package com.renvalio.feedback

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.configuration.AppConfiguration
import com.renvalio.feedback.di.FeedbackLibrary
import com.renvalio.feedback.director.LorroviaDirector
import com.renvalio.logging.CrashLogger
import javax.inject.Inject

/**
 * The in-app feedback form: asks the feedback SDK (through [LorroviaDirector]) for the app's
 * passive feedback form and closes when the user closes it; until a form loads it says the form
 * is not available.
 */
class LorroviaFeedbackActivity : AppCompatActivity() {

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var lorroviaDirector: LorroviaDirector

    @Inject
    lateinit var appConfiguration: AppConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        FeedbackLibrary.install(this).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lorrovia_feedback)
        setTitle(R.string.feedback_title)
        // Shown until a form loads: with the feedback feature off, or the SDK unable to load the form, it stays.
        val message = findViewById<TextView>(R.id.feedback_message)
        message.setText(R.string.feedback_form_unavailable)
        message.visibility = View.VISIBLE

        lorroviaDirector.showPassiveFeedbackForm(
            lifecycleOwner = this,
            formId = appConfiguration.lorroviaFeedbackFormId,
            variables = null,
            screenshot = null,
            onLoadSuccess = { message.visibility = View.GONE },
            onLoadFail = { crashLogger.logBreadcrumb("Feedback form failed to load") },
            onFormClosed = { finish() }
        )
    }
}
