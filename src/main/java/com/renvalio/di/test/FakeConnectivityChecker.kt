/*
 * A process-wide ConnectivityChecker whose answers come from two mutable fields, so tests can
 * switch connectivity. Changed values persist until reassigned.
 */
package com.renvalio.di.test

import com.renvalio.utilities.ConnectivityChecker

object FakeConnectivityChecker : ConnectivityChecker(null) {

    var connectedToNetwork = true

    var classOfNetwork = "WiFi"

    override fun isConnectedToNetwork(): Boolean = connectedToNetwork

    override fun getNetworkClass(): String = classOfNetwork
}
