/*
 * Subclass of LocationInputView that adds no overrides; @JvmOverloads supplies the one-, two- and
 * three-argument constructors.
 */
package com.renvalio.location.widget.input

import android.content.Context
import android.util.AttributeSet

class SlimmerLocationInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LocationInputView(context, attrs, defStyleAttr)
