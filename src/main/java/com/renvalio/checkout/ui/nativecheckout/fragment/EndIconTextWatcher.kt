/*
 * Shows the layout's end icon while the focused field holds text, and hides it once the field is
 * emptied.
 */
package com.renvalio.checkout.ui.nativecheckout.fragment

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.utilities.text.TextWatcherAdapter

@Suppress("UsePropertyAccessSyntax")
class EndIconTextWatcher(
    private val editText: TextInputEditText,
    private val layout: TextInputLayout
) : TextWatcherAdapter() {

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Changes made while the field lacks focus leave the icon's visibility unchanged.
        if (editText.hasFocus()) {
            layout.setEndIconVisible(text.isNotEmpty())
        }
    }
}
