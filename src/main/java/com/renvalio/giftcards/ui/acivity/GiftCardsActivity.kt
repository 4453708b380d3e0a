/*
 * Hosts the gift card navigation graph. It builds and injects its dependency component, makes the
 * toolbar the action bar driven by the nav controller, and observes the view model's navigation
 * events. An event either moves to the success fragment or steps back.
 */
package com.renvalio.giftcards.ui.acivity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.renvalio.app.giftcards.R
import com.renvalio.di.getComponent
import com.renvalio.di.managedComponent
import com.renvalio.giftcards.di.DaggerGiftCardsComponent
import com.renvalio.giftcards.di.GiftCardsComponent
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

class GiftCardsActivity : AppCompatActivity(),
    () -> String by { "GiftCardsActivity" } {

    // managedComponent receives a builder lambda that takes this activity and the application's
    // component.
    private val componentLazy: Lazy<GiftCardsComponent> = managedComponent {
        DaggerGiftCardsComponent.builder().activity(this)
            .appComponent(application.getComponent())
            .build()
    }
    val giftCardsComponent get() = componentLazy.value

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    // The factory lambda is read only when viewModel is first accessed, so injection must set
    // viewModelFactory before then.
    private val viewModel: GiftCardsActivityViewModel by viewModels { viewModelFactory }
    private lateinit var appBarConfiguration: AppBarConfiguration
    // Looked up again on every read, it casts the fragment in R.id.navHostFragment, so it needs
    // the layout to be inflated by setContentView first.
    private val navController
        get() =
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else, so viewModelFactory is set when viewModel is first
        // read below.
        giftCardsComponent.injectGiftCardsActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_cards)
        setupToolbar()
        viewModel.navigationData.observe(this, { handleNavigationEvent(it) })
    }

    // The home item is treated as a back press, so that icon pops the back stack rather than
    // calling navigateUp.
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.navHostFragment).navigateUp(appBarConfiguration) ||
                super.onSupportNavigateUp()

    // Only success and redemption events act here; null or any other content falls to the else
    // branch and does nothing.
    private fun handleNavigationEvent(singleLiveEvent: SingleLiveEvent<out NavigationEvent>) {
        when (singleLiveEvent.getContentIfNotHandled()) {
            is NavigationEvent.GoToSuccessScreen -> {
                navController.navigate(R.id.action_giftCardsRedemptionFragment_to_giftCardsSuccessFragment)
            }
            is NavigationEvent.GoToRedemptionScreen -> {
                onBackPressed()
            }
            // Help and home are opened by the view model's dispatchers.
            else -> Unit
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        val controller = navController
        // Built from the graph, this configuration treats the graph's start destination as top
        // level, so no Up arrow appears there.
        appBarConfiguration = AppBarConfiguration(controller.graph)
        setupActionBarWithNavController(controller, appBarConfiguration)
        addDestinationListener(controller)
    }

    private fun addDestinationListener(navController: NavController) {
        // Only the redemption destination sets the Up arrow and its icon; other destinations
        // change nothing. The non-null assertion holds because setSupportActionBar runs earlier in
        // setupToolbar.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.giftCardsRedemptionFragment) {
                supportActionBar!!.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active)
                }
            }
        }
    }
}
