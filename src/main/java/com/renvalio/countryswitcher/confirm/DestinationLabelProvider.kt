/*
 * Wraps a navigation destination and yields its numeric id as text.
 */
package com.renvalio.countryswitcher.confirm

import androidx.navigation.NavDestination

internal class DestinationLabelProvider(
    private val destination: NavDestination,
) : () -> String {

    override fun invoke(): String = destination.id.toString()
}
