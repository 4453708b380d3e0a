package com.renvalio.app.deeplink_tester.list

// A Callback which fires when the user selects a Deep Link
internal interface SelectionListener {
    /**
     * position is the adapter position, where 0 is the header row.
     */
    fun selected(position: Int)
}
