/*
 * Shows the points terms-and-conditions page in the shared web page screen. It builds a dependency
 * component from the application's base component and injects its fields. It then answers the base
 * screen's provide methods with the app info, a page name, a view model from the injected factory
 * and a URL derived from configuration and locale. Last, it sets up the action bar.
 */
package com.privomex.points.ui

import android.os.Bundle

import androidx.activity.viewModels

import app.AppConfiguration
import app.AppInfo

import com.privomex.points.R

import di.baseComponent
import di.managedComponent

import javax.inject.Inject

import locale.LocaleManager

import pointsdi.DaggerPointsTermsAndConditionsComponent
import pointsdi.PointsTermsAndConditionsComponent

import urls.pointsTermsAndConditionsUrl

import viewmodel.ViewModelFactory

import webpage.WebPageActivity
import webpage.WebPageViewModel

class PointsTermsAndConditionsWebPageActivity : WebPageActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var appConfiguration: AppConfiguration

    /**
     * viewModels creates the view model lazily, so the factory is read only on first access, after
     * injection.
     */
    private val viewModel: WebPageViewModel by viewModels { viewModelFactory }

    private val pageName = "AndroidPointsWeb"

    private val component = managedComponent(this) {
        DaggerPointsTermsAndConditionsComponent.factory().create(
            baseComponent(applicationContext)
        )
    }

    private val libComponent: PointsTermsAndConditionsComponent get() = component.value

    override fun onCreate(savedInstanceState: Bundle?) {
        libComponent.inject(this)
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    private fun setupActionBar() {
        // supportActionBar is null when the theme has no action bar, and setup is then skipped.
        supportActionBar?.also {
            it.B(R.string.points_terms_and_conditions_title)
            it.u(true)
        }
    }

    override fun provideAppInfo(): AppInfo = appInfo
    override fun provideUrl(): String = pointsTermsAndConditionsUrl(
        appConfiguration,
        localeManager
    )

    override fun providePageName(): String = pageName
    override fun provideViewModel(): WebPageViewModel = viewModel

    companion object
}
