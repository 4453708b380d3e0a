/*
 * Builds its own Dagger component on top of the app component and injects itself before anything
 * else. The activity-scoped AccountViewModel links it with the fragments: it keeps the pending
 * intent across recreation and carries the fragments' result events, which this activity turns
 * into setResult and finish. Smart Lock results that arrive through onActivityResult are passed
 * back into that view model.
 */
package com.renvalio.authorization.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.di.AccountComponent
import com.renvalio.authorization.ui.di.DaggerAccountComponent
import com.renvalio.authorization.ui.featureflags.AccountNewLoginFeature
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Host of the login, registration and password screens (dispatcher://account). The nav graph
 * starts on the login screen; [IntentNavigationResolver] moves on to the screen the intent's
 * extras ask for. The fragments share [AccountViewModel] and finish the activity when done.
 */
class AccountActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var globalAccountRegistrationFeature: GlobalAccountRegistrationFeature

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var newLoginFeature: AccountNewLoginFeature

    @Inject
    lateinit var intentNavigationResolver: IntentNavigationResolver

    /**
     * Built once, on first access; fragments read this property in onAttach to inject themselves.
     */
    val accountComponent: AccountComponent by lazy {
        DaggerAccountComponent.builder()
            .activity(this)
            .appComponent(application.getComponent<AppComponent>())
            .build()
    }

    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate: restored fragments attach during super.onCreate and
        // need accountComponent, and viewModelFactory must be set before viewModel is first read.
        accountComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.global_activity_account)

        // The extra is read only once; after recreation the view model already holds the pending
        // intent.
        if (viewModel.pendingIntent == null) {
            viewModel.pendingIntent = intent.getParcelableExtra("key.pending.intent")
        }
        // Observed with the activity as owner, so an event is delivered only while the activity is
        // at least started.
        viewModel.activityResultEventData.observe(this) { event ->
            when (event) {
                ActivityResultEvent.OnActivityResultOk -> finishWithResult(Activity.RESULT_OK)
                ActivityResultEvent.OnActivityResultCancelled -> finishWithResult(Activity.RESULT_CANCELED)
            }
        }

        // The cast assumes the layout's nav_host_fragment is a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Only on first creation: a recreated activity keeps the back stack it had.
        if (savedInstanceState == null) {
            intentNavigationResolver(intent, navHostFragment.navController)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // navigateUp returns false at the start destination; leaving the flow from there counts as
        // a cancel.
        if (!navHostFragment.navController.navigateUp()) {
            finishWithResult(Activity.RESULT_CANCELED)
        }
        return true
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Smart Lock resolutions report back to the activity, so the result is handed to the
        // shared view model, where the screens observe its Smart Lock events.
        viewModel.onActivityResultSmartLock(requestCode, resultCode, data)
    }

    /** Sets the result; on success it also starts what the caller asked to open after logging in. */
    private fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        // The pending intent is started only on RESULT_OK; a cancel just returns RESULT_CANCELED
        // to the caller.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.pendingIntent?.let { startActivity(it) }
        }
        finish()
    }
}
