/*
 * The screen for sending a support request. onCreate injects its dependencies, inflates the layout
 * and sets up the help toolbar. It then wires three pieces: a HelpFormViewModel from the injected
 * factory, a HelpFormViewImpl over the binding, and a HelpFormViewBinder that joins the view to
 * the view model. The view receives the optional order id from the intent and a way to close the
 * screen. The binder also receives the full intent extras plus the analytics, auth state and crash
 * logger objects.
 */
package com.renvalio.helpcentre.ui.form

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renvalio.analytics.EventLogger
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.databinding.ActivityHelpFormBinding
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.util.UiUtils
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

/**
 * The contact form (HelpCentreIntentCreator.newHelpFormIntent): sends a support request
 * (POST support-requests/{tenant}) about one of the user's orders, or with a subject.
 */
class HelpFormActivity : AppCompatActivity() {

    @Inject
    internal lateinit var viewModelFactory: HelpFormViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var helpCentreAnalytics: HelpCentreAnalytics

    @Inject
    lateinit var authStateProvider: AuthStateProvider

    @Inject
    lateinit var crashLogger: CrashLogger

    private lateinit var binder: HelpFormViewBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every lateinit field is set before anything in
        // onCreate, or called from it, can read one.
        HelpCentreComponent.component().inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityHelpFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UiUtils.setupHelpToolbar(this, R.string.title_help_form)

        // The provider is scoped to this activity, so the same view model is returned after a
        // configuration change while the view and binder are built anew.
        val viewModel = ViewModelProvider(this, viewModelFactory)[HelpFormViewModel::class.java]
        // The order id extra may be absent, in which case null is passed. ::finish lets the view
        // close the screen itself.
        val view = HelpFormViewImpl(
            binding,
            moneyFormatter,
            intent.getStringExtra(EXTRA_ORDER_ID),
            ::finish
        )
        // The binder is kept in a field so it stays referenced for as long as the activity lives.
        binder = HelpFormViewBinder(view, viewModel, this, intent.extras, helpCentreAnalytics, authStateProvider, crashLogger)
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /** The key HelpCentreIntentCreator.newHelpFormIntent puts the order's friendly id under. */
        const val EXTRA_ORDER_ID = "com.renvalio.helpcentre.ui.form.EXTRA_ORDER_ID"
    }
}
