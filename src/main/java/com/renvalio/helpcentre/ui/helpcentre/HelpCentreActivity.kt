/*
 * Hosts the help centre screen: it injects its fields from a screen-wide component, shows the
 * toolbar and creates the shared legacy view model. On first creation only, it logs the start,
 * asks the view model to load data for the order and message taken from the intent, and adds the
 * fragment. Later recreations rely on the fragment manager and the retained view model instead.
 */
package com.renvalio.helpcentre.ui.helpcentre

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renvalio.di.managedComponent
import com.renvalio.dispatcher.HelpDispatcher
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.databinding.ActivityHelpCentreBinding
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyViewModel
import com.renvalio.helpcentre.util.UiUtils
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The help centre home (dispatcher://help?orderId&message, or [HelpCentreIntentCreator.newHelpCentreActivity]):
 * hosts [HelpCentreFragment] and loads the activity-scoped [HelpCentreLegacyViewModel] it shows.
 */
class HelpCentreActivity : AppCompatActivity() {

    /**
     * Used both for the explicit view model lookup in onCreate and as the default factory, so
     * every view model lookup on this screen resolves through it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var helpCentreConfiguration: HelpCentreConfiguration

    @Inject
    lateinit var helpCentreAnalytics: HelpCentreAnalytics

    @Inject
    lateinit var helpGuidingAutomationTopFeature: HelpGuidingAutomationTopFeature

    private lateinit var binding: ActivityHelpCentreBinding

    /** The screen's one graph: [HelpCentreFragment]'s action handler reads the configuration that the view model sets. */
    val component: HelpCentreComponent by managedComponent { HelpCentreComponent.component() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, which may recreate saved fragments, so the
        // factory and component fields are set before any fragment can reach them.
        component.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityHelpCentreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UiUtils.setupHelpToolbar(this, R.string.title_help_centre)

        // The fragment reads this same instance through activityViewModels().
        val viewModel = ViewModelProvider(this, viewModelFactory)[HelpCentreLegacyViewModel::class.java]
        // A non-null bundle means recreation: the fragment is restored by the fragment manager, so
        // adding it again would stack a second copy, and the start event would be logged twice.
        if (savedInstanceState == null) {
            helpCentreAnalytics.onHelpCentreStarted()
            viewModel.loadAll(orderId(), message())
            supportFragmentManager.beginTransaction()
                .replace(R.id.help_centre_fragment, HelpCentreFragment())
                .commit()
        }
    }

    /**
     * Lets view model lookups that give no factory of their own, such as the fragment's
     * activity-scoped one, build through the injected factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    /** The order comes as an extra from the app's own screens, or as a query parameter of dispatcher://help. */
    private fun orderId(): String? =
        intent.getStringExtra(HelpCentreIntentCreator.EXTRA_ORDER_ID)
            ?: intent.data?.getQueryParameter(HelpDispatcher.QUERY_PARAM_ORDER_ID)

    /**
     * Same lookup order as orderId: an intent extra first, then the dispatcher query parameter;
     * null when neither is present.
     */
    private fun message(): String? =
        intent.getStringExtra(HelpCentreIntentCreator.EXTRA_MESSAGE)
            ?: intent.data?.getQueryParameter(HelpDispatcher.QUERY_PARAM_MESSAGE)
}
