/*
 * Defines the feedback operations the screen depends on: delayed campaigns, passive feedback forms
 * and a readiness notification.
 */
package com.renvalio.feedback.director

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import java.util.HashMap

/**
 * Lets the feature flag swap the Lorrovia SDK for a no-op implementation.
 */
interface LorroviaDirector {
    /**
     * Sends the campaign event after delayInMillis, for example 3000 waits three seconds, unless
     * cancelDelayedCampaign runs first.
     */
    fun showCampaignDelayed(
        context: Context,
        fragmentManager: FragmentManager,
        variables: HashMap<String, Any>,
        delayInMillis: Long,
        campaignId: String
    )

    /**
     * Reports results through the three lambdas instead of a return value, because loading and
     * closing happen later.
     */
    fun showPassiveFeedbackForm(
        lifecycleOwner: LifecycleOwner,
        formId: String,
        variables: HashMap<String, Any>?,
        screenshot: Bitmap?,
        onLoadSuccess: (FormClient) -> Unit,
        onLoadFail: () -> Unit,
        onFormClosed: () -> Unit
    )

    fun cancelDelayedCampaign()

    /**
     * The callback runs at once if the SDK is already ready, otherwise once it becomes ready.
     */
    fun setInitCallback(ubCallback: OnLorroviaInitialized)

    interface OnLorroviaInitialized {
        fun lorroviaReady()
    }
}
