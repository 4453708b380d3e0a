/*
 * Hosts the offers list inside the main navigation drawer. The activity builds its OffersComponent
 * lazily through managedComponent and exposes it through HasComponent, which is what its fragments
 * inject from. HeaderDelegate supplies the layout and sets up the header once the navigation
 * controller is initialised. The activity forwards its lifecycle callbacks to
 * MainNavigationController: state saving and restoring, configuration changes, option items and a
 * refresh of the account options on resume.
 */
package com.renvalio.offers.ui

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.di.AppComponent
import com.renvalio.di.HasComponent
import com.renvalio.di.managedComponent
import com.renvalio.navigation.ui.MainNavigationController
import com.renvalio.offers.R
import com.renvalio.offers.di.DaggerOffersComponent
import com.renvalio.offers.di.OffersComponent
import com.renvalio.offers.ui.contentcards.ContentCardListFragment
import javax.inject.Inject

/**
 * The offers list (dispatcher://offers-list): the navigation drawer around the header that
 * [headerDelegate] sets up and the list of offer cards, [ContentCardListFragment].
 */
class OffersActivity : AppCompatActivity(), HasComponent {

    @Inject
    lateinit var mMainNavController: MainNavigationController

    @Inject
    lateinit var headerDelegate: HeaderDelegate

    private val componentLazy: Lazy<OffersComponent> = managedComponent {
        DaggerOffersComponent.builder()
            .activity(this)
            .appComponent(AppComponent.instance)
            .build()
    }

    override val component: OffersComponent
        get() = componentLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading component here first makes the lazy build it; injection comes before
        // super.onCreate, so fragments restored during super.onCreate can inject from the
        // component.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(headerDelegate.layoutResource)
        mMainNavController.homeOpensDrawerEnabled = true
        // init looks up drawer_layout and toolbar, so it has to follow setContentView.
        mMainNavController.init(R.id.drawer_layout, R.id.toolbar)
        mMainNavController.setSelectedItemById(R.id.offers)
        // The header is set up only after the controller is initialised and the offers item is
        // selected, because setup receives that controller.
        headerDelegate.setup(mMainNavController)
        // On first creation the list fragment is added. On recreation the fragment manager
        // restores the fragment itself, and only the controller's state needs restoring.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_fragments, ContentCardListFragment())
                .commit()
        } else {
            mMainNavController.restoreState(savedInstanceState)
        }
    }

    override fun onResume() {
        super.onResume()
        mMainNavController.updateNavDrawerAccountOptions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The controller writes into the same bundle that onCreate later hands to restoreState.
        mMainNavController.saveState(outState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mMainNavController.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The controller sees every item, but its result is ignored and super's result is
        // returned.
        mMainNavController.onOptionsItemSelected(item)
        return super.onOptionsItemSelected(item)
    }

    /**
     * The offers list's header: the layout the activity shows, and what it sets up in it once
     * shown. This one is the plain header.
     */
    open class HeaderDelegate(private val activity: Activity) : ContextWrapper(activity) {

        /**
         * A subclass may change the layout; any replacement must contain drawer_layout, toolbar
         * and container_fragments, which onCreate looks up.
         */
        open val layoutResource: Int = R.layout.activity_offer_list

        /**
         * This does nothing in the plain header; it runs after the layout is set and the
         * controller is initialised.
         */
        open fun setup(navigationController: MainNavigationController) = Unit

        /**
         * Views are looked up in the activity's layout, so this works only after setContentView.
         */
        fun <T : View> findViewById(id: Int): T = activity.findViewById(id)
    }
}
