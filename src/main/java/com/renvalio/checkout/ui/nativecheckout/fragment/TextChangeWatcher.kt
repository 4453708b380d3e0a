/*
 * Sends each text change to onChanged as a String, but only while the field has focus. Text set
 * while unfocused does not reach the callback.
 */
package com.renvalio.checkout.ui.nativecheckout.fragment

import com.google.android.material.textfield.TextInputEditText
import com.renvalio.utilities.text.TextWatcherAdapter

@Suppress("UsePropertyAccessSyntax")
class TextChangeWatcher(
    private val editText: TextInputEditText,
    private val onChanged: (String) -> Unit
) : TextWatcherAdapter() {

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (editText.hasFocus()) {
            onChanged(text.toString())
        }
    }
}
