/*
 * Hosts the settings screens in Compose. onCreate may redirect away and stop early. Otherwise it
 * injects its fields from the SettingsComponent, which is built by ComponentBuilder through
 * managedComponent and exposed via ComponentHolder. It then builds a navigation host that gets the
 * injected factory, navigator and settings dispatcher. Injection has to come before setContent,
 * because the content reads those lateinit fields.
 */
package com.renvalio.settings.ui

import activitysetup.configureActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import appsettings.AppSettingsDispatcher
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import component.ComponentHolder
import component.managedComponent
import di.SettingsComponent
import javax.inject.Inject
import navigation.AppNavigator
import redirect.redirectIfNeeded
import settingsui.SettingsNavHost
import settingsui.SettingsUiContext
import theme.AppTheme
import viewmodel.ViewModelFactory

class SettingsActivity : AppCompatActivity(), ComponentHolder<SettingsComponent> {

    /**
     * Set by getComponent().inject in onCreate, and reading it before then throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var appSettingsDispatcher: AppSettingsDispatcher

    /**
     * Holds the component from ComponentBuilder, which getComponent returns through value.
     */
    private val componentLazy = managedComponent(ComponentBuilder)

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class, ExperimentalMaterialNavigationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // When redirectIfNeeded returns true, onCreate stops here. The lambda it receives calls
        // super.onCreate with a null bundle, so the saved state is not restored.
        if (redirectIfNeeded(this) { super.onCreate(null) }) {
            return
        }

        // Runs before super.onCreate and setContent, so every injected field is set before
        // anything reads it.
        getComponent().inject(this)
        configureActivity(this)

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            // Remembered, so the same lambda is kept across recompositions and hands out the
            // factory only when it is called.
            val viewModelFactoryProvider = remember { { viewModelFactory } }
            val bottomSheetNavigator = rememberBottomSheetNavigator()
            // Built with the bottom sheet navigator, so the host can show destinations as bottom
            // sheets.
            val navHostController = rememberNavController(bottomSheetNavigator)
            val windowSizeClass = calculateWindowSizeClass(this)

            val uiContext = SettingsUiContext(
                this,
                navigator,
                appSettingsDispatcher,
                navHostController
            )

            AppTheme(windowSizeClass = windowSizeClass) {
                // The system bar inset padding keeps content clear of the bars, which edge-to-edge
                // drawing would otherwise let it sit under.
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.systemBars)
                ) {
                    SettingsNavHost(
                        viewModelFactoryProvider,
                        uiContext,
                        navHostController,
                        bottomSheetNavigator
                    )
                }
            }
        }
    }

    override fun getComponent(): SettingsComponent = componentLazy.value
}
