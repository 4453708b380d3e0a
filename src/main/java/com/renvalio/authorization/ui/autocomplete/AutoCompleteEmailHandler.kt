package com.renvalio.authorization.ui.autocomplete

import android.content.Context
import android.widget.ArrayAdapter
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.smartlock.AutoFillAvailabilityResolver
import javax.inject.Inject

/**
 * Provides auto suggested emails for authentication components based on local accounts
 */
class AutoCompleteEmailHandler @Inject constructor(
    private val autoFillAvailabilityResolver: AutoFillAvailabilityResolver,
    private val suggestedEmailsHelper: SuggestedEmailsHelper
) {

    /**
     * @param context
     * @return true if AutoFill is not enabled for the given context. In this case we can provide
     * email suggestions as the user types.
     */
    private fun isAutoFillDisabled(context: Context): Boolean = !autoFillAvailabilityResolver.isAutoFillEnabled(context)

    fun enableEmailAddressSuggestionsWhileTyping(context: Context, emailInput: AutoCompleteWithHintTextView) {
        val isAutoFillDisabledForUser = isAutoFillDisabled(context)
        // Suggestions are attached only when AutoFill is off; otherwise the input is left
        // unchanged.
        if (isAutoFillDisabledForUser) {
            val emails: Set<String> = suggestedEmailsHelper.getSuggestedEmails()
            // With no valid emails no adapter is set, so any earlier adapter stays in place.
            if (emails.isNotEmpty()) {
                // The list follows the set's iteration order, which for a HashSet is unspecified.
                val adapter: ArrayAdapter<String> = ArrayAdapter<String>(context,
                        R.layout.global_item_email_suggestions, ArrayList<String>(emails))
                emailInput.setAdapter(adapter)
                emailInput.threshold = 0
            }
        }
    }
}
