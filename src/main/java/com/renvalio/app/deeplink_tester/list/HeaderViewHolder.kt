/*
 * Drives the header row: a text field for a deep link, a lookup button, and two spinners listing
 * Region and DeepLinkType names. Lookup sends the chosen region and the typed text to the
 * DeepLinkSelectionListener. Changing either spinner sends filterBy with both current selections.
 * Each spinner's tag is a Boolean flag that swallows the first selection event the spinner
 * delivers, so the initial selection does not trigger a filter. bind fills the field with the
 * selected uri and sets both spinners to the context's region and type by ordinal.
 */
package com.renvalio.app.deeplink_tester.list

import android.content.Context
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.renvalio.app.deeplink_tester.model.DeepLinkContext
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region
import com.renvalio.test_uitools.deeplink_tester.R

@Suppress("unused")
internal class HeaderViewHolder(itemView: View, private val listener: DeepLinkSelectionListener) : RecyclerView.ViewHolder(itemView) {
    lateinit var deepLinkText: TextInputEditText
    lateinit var regionSpinner: Spinner
    lateinit var deepLinkSpinner: Spinner

    init {
        deepLinkText = itemView.findViewById(R.id.deepLinkText)
        val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.iconography_close)
        // setCompoundDrawables draws nothing when a drawable has empty bounds, unlike its
        // WithIntrinsicBounds variant, so the icon's bounds are set explicitly. The icon is placed
        // at the right end of the field.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        deepLinkText.setCompoundDrawables(null, null, drawable, null)
        // Touches go through onDeepLinkTextTouch, so a tap on the right-hand icon clears the text
        // instead of moving the cursor.
        deepLinkText.setOnTouchListener { view, motionEvent -> onDeepLinkTextTouch(this, view, motionEvent) }

        val deepLinkDescTitle = itemView.findViewById<AppCompatTextView>(R.id.deepLinkDescTitle)
        deepLinkDescTitle.paintFlags = deepLinkDescTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        regionSpinner = itemView.findViewById(R.id.deeplinkRegion)
        deepLinkSpinner = itemView.findViewById(R.id.deeplinkFilterType)
        val context = itemView.context
        with(regionSpinner) {
            tag = false
            // bind selects rows by enum ordinal, so this relies on names() listing regions in enum
            // order.
            adapter = createSpinnerAdapter(context, Region.names())
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (regionSpinner.tag == true) {
                        parent?.selectedItem
                        applyFilter()
                    } else {
                        // Initial selection event is always sent if we set a selection
                        regionSpinner.tag = true
                    }
                }
            }
        }

        val lookupButton = itemView.findViewById<AppCompatButton>(R.id.lookupButton)
        lookupButton.setOnClickListener { onLookupClicked(this, it) }
        lookupButton.requestFocus()

        with(deepLinkSpinner) {
            tag = false
            // As with regions, the order of DeepLinkType.names() must follow enum order for bind's
            // ordinal-based selection to match.
            adapter = createSpinnerAdapter(context, DeepLinkType.names())
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (deepLinkSpinner.tag == true) {
                        parent?.selectedItem
                        applyFilter()
                    } else {
                        // Initial selection event is always sent if we set a selection
                        deepLinkSpinner.tag = true
                    }
                }
            }
        }
    }

    private fun applyFilter() {
        // Spinner labels are turned back into enums by case-insensitive name, so they must be the
        // same strings that names() supplied.
        listener.filterBy(
                Region.valueOfIgnoreCase(regionSpinner.selectedItem.toString()),
                DeepLinkType.valueOfIgnoreCase(deepLinkSpinner.selectedItem.toString())
        )
    }

    private fun createSpinnerAdapter(context: Context, names: List<String>): SpinnerAdapter {
        val spinnerAdapter = ArrayAdapter(context, R.layout.view_spinner, names)
        spinnerAdapter.setDropDownViewResource(R.layout.view_drop_down_list)
        return spinnerAdapter
    }

    fun bind(uri: String, deepLinkContext: DeepLinkContext) {
        deepLinkText.setText(uri)
        // setSelection may deliver onItemSelected; only the first event per spinner is ignored by
        // the tag flag.
        setSpinnerSelection(regionSpinner, deepLinkContext.region.ordinal)
        setSpinnerSelection(deepLinkSpinner, deepLinkContext.deepLinkType.ordinal)
    }

    fun clearDeepLink() {
        deepLinkText.setText("")
    }

    /**
     * Only emptiness is checked, so whitespace-only text still counts as valid.
     */
    fun inputIsValid() = deepLinkText.text.toString().isNotEmpty()

    fun setSpinnerSelection(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
    }

    companion object {
        private fun onDeepLinkTextTouch(holder: HeaderViewHolder, view: View, event: MotionEvent): Boolean {
            if (view is TextInputEditText) {
                // The touch is in the right padding strip, which with a compound drawable contains
                // the icon, so that strip acts as the clear button.
                if (event.x >= view.width - view.totalPaddingRight) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        holder.clearDeepLink()
                    }
                    // Returning true for every action in the strip consumes the whole gesture
                    // there, so the field does not place the cursor. Only ACTION_UP clears the
                    // text.
                    return true
                }
            }
            return false
        }

        private fun onLookupClicked(holder: HeaderViewHolder, view: View) {
            // With empty text the click does nothing, and no lookup is sent.
            if (holder.inputIsValid()) {
                val selectedRegion = holder.regionSpinner.selectedItem.toString()
                holder.listener.lookup(Region.valueOfIgnoreCase(selectedRegion), holder.deepLinkText.text.toString())
            }
        }
    }
}
