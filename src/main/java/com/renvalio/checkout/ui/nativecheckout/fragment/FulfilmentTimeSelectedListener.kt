/*
 * Passes the spinner's newly selected position to onSelected and ignores the row view and id. A
 * cleared selection triggers nothing.
 */
package com.renvalio.checkout.ui.nativecheckout.fragment

import android.view.View
import android.widget.AdapterView

class FulfilmentTimeSelectedListener(
    private val onSelected: (Int) -> Unit
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        onSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Not required
    }
}
