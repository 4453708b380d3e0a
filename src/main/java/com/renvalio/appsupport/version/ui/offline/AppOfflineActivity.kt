/*
 * Injects itself from a freshly built component, shows the status and message passed as intent
 * extras, and wires the two social buttons to the view model. The view model answers through its
 * openFacebook and openTwitter flows. These are collected in the lifecycle scope and passed to the
 * social dispatcher, so a click navigates only when the view model emits a value.
 */
package com.renvalio.appsupport.version.ui.offline

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renvalio.appsupport.databinding.ActivityAppOfflineBinding
import com.renvalio.appsupport.version.di.DaggerAppSupportComponent
import com.renvalio.appsupport.version.ui.SocialDispatcher
import com.renvalio.di.AppComponent
import com.renvalio.utilities.marker.ExcludeFromStatusCheck
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shown while the service is offline: the status title and message from the service information,
 * and links to the brand's social pages for news. Started by AppSupportDispatcher.goToOfflineScreen.
 */
class AppOfflineActivity : AppCompatActivity(), ExcludeFromStatusCheck {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var socialDispatcher: SocialDispatcher

    private val viewModel by viewModels<AppOfflineViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerAppSupportComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(this)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityAppOfflineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives null, which leaves the text view empty.
        binding.status.text = intent.getStringExtra(ARG_STATUS)
        binding.statusDescription.text = intent.getStringExtra(ARG_MESSAGE)
        binding.fbButton.setOnClickListener { viewModel.handleFacebookClick() }
        binding.twitterButton.setOnClickListener { viewModel.handleTwitterClick() }

        // Collected from onCreate until the activity is destroyed, including while it is stopped.
        viewModel.openFacebook.onEach { socialDispatcher.goToFacebook(it) }.launchIn(lifecycleScope)
        viewModel.openTwitter.onEach { socialDispatcher.goToTwitter(it) }.launchIn(lifecycleScope)

        // start runs only on first creation; after recreation the retained view model is not
        // started again.
        if (savedInstanceState == null) {
            viewModel.start()
        }
    }

    companion object {
        /** The extras AppSupportDispatcher puts: the status title and its message. */
        const val ARG_STATUS = "ARG_STATUS"
        const val ARG_MESSAGE = "ARG_MESSAGE"
    }
}
