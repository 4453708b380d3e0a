package com.renvalio.authorization.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * Email field with suggestions that keeps its hint inside a TextInputLayout: the layout reads the
 * hint from the field, so the field hands it over.
 */
class AutoCompleteWithHintTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr)
