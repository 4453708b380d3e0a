/*
 * Hosts the Address flow's navigation graph. On creation it injects itself from a screen-scoped
 * Dagger component, inflates the layout and then ties its toolbar to the NavController. A
 * destination listener hides the activity toolbar while the address fragment is shown and shows it
 * elsewhere. Up navigation goes through the same AppBarConfiguration.
 */
package com.renvalio.addressbook.ui.address.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.address.di.AddressComponent
import com.renvalio.addressbook.ui.address.di.DaggerAddressComponent
import com.renvalio.di.getComponent
import com.renvalio.di.managedComponent
import com.renvalio.logging.logDebug

/**
 * Provides an entry point to the Address flow via the Android Intent.
 */
class AddressActivity : AppCompatActivity(), () -> String by TagProvider {

    /**
     * Built by ComponentFactory through managedComponent, from this activity and the application's
     * AppComponent.
     */
    val addressComponent: AddressComponent by managedComponent(ComponentFactory)

    /**
     * Both fields are set only in setupToolbar during onCreate, so up navigation and the
     * destination listener rely on onCreate having run.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so injected members exist before the framework
        // restores fragments that may use them.
        addressComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.global_activity_address)
        setupToolbar()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // If the controller cannot go up, the fallback listener returns false and the default
        // activity behaviour decides.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val navController = findNavController(R.id.nav_host_fragment)
        // Top-level destinations come from the graph's start destination, so no Up arrow shows
        // there, and no drawer is involved.
        appBarConfiguration = AppBarConfiguration(
            navController.graph,
            drawerLayout = null,
            fallbackOnNavigateUpListener = { false }
        )
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Registered last because the listener reads toolbar, and the NavController may call it at
        // once for the current destination.
        addDestinationListener(navController)
    }

    private fun addDestinationListener(navController: NavController) =
        navController.addOnDestinationChangedListener { controller, destination, bundle ->
            onDestinationChanged(controller, destination, bundle)
        }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // Only addressFragment hides the activity toolbar, so moving to any other destination
        // makes it visible again.
        if (destination.id == R.id.addressFragment) {
            logDebug(DestinationLogMessage)
            toolbar.visibility = View.GONE
        } else {
            toolbar.visibility = View.VISIBLE
        }
    }

    private object ComponentFactory :
        (AddressActivity) -> AddressComponent {
        override fun invoke(activity: AddressActivity): AddressComponent =
            DaggerAddressComponent.builder()
                .activity(activity)
                .appComponent(activity.application.getComponent())
                .build()
    }

    private object TagProvider : () -> String {
        override fun invoke(): String = "AddressActivity"
    }

    private object DestinationLogMessage : () -> String {
        override fun invoke(): String =
            "AddressFragment showing. Has its own toolbar as it needs to change title based on intent."
    }
}
