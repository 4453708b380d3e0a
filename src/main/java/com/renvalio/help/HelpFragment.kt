/*
 * Fills the help screen's views once its layout is created. The version text comes from a
 * suspending use case, and the support, legal and clear-data buttons open their screens or a
 * confirmation dialog. The fragment passes itself as the dialog's callback, so a confirm lands in
 * onDialogPrimaryButtonClick, which wipes the app's data through ActivityManager.
 */
package com.renvalio.help

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.settings.databinding.FragmentHelpBinding
import com.renvalio.settings.ui.fragment.GetVersionCodeUseCase
import com.renvalio.utilities.result.Result
import com.renvalio.widget.RenvaLioDialogCallback
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The app's version, links to the help centre and the legal documents, and clearing all the app's
 * data after the user confirms it in [ClearDataDialog].
 */
class HelpFragment : Fragment(com.renvalio.settings.R.layout.fragment_help), RenvaLioDialogCallback {

    @Inject
    lateinit var legalDispatcher: Dispatcher.Legal

    @Inject
    lateinit var helpCentreIntentCreator: HelpCentreIntentCreator

    @Inject
    lateinit var getVersionCodeUseCase: GetVersionCodeUseCase

    /**
     * Injection needs the host to be HelpActivity with its component already built; any other host
     * fails the cast.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as HelpActivity).component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHelpBinding.bind(view)
        // Launched in the view's lifecycle scope, so the version lookup is cancelled if the view
        // is destroyed before it ends; on an error the version line is hidden rather than left
        // empty.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = getVersionCodeUseCase()) {
                is Result.Success -> binding.textAppVersion.text = result.value
                is Result.Error -> binding.textAppVersion.visibility = View.GONE
            }
        }
        binding.textOnlineSupport.text = getString(R.string.title_help_centre)
        binding.textOnlineSupport.setOnClickListener {
            startActivity(helpCentreIntentCreator.newHelpCentreActivity(requireContext()))
        }
        binding.buttonLegal.setOnClickListener {
            legalDispatcher.goToLegalScreen(requireContext())
        }
        binding.buttonClearData.text = getString(R.string.help_clear_data_title)
        binding.buttonClearData.setOnClickListener {
            // The dialog is shown through the parent fragment manager, with this fragment as the
            // callback for its buttons.
            ClearDataDialog.showClearDataDialog(
                parentFragmentManager,
                ClearDataDialog.buildDialogFragment(
                    getString(R.string.help_clear_data_title),
                    getString(R.string.help_clear_data_message),
                    getString(R.string.help_clear_data_confirm),
                    getString(R.string.label_close)
                ),
                this
            )
        }
    }

    /** The user confirmed: every file, database and preference of the app is deleted. */
    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        // Both arguments are ignored: any primary click from a dialog that uses this callback
        // clears the data.
        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.clearApplicationUserData()
    }
}
