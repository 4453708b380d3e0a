/*
 * Binds the confirm-country dialog. initialise fills the body text with the target country's
 * canonical name and connects the accept and reject buttons to Callback. handleUiState enables or
 * disables both buttons together.
 */
package com.renvalio.countryswitcher.confirm

import android.view.View
import com.renvalio.countryswitcher.GetCanonicalName
import com.renvalio.countryswitcher.R
import com.renvalio.countryswitcher.confirm.model.Configuration
import com.renvalio.countryswitcher.confirm.model.UiState
import com.renvalio.countryswitcher.databinding.FragmentConfirmCountrySwitchBinding

class ViewBinder(
    private val binding: FragmentConfirmCountrySwitchBinding,
    private val configuration: Configuration,
    private val getCanonicalName: GetCanonicalName,
    private val callback: Callback,
)
{
    private fun bindDescription(configuration: Configuration)
    {
        with(binding.body) {
            text = when (configuration)
            {
                is Configuration.DeepLink -> {
                    // The two branches differ only in their template. The country name comes from
                    // getCanonicalName, so a DK or NO target throws here.
                    String.format(
                        context.getString(R.string.dialog_confirm_country_desc_deeplink),
                        context.getString(getCanonicalName(configuration.countryCodeToSwitchTo)),
                    )
                }
                is Configuration.Generic -> {
                    String.format(
                        context.getString(R.string.dialog_confirm_country_desc),
                        context.getString(getCanonicalName(configuration.countryCodeToSwitchTo)),
                    )
                }
            }
        }
        // Listeners are attached only when initialise runs, so the buttons do nothing before that.
        binding.acceptCountryChange.setOnClickListener { onConfirmClicked(it) }
        binding.rejectCountryChange.setOnClickListener { onRejectClicked(it) }
    }

    private fun onConfirmClicked(view: View)
    {
        callback.onConfirm()
    }

    private fun onRejectClicked(view: View)
    {
        callback.onCancel()
    }

    fun handleUiState(state: UiState)
    {
        // Loading disables both buttons, so a switch in progress cannot be confirmed twice or
        // cancelled.
        val enabled = when (state) {
            UiState.Content -> true
            UiState.Loading -> false
        }
        binding.acceptCountryChange.isEnabled = enabled
        binding.rejectCountryChange.isEnabled = enabled
    }

    fun initialise() {
        bindDescription(configuration)
    }

    /**
     * Receives the user's choice, with one call for each click on the matching button.
     */
    interface Callback {
        fun onConfirm()
        fun onCancel()
    }
}
