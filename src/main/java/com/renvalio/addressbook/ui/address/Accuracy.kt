/*
 * The two accuracy levels a geocode request can ask for.
 */
package com.renvalio.addressbook.ui.address

sealed class Accuracy {
    object Default : Accuracy()
    object RoofTop : Accuracy()
}
