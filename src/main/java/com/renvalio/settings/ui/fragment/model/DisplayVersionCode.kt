/*
 * Represents a version code that is either hidden or shown with its text.
 */
package com.renvalio.settings.ui.fragment.model

sealed class DisplayVersionCode {
    object Hide : DisplayVersionCode()
    data class Show(val versionCode: String) : DisplayVersionCode()
}
