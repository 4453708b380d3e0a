/*
 * Shows a ValidationMessageView as a drop-down under an anchor view, matching the anchor's width.
 * Any touch reaching the window dismisses it, so the message stays up only until the next touch.
 */
package com.renvalio.location.widget.input

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.StringRes
import com.renvalio.location.validation.ValidationMessageView

/**
 * Width is read from anchor.width once, at construction; if the anchor is not laid out yet this is
 * 0.
 */
internal class PopupMessage(content: ValidationMessageView, private val anchor: View) : PopupWindow(content, anchor.width, ViewGroup.LayoutParams.WRAP_CONTENT) {

  init {
    // A transparent background keeps the popup from drawing its own frame behind the message view.
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    isOutsideTouchable = true
    // The interceptor runs for every touch dispatched to the popup, including outside touches,
    // which isOutsideTouchable enables.
    setTouchInterceptor(::dismissOnTouch)
  }

  private fun dismissOnTouch(view: View, event: MotionEvent): Boolean {
    dismiss()
    // Returning false lets the touch continue to normal handling after the dismiss.
    return false
  }

  fun show(@StringRes resId: Int, locationSearchAddressFeatureEnabled: Boolean) {
    (contentView as ValidationMessageView).show(resId, locationSearchAddressFeatureEnabled)
    showAsDropDown(anchor)
  }
}
