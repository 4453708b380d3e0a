/*
 * Shows the notification preferences screen. It injects the view model factory through a
 * notification preferences component, then lets the view model's LiveData switch between panes:
 * showProgress drives the progress container, and showPreferences chooses between the error pane
 * and the content container. After a successful load it adds NotificationPreferencesFragment to
 * the content container, and that fragment reaches the same view model through activityViewModels.
 */
package com.renvalio.notificationprefs.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.di.AppComponent
import com.renvalio.notificationprefs.R
import com.renvalio.notificationprefs.databinding.ActivityGlobalNotificationPreferencesBinding
import com.renvalio.notificationprefs.di.DaggerNotificationPreferencesComponent
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The notification preferences screen (`dispatcher://global-notification-preferences`): loads the
 * person's preferences, with a spinner meanwhile and a retry pane on failure, then shows
 * [NotificationPreferencesFragment].
 */
class GlobalNotificationPreferencesActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: NotificationPreferenceViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory is set before anything in
        // super.onCreate or later can create the lazy view model.
        DaggerNotificationPreferencesComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(this)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        val binding = ActivityGlobalNotificationPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.notification_preferences_title)

        // Retry only sets the view model's retry value; the panes change only through the two
        // observers below.
        binding.errorContainer.errorPaneButtonRetry.setOnClickListener { viewModel.retry.value = Unit }
        viewModel.showProgress.observe(this) { loading ->
            binding.containerProgress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Any result that is not Result.Success shows the error pane and hides the content
        // container.
        viewModel.showPreferences.observe(this) { result ->
            val loaded = result is Result.Success
            binding.errorContainer.root.visibility = if (loaded) View.GONE else View.VISIBLE
            binding.content.visibility = if (loaded) View.VISIBLE else View.GONE
            // The findFragmentById check stops a second success, or a success after recreation
            // where the fragment manager already restored the fragment, from replacing the
            // existing fragment with a new one.
            if (loaded && supportFragmentManager.findFragmentById(R.id.content) == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content, NotificationPreferencesFragment())
                    .commit()
            }
        }
    }

    /**
     * Up closes the screen with finish() instead of going to a parent activity; returning true
     * marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
