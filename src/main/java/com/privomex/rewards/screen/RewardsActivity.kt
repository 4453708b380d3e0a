/*
 * Hosts the rewards screen. It builds a dependency component from the application's core
 * component, injects the view model factory and navigator, then renders the Compose screen. Two
 * effects collect the view model's promo-code and navigation event streams and turn each event
 * into an action: copying to the clipboard, navigating to a route, opening a URL with a view
 * intent, or showing a bottom sheet whose buttons send events back to the same view model.
 */
package com.privomex.rewards.screen

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import activity.prepareActivity
import component.DaggerRewardsComponent
import component.RewardsComponent
import content.RewardsScreen
import di.ComponentOwner
import di.CoreComponent
import di.coreComponent
import di.managedComponent
import logging.logError
import modal.RewardsModal
import model.ModalContent
import n1.l
import navigation.Navigator
import sheet.showBottomSheet
import theme.AppTheme
import viewmodel.ViewModelFactory

import javax.inject.Inject

/**
 * Implementing () -> String lets this activity be passed wherever a title supplier is expected;
 * invoking it returns defaultTitle's text.
 */
class RewardsActivity : AppCompatActivity(), ComponentOwner<RewardsComponent>, () -> String {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    private val defaultTitle: () -> String = { "Rewards" }

    private val componentLazy = managedComponent {
        DaggerRewardsComponent
            .factory()
            .create(
                applicationContext.coreComponent() as CoreComponent
            )
    }
    override fun getComponent(): RewardsComponent = componentLazy.value
    override fun invoke(): String = defaultTitle()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and setContent, so the lateinit fields are set
        // before anything reads them. Reading them earlier would throw
        // UninitializedPropertyAccessException.
        getComponent().inject(this)
        prepareActivity(this)
        super.onCreate(savedInstanceState)
        setContent {
            // The view model is scoped to this activity's ViewModelStore, so it survives
            // configuration changes and the collectors below reattach to the same instance.
            val viewModel: RewardsViewModel = viewModel(factory = viewModelFactory)
            val modalSheetState = l()
            AppTheme {
                RewardsScreen(
                    viewModel = viewModel,
                    modalSheetState = modalSheetState,
                    viewModelFactory = { viewModelFactory }
                )
            }
            // A Unit key starts collection once when the content enters composition and keeps
            // recomposition from restarting it. Collection is cancelled when the content leaves
            // composition.
            LaunchedEffect(Unit) {
                viewModel.promoCodeEvents()
                    .collect { event ->
                        when (event) {
                            is PromoCodeEvent.CopyRequested -> copyPromoCode(event.code)
                        }
                    }
            }
            // A separate effect is needed because each collect suspends for as long as its flow
            // runs, so one effect could not serve both streams.
            LaunchedEffect(Unit) {
                viewModel.navigationEvents()
                    .collect { event ->
                        when (event) {
                            is NavigationEvent.OpenRoute -> navigator.navigate(this@RewardsActivity, event.route)
                            is NavigationEvent.OpenDeeplink -> openDeeplink(event.url)
                            is NavigationEvent.ShowModal -> showModal(viewModel, event.modal, event.cardId)
                        }
                    }
            }
        }
    }

    private fun openDeeplink(url: String) {
        // When no installed app handles the URI, startActivity throws ActivityNotFoundException.
        // That is logged, and the screen keeps running.
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    setData(Uri.parse(url))
                }
            )
        } catch (error: ActivityNotFoundException) {
            logError(this, error) { "Failed to open deeplink $url" }
        }
    }

    private fun showModal(viewModel: RewardsViewModel, modal: ModalContent, cardId: String) {
        showBottomSheet(this) { _, modifier ->
            RewardsModal(
                viewModel = viewModel,
                title = modal.title,
                modifier = modifier,
                body = modal.body,
                code = modal.code,
                subtitle = modal.subtitle,
                footer = modal.footer,
                onPrimaryClick = { modal.link?.let { link -> viewModel.onEvent(RewardsEvent.LinkClicked(cardId, link, "dialog")) } },
                onSecondaryClick = { viewModel.onEvent(RewardsEvent.PromoCodeCopied(cardId, modal.code ?: "")) }
            )
        }
    }

    private fun copyPromoCode(promoCode: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The empty label is only metadata. The plain-text clip replaces the clipboard's current
        // primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("", promoCode))
    }
}
