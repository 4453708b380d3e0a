package com.renvalio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that rests at its anchor point, anchorPoint pixels high, and can be dragged up to
 * full height or down to hidden.
 */
class AnchorBottomSheetBehavior<V : View>(context: Context?, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context!!, attrs) {

    var anchorPoint: Int
        get() = peekHeight
        set(value) {
            peekHeight = value
        }

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()
}
