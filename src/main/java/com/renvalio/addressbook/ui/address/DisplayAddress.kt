/*
 * Address text for display; each field defaults to empty, so callers may set only some.
 */
package com.renvalio.addressbook.ui.address

data class DisplayAddress(
    val line1: String = "",
    val line2: String = "",
    val line3: String = "",
    val line4: String = "",
    val city: String = "",
    val postCode: String = "",
    val addressName: String = ""
)
