/*
 * Hosts the country-switch confirmation navigation graph and passes each destination change to
 * logDebug. onCreate inflates the layout, sets the graph with the launching intent's extras as
 * start arguments, then registers the listener. The confirm fragment passes a fixed-name provider,
 * while any other destination passes one built from its id.
 */
package com.renvalio.countryswitcher.confirm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.renvalio.countryswitcher.R
import com.renvalio.logging.logDebug

class ConfirmCountrySwitchActivity : AppCompatActivity(), () -> String by ActivityNameProvider {

    private fun bindNavController(navController: NavController) {
        navController.addOnDestinationChangedListener { controller, destination, arguments -> onDestinationChanged(controller, destination, arguments) }
    }

    private fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) = when (destination.id) {
        R.id.confirmCountrySwitchFragment -> logDebug(FragmentTagProvider)
        else -> logDebug(DestinationLabelProvider(destination))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_country_switch)
        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.setGraph(R.xml.nav_graph_confirm_switch, intent.extras)

        bindNavController(navController = navController)
    }
}
