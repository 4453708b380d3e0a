package com.renvalio.feedback.director

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import java.util.HashMap

/**
 * Used when the Lorrovia feature is off. Every call does nothing, so init and form callbacks are
 * never invoked and callers must not wait on them.
 */
internal class FakeLorroviaDirector : LorroviaDirector {

    override fun cancelDelayedCampaign() {
        // No-op
    }

    override fun setInitCallback(ubCallback: LorroviaDirector.OnLorroviaInitialized) {
        // No-op
    }

    override fun showCampaignDelayed(
        context: Context,
        fragmentManager: FragmentManager,
        variables: HashMap<String, Any>,
        delayInMillis: Long,
        campaignId: String
    ) {
        // No-op
    }

    override fun showPassiveFeedbackForm(
        lifecycleOwner: LifecycleOwner,
        formId: String,
        variables: HashMap<String, Any>?,
        screenshot: Bitmap?,
        onLoadSuccess: (formClient: FormClient) -> Unit,
        onLoadFail: () -> Unit,
        onFormClosed: () -> Unit
    ) {
        // No-op
    }
}
