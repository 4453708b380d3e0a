/*
 * Drives the expired reset-link screen. The constructor hands the toolbar to the callback and
 * forwards restart and retry clicks to it, and afterwards updateUiState switches between the
 * content, error and progress states. A ViewFlipper holds the content and error views as child 0
 * and the progress view as child 1. Content and error share child 0 and are told apart only by
 * toggling visibility.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordexpired

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.common.ResetPasswordExpiredState

class ResetPasswordExpiredViewBinder(private val view: View,
                                     private val callback: Callback) {

    interface Callback {
        fun onRestartResetPasswordFlowClicked()
        fun setActionBar(toolbar: Toolbar)
        fun onRetryButtonClicked()
    }

    private val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    private val collapsingToolbar = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
    private val containerRoot = view.findViewById<ViewFlipper>(R.id.container_root)
    private val openForgotPasswordButton = view.findViewById<Button>(R.id.button_open_forgot_password)
    private val invalidLinkInstructions = view.findViewById<TextView>(R.id.textview_invalid_link_instructions)
    private val errorContainer = view.findViewById<View>(R.id.container_error)
    private val retryButton = view.findViewById<Button>(R.id.error_pane_button_retry)
    private val headerImage = view.findViewById<ImageView>(R.id.imageview_header)

    init {
        callback.setActionBar(toolbar)
        openForgotPasswordButton.setOnClickListener { handleRestartClick() }
        retryButton.setOnClickListener { handleRetryClick() }
    }

    private fun handleRestartClick() {
        callback.onRestartResetPasswordFlowClicked()
    }

    private fun handleRetryClick() {
        callback.onRetryButtonClicked()
    }

    private fun showContentState() {
        // Content and error share child 0, so each state must set every view's visibility and the
        // title; skipping one would leave the other state's views showing.
        containerRoot.displayedChild = 0
        invalidLinkInstructions.visibility = View.VISIBLE
        openForgotPasswordButton.visibility = View.VISIBLE
        headerImage.visibility = View.VISIBLE
        errorContainer.visibility = View.GONE
        collapsingToolbar.title = view.context.getString(R.string.auth_title_fragment_invalid_link)
    }

    private fun showErrorState() {
        containerRoot.displayedChild = 0
        errorContainer.visibility = View.VISIBLE
        invalidLinkInstructions.visibility = View.GONE
        openForgotPasswordButton.visibility = View.GONE
        headerImage.visibility = View.GONE
        collapsingToolbar.title = view.context.getString(R.string.auth_title_fragment_reset_password)
    }

    private fun showProgressState() {
        // Only flips the child, so the visibility of child 0's views is kept as it was and
        // reappears unchanged until the next content or error state resets it.
        containerRoot.displayedChild = 1
    }

    /**
     * Any state other than these three leaves the view unchanged. For example, ShowError then
     * ShowProgress shows child 1, and a later ShowContent brings back child 0 with the error
     * hidden.
     */
    fun updateUiState(resetPasswordState: ResetPasswordExpiredState) {
        if (resetPasswordState == ResetPasswordExpiredState.ShowContent) {
            showContentState()
        } else if (resetPasswordState == ResetPasswordExpiredState.ShowError) {
            showErrorState()
        } else if (resetPasswordState == ResetPasswordExpiredState.ShowProgress) {
            showProgressState()
        }
    }
}
