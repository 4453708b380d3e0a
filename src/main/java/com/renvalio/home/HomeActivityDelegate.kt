/*
 * Connects a home activity to a cookies-consent view model. If the consent feature is enabled, it
 * collects three view-model flows while the activity is at least started: one shows a consent
 * dialog, one passes the chosen cookies mode to the caller, and one clears stored consent. If the
 * feature is disabled, stored consent is cleared at once.
 */
package com.renvalio.home

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renvalio.dataconsent.model.CookiesMode
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import com.renvalio.notificationprefs.ui.CookiesDialogFragment
import com.renvalio.notificationprefs.ui.CookiesDialogViewModel
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class HomeActivityDelegate @Inject constructor(
    internal val activity: AppCompatActivity,
    private val viewModelFactory: ViewModelFactory,
) {
    /**
     * Created lazily through the injected factory on first access and scoped to the activity, so
     * every collector below shares one instance.
     */
    internal val cookiesDialogViewModel: CookiesDialogViewModel by activity.viewModels { viewModelFactory }

    fun onCreate(
        dataConsentFeature: DataConsentOnHomeFeature,
        doOnDismissDialog: (CookiesMode) -> Unit,
    ) {
        if (dataConsentFeature.isFeatureEnabled()) {
            activity.lifecycleScope.launch {
                // Collection stops when the activity drops below STARTED and restarts when it
                // returns, so no dialog is shown while stopped; each inner launch collects its
                // flow concurrently.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // Only true emissions open the dialog; false emissions are dropped.
                        cookiesDialogViewModel.showDataConsentDialog
                            .filter { shouldShow -> shouldShow }
                            .collect {
                                val dataConsentDialog = CookiesDialogFragment(activity.supportFragmentManager)
                                dataConsentDialog.show(activity.supportFragmentManager)
                            }
                    }
                    launch {
                        cookiesDialogViewModel.dismissDialogWithCookiesMode
                            .collect {
                                doOnDismissDialog(it)
                            }
                    }
                    launch {
                        cookiesDialogViewModel.shouldClearConsentPreference
                            .filter { shouldClear -> shouldClear }
                            .collect {
                                cookiesDialogViewModel.clearConsentPreference()
                            }
                    }
                }
            }
        } else {
            // With the feature off, nothing is collected and any stored consent is cleared once
            // here.
            cookiesDialogViewModel.clearConsentPreference()
        }
    }
}
