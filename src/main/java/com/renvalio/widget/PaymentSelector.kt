/*
 * Lays out PaymentOptionCheckableButton children in a row and keeps at most one of them checked.
 * Each added button reports its changes back here. When a button turns on, the previous button is
 * turned off and checkedId moves to the new one. Every assignment to checkedId is passed to the
 * outside listener. SavedState carries the checked id across recreation.
 */
package com.renvalio.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import kotlin.jvm.JvmField
import kotlin.properties.Delegates

class PaymentSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PaymentOptionCheckableButton.OnCheckedChangeListener {

    init {
        orientation = HORIZONTAL
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        isSaveEnabled = true
    }

    /**
     * The observable checkedId below calls this on every assignment, even one that repeats the
     * current value.
     */
    private var listener: OnCheckedChangeListener? = null

    // -1 defines no check
    private var checkedId: Int by Delegates.observable(
        initialValue = View.NO_ID,
        onChange = { _, _, newValue ->
            listener?.onCheckedChanged(newValue)
        }
    )

    @get:IdRes
    val checkedPaymentButtonId: Int
        get() = checkedId

    /**
     * An id with no matching PaymentOptionCheckableButton descendant is skipped.
     */
    private fun updateCheckedState(@IdRes viewId: Int, checked: Boolean) {
        val view = findViewById<View>(viewId)
        if (view is PaymentOptionCheckableButton) view.isChecked = checked
    }

    /**
     * Example: with A checked, checking B calls A.setChecked(false) and then sets checkedId to B.
     * A false event never clears checkedId.
     */
    override fun onCheckedChanged(buttonView: PaymentOptionCheckableButton, isChecked: Boolean) {
        // Clean previous state of checked button
        if (!isChecked || checkedId == buttonView.id) return

        // Unchecking the old button calls back here with false and returns at once.
        if (checkedId != View.NO_ID) updateCheckedState(checkedId, false)
        checkedId = buttonView.id
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // A saved View.NO_ID keeps the current choice.
        if (checkedId == state.checkedId || state.checkedId == View.NO_ID) return

        updateCheckedState(checkedId, false)
        // Checking the saved button also runs onCheckedChanged, which assigns checkedId; the next
        // line assigns the same id again.
        updateCheckedState(state.checkedId, true)

        checkedId = state.checkedId
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()?.let { parcelable ->
            SavedState(parcelable).apply { checkedId = this@PaymentSelector.checkedId }
        }
    }

    override fun onViewAdded(child: View?) {
        if (child is PaymentOptionCheckableButton) {
            // The first child that arrives checked wins, and later checked children are forced
            // off.
            if (child.isChecked && checkedId == View.NO_ID) {
                checkedId = child.id
            } else {
                // this will disable the isChecked of child (in case this one was marked as checked)
                child.isChecked = false
            }
            // Attached after the forced uncheck, so that uncheck never reaches onCheckedChanged.
            child.setOnCheckedChangeListener(this)
        }
        super.onViewAdded(child)
    }

    override fun onViewRemoved(child: View?) {
        if (child is PaymentOptionCheckableButton) child.setOnCheckedChangeListener(null)
        super.onViewRemoved(child)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(@IdRes checkedId: Int)
    }

    class SavedState : BaseSavedState {

        var checkedId = View.NO_ID

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(source: Parcel) = SavedState(source)

                override fun newArray(size: Int) = arrayOfNulls<SavedState?>(size)
            }
        }

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the parent's state, and read back in the same order by the Parcel
            // constructor.
            out.writeInt(checkedId)
        }

        constructor(source: Parcel) : super(source) {
            checkedId = source.readInt()
        }
    }
}
