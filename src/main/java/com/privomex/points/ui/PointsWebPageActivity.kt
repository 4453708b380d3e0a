/*
 * Shows the main points page in the shared web page screen. Its dependency component is built from
 * the application's base component and injected before the base onCreate runs. The provide methods
 * then hand over the app info, a fixed page name, a view model from the injected factory and a URL
 * derived from configuration and locale.
 */
package com.privomex.points.ui

import android.os.Bundle

import androidx.activity.viewModels

import app.AppConfiguration
import app.AppInfo

import di.baseComponent
import di.managedComponent

import javax.inject.Inject

import locale.LocaleManager

import pointsdi.DaggerPointsWebComponent
import pointsdi.PointsWebComponent

import urls.pointsUrl

import viewmodel.ViewModelFactory

import webpage.WebPageActivity
import webpage.WebPageViewModel

class PointsWebPageActivity : WebPageActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var appConfiguration: AppConfiguration

    private val viewModel: WebPageViewModel by viewModels { viewModelFactory }

    /**
     * Same value the terms-and-conditions screen uses.
     */
    private val pageName = "AndroidPointsWeb"

    private val component = managedComponent(this) {
        DaggerPointsWebComponent.factory().create(
            baseComponent(applicationContext)
        )
    }

    private val libComponent: PointsWebComponent get() = component.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the lateinit fields are set before the base screen
        // starts, since reading one unset throws.
        libComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun provideAppInfo(): AppInfo = appInfo
    override fun provideUrl(): String = pointsUrl(
        appConfiguration,
        localeManager
    )

    override fun providePageName(): String = pageName
    override fun provideViewModel(): WebPageViewModel = viewModel

    companion object
}
