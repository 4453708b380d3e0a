/*
 * Renders a recent-order feedback dialog from the view model's LiveData: each non-null value picks
 * a screen, fills in the restaurant, date and question text, and loads the logo. The content state
 * picks a page in an outer and a nested ViewFlipper, and the second question's label depends on
 * that state. All writes go to the same inflated view, looked up by id on every emission, so the
 * dialog view must exist before render is called. The thank-you state also closes the dialog two
 * seconds later.
 */
package com.renvalio.home.recentorderfeedback.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renvalio.home.R
import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackData
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackContent.LOADING
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackContent.QUESTION_ONE
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackContent.QUESTION_TWO_EARLY
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackContent.QUESTION_TWO_LATE
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackContent.THANK_YOU
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModel
import com.squareup.picasso.Picasso
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay

internal object RecentOrderFeedbackRenderer {

    /**
     * The coroutine is tied to the fragment's view lifecycle: it runs only while that lifecycle is
     * at least resumed and is cancelled when the view is destroyed. onCancel runs before dismiss
     * so that cancel handling also happens for this automatic close. With no dialog it is skipped
     * but dismiss still runs.
     */
    private fun dismissAfterDelay(fragment: DialogFragment) {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(2_000)
            fragment.dialog?.let { fragment.onCancel(it) }
            fragment.dismiss()
        }
    }

    /**
     * The screen is chosen first, then every field is rebound on each emission.
     * daysSinceOrderPlaced arrives as a Long and is narrowed to Int for the resource lookup.
     */
    private fun bindData(
        fragment: DialogFragment,
        view: View,
        picasso: Picasso,
        data: RecentOrderFeedbackData,
    ) {
        showContent(fragment, data, view)
        loadRestaurantLogo(data.restaurantLogoUrl, picasso, view)
        bindRestaurantName(data.restaurantName, view)
        bindOrderDate(fragment, data.daysSinceOrderPlaced.toInt(), view)
        bindFirstQuestion(fragment, data.customerName, view)
    }

    private fun showContent(
        fragment: DialogFragment,
        data: RecentOrderFeedbackData,
        view: View,
    ) {
        // Each state maps to its own pair of flipper indexes; any other value leaves both flippers
        // as they are.
        when (data.recentOrderFeedbackContent) {
            LOADING -> showScreen(
                view,
                LOADING.screenNumber,
                LOADING.subscreenNumber
            )

            QUESTION_ONE -> showScreen(
                view,
                QUESTION_ONE.screenNumber,
                QUESTION_ONE.subscreenNumber
            )

            // Early and late use the same two-flipper switch but put different text in the shared
            // second-question label.
            QUESTION_TWO_EARLY -> {
                showScreen(
                    view,
                    QUESTION_TWO_EARLY.screenNumber,
                    QUESTION_TWO_EARLY.subscreenNumber
                )
                view.findViewById<TextView>(R.id.secondQuestionLabel).text =
                    fragment.getString(R.string.second_question_early_message)
            }

            QUESTION_TWO_LATE -> {
                showScreen(
                    view,
                    QUESTION_TWO_LATE.screenNumber,
                    QUESTION_TWO_LATE.subscreenNumber
                )
                view.findViewById<TextView>(R.id.secondQuestionLabel).text =
                    fragment.getString(R.string.second_question_late_message)
            }

            THANK_YOU -> {
                showScreen(
                    view,
                    THANK_YOU.screenNumber,
                    THANK_YOU.subscreenNumber
                )
                // Every THANK_YOU emission starts its own delayed dismissal.
                dismissAfterDelay(fragment)
            }

            else -> Unit
        }
    }

    private fun bindFirstQuestion(fragment: Fragment, customerName: String, view: View) {
        // An empty or whitespace-only name uses the message without a name; otherwise the name is
        // formatted into the message.
        view.findViewById<TextView>(R.id.firstQuestionLabel).text =
            if (customerName.isBlank()) {
                fragment.getString(R.string.first_question_no_customer_name_message)
            } else {
                fragment.getString(R.string.first_question_message, customerName)
            }
    }

    private fun bindOrderDate(fragment: Fragment, daysSinceOrderPlaced: Int, view: View) {
        // Zero days shows the "today" text. Any other count picks a plural form and is also its
        // format argument, so 3 selects the form for 3 and inserts 3.
        view.findViewById<TextView>(R.id.orderDate).text = if (daysSinceOrderPlaced == 0) {
            fragment.getString(R.string.order_date_today_message)
        } else {
            fragment.resources.getQuantityString(
                R.plurals.order_date_message,
                daysSinceOrderPlaced,
                daysSinceOrderPlaced
            )
        }
    }

    private fun loadRestaurantLogo(restaurantLogoUrl: String, picasso: Picasso, view: View) {
        // An empty URL skips loading, so the ImageView keeps whatever it showed before. The
        // default logo covers both the wait and a failed load.
        if (restaurantLogoUrl.isNotEmpty()) {
            picasso.load(restaurantLogoUrl)
                .noFade()
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .into(view.findViewById<ImageView>(R.id.restaurantLogo))
        }
    }

    private fun bindRestaurantName(restaurantName: String, view: View) {
        view.findViewById<TextView>(R.id.restaurantName).text = restaurantName
    }

    private fun showScreen(view: View, screenNumber: Int, subscreenNumber: Int) {
        val flipper: ViewFlipper = view.findViewById(R.id.dialogViewFlipper)
        val nestedFlipper: ViewFlipper = view.findViewById(R.id.questionLayoutViewFlipper)
        // Each index is assigned only when it differs, so a repeated state does not switch the
        // flippers again.
        if (flipper.displayedChild != screenNumber) flipper.displayedChild = screenNumber
        if (nestedFlipper.displayedChild != subscreenNumber) nestedFlipper.displayedChild =
            subscreenNumber
    }

    /**
     * The fragment is the lifecycle owner, so updates stop when it is destroyed, and null values
     * are ignored.
     */
    @ExperimentalCoroutinesApi
    fun render(
        fragment: DialogFragment,
        view: View,
        recentOrderFeedbackViewModel: RecentOrderFeedbackViewModel,
        picasso: Picasso,
    ) =
        recentOrderFeedbackViewModel.recentOrderFeedbackData.observe(fragment) {
            it?.let { data -> bindData(fragment, view, picasso, data) }
        }
}
