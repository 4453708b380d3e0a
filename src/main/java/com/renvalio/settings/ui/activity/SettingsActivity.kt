/*
 * Hosts the settings screens in a navigation host fragment and keeps the toolbar in step with the
 * current destination. onCreate loads the layout, forces light mode and hands the NavController to
 * setupToolbar. setupToolbar installs the action bar, builds appBarConfiguration and registers the
 * destination listener that sets titles. Up presses finish the activity when the nav back stack is
 * empty, and otherwise navigate up through appBarConfiguration. A Dagger SettingsComponent is
 * exposed for the hosted screens.
 */
package com.renvalio.settings.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.di.managedComponent
import com.renvalio.settings.R
import com.renvalio.settings.di.DaggerSettingsComponent
import com.renvalio.settings.di.SettingsComponent
import com.renvalio.settings.ui.isBackStackEmpty

class SettingsActivity : AppCompatActivity() {

    /**
     * Reading settingsComponent goes through this Lazy's value. The Lazy comes from
     * managedComponent with ComponentFactory.
     */
    private val settingsComponentLazy: Lazy<SettingsComponent> =
        managedComponent(ComponentFactory)

    val settingsComponent: SettingsComponent by settingsComponentLazy

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var toolbar: Toolbar

    /**
     * Reads activity.application while building, so it can only run once the activity is attached
     * to its application.
     */
    private object ComponentFactory : (SettingsActivity) -> SettingsComponent {
        override fun invoke(activity: SettingsActivity): SettingsComponent {
            return DaggerSettingsComponent
                .builder()
                .activity(activity)
                .appComponent(activity.application.getComponent<AppComponent>())
                .build()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_global_settings)

        // Forces light mode for this activity, whatever the system night setting is.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO

        // The cast throws if the layout's nav_host_fragment is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        setupToolbar(navController)
    }

    private fun setupToolbar(navController: NavController) {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The !! relies on setSupportActionBar having just installed the toolbar as the action
        // bar.
        supportActionBar!!.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active)
        }


        // Top-level destinations come from the graph and no drawer is used. The fallback returns
        // false, so navigateUp reports failure when it cannot go up, and onSupportNavigateUp then
        // falls back to super.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        addDestinationListener(navController)
    }

    private fun addDestinationListener(navController: NavController) {
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            onDestinationChanged(controller, destination, arguments)
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only these four destinations set a title. Any other destination keeps the title shown
        // before it.
        when (destination.id) {
            R.id.settingsFragment -> {
                updateToolbar(R.string.settings_title_fragment_settings)
            }
            R.id.accountCreditFragment -> {
                updateToolbar(R.string.title_account_credit)
            }
            R.id.accountInfoFragment -> {
                updateToolbar(R.string.title_account_info)
            }
            R.id.changePasswordFragment -> {
                updateToolbar(R.string.title_change_password)
            }
        }
    }

    /**
     * Keeps the Toolbar view's visibility and the action bar's show or hide state matching each
     * other. Every caller in this class uses the VISIBLE default.
     */
    private fun updateToolbar(
        @StringRes title: Int,
        toolbarVisibility: ToolbarVisibility = ToolbarVisibility.VISIBLE
    ) {
        supportActionBar!!.run {
            setTitle(title)
            when (toolbarVisibility) {
                ToolbarVisibility.VISIBLE -> {
                    toolbar.visibility = View.VISIBLE
                    show()
                }
                ToolbarVisibility.GONE -> {
                    toolbar.visibility = View.GONE
                    hide()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // An empty child back stack means the start screen is showing. Up then closes the
            // activity with RESULT_CANCELED instead of navigating.
            if (navHostFragment.isBackStackEmpty()) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return true
            }
        }
        // Returning the default result lets AppCompat go on to call onSupportNavigateUp for the
        // home item.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // Tries to pop within the nav graph first. If that fails, it falls back to AppCompat's
        // default up handling.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private enum class ToolbarVisibility { VISIBLE, GONE }
}
