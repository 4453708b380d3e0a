/*
 * Subclass of LocationInputView that only overrides two properties, its layout resource and
 * animatedHint, which it sets to false; @JvmOverloads generates the constructors XML inflation
 * needs.
 */
package com.renvalio.location.widget.input

import android.content.Context
import android.util.AttributeSet
import com.renvalio.location.R

class FatLocationInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LocationInputView(context, attrs, defStyleAttr) {

  override val layoutResource: Int
    get() = R.layout.layout_location_input_view_fat

  override val animatedHint: Boolean
    get() = false
}
