/*
 * Binds click listeners for the feedback dialog's buttons. Answer buttons send a FlipContent event
 * naming the next screen and the click source. Early and late lead to their second-question
 * variants, while on time and each delay range go straight to the thank-you screen. The
 * can't-remember labels, OK and cross buttons close the dialog, first calling onCancel so the
 * dismissal is logged the same way as a back-press cancel.
 */
package com.renvalio.home.recentorderfeedback.view

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import com.renvalio.home.R
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
object RecentOrderFeedbackInputProcessor {

    /**
     * Declared on DialogFragment so the close listeners can reach dialog, onCancel and dismiss;
     * every referenced id must exist in view.
     */
    fun DialogFragment.setUpUiEventsStream(
        view: View,
        viewModel: RecentOrderFeedbackViewModel
    ) {
        // Early:
        view.setSendUiEventClickListener(
            R.id.earlyButton,
            viewModel,
            RecentOrderFeedbackContent.QUESTION_TWO_EARLY,
            UiEventSource.CLICK_EARLY
        )

        // on time:
        view.setSendUiEventClickListener(
            R.id.onTimeButton,
            viewModel,
            RecentOrderFeedbackContent.THANK_YOU,
            UiEventSource.CLICK_ON_TIME
        )

        // Late:
        view.setSendUiEventClickListener(
            R.id.lateButton,
            viewModel,
            RecentOrderFeedbackContent.QUESTION_TWO_LATE,
            UiEventSource.CLICK_LATE
        )

        // Under 10 minutes:
        view.setSendUiEventClickListener(
            R.id.smallDeliveryTimeDifferenceButton,
            viewModel,
            RecentOrderFeedbackContent.THANK_YOU,
            UiEventSource.CLICK_UNDER_10
        )

        // From 10 to 20 minutes:
        view.setSendUiEventClickListener(
            R.id.mediumDeliveryTimeDifferenceButton,
            viewModel,
            RecentOrderFeedbackContent.THANK_YOU,
            UiEventSource.CLICK_10_TO_20
        )

        // Over 20 minutes:
        view.setSendUiEventClickListener(
            R.id.bigDeliveryTimeDifferenceButton,
            viewModel,
            RecentOrderFeedbackContent.THANK_YOU,
            UiEventSource.CLICK_OVER_20
        )

        view.findViewById<View>(R.id.cantRememberLabelFirstQuestion).setOnClickListener {
            // dismiss() does not trigger onCancel, hence the explicit call; if there is no dialog,
            // only dismiss runs.
            dialog?.let { onCancel(it) }
            dismiss()
        }

        view.findViewById<View>(R.id.cantRememberLabelSecondQuestion).setOnClickListener {
            dialog?.let { onCancel(it) }
            dismiss()
        }

        view.findViewById<View>(R.id.okButton).setOnClickListener {
            dialog?.let { onCancel(it) }
            dismiss()
        }

        view.findViewById<View>(R.id.crossButton).setOnClickListener {
            dialog?.let { onCancel(it) }
            dismiss()
        }
    }

    private fun View.setSendUiEventClickListener(
        @IdRes viewId: Int,
        viewModel: RecentOrderFeedbackViewModel,
        recentOrderFeedbackContent: RecentOrderFeedbackContent,
        eventSource: UiEventSource,
    ) {
        // Each tap sends a new FlipContent, so repeated taps send repeated events.
        findViewById<View>(viewId).setOnClickListener {
            viewModel.sendUiEvent(
                FlipContent(
                    recentOrderFeedbackContent = recentOrderFeedbackContent,
                    eventSource = eventSource
                )
            )
        }
    }
}
