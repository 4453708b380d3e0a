package com.renvalio.menu.ui.widget

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.renvalio.menu.R
import com.renvalio.widget.RenvaLioDialog
import java.util.Locale

class PostCodeEmptyDialog : RenvaLioDialog() {

    private lateinit var postcodeInputView: EditText

    /**
     * Only the length is checked: five or more characters pass, spaces included, so "AB1 2" passes
     * and "AB12" fails.
     */
    private fun isPostcodeValid(postcodeInput: String): Boolean {
        return postcodeInput.length > 4
    }

    override fun onPrimaryButtonClick() {
        val postcodeInput = postcodeInputView.text.toString()
        if (isPostcodeValid(postcodeInput)) {
            callback.onDialogPrimaryButtonClick(tag, Bundle().apply {
                // The value is upper-cased (ASCII rules, whatever the device locale) only after
                // validation, so the check always sees the raw input.
                putString(BUNDLE_POSTCODE_RESULT, postcodeInput.uppercase(Locale.ROOT))
            })
            dismiss()
        } else {
            // On failure the dialog stays open and shows the error on the field.
            postcodeInputView.error = getString(R.string.no_postcode_dialog_validation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postcodeInputView = view.findViewById(R.id.postcodeEditText)
    }

    companion object {
        const val BUNDLE_POSTCODE_RESULT: String = "BUNDLE_POSTCODE_RESULT"

        /**
         * Instantiates a new Dialog with the given Bundle info set as the arguments
         * for the Fragment.
         *
         * @param args info to be stored in the [PostCodeEmptyDialog]'s arguments.
         * @return a new instance of [PostCodeEmptyDialog].
         */

        @JvmStatic
        fun newInstance(args: Bundle): PostCodeEmptyDialog {
            val dialog = PostCodeEmptyDialog()
            dialog.arguments = args
            return dialog
        }
    }

}
