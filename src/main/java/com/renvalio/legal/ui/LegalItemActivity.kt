package com.renvalio.legal.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.renvalio.di.AppComponent
import com.renvalio.legal.R
import com.renvalio.legal.di.DaggerLegalComponent
import com.renvalio.legal.model.LegalItem
import com.renvalio.legal.strategy.LegalItemStrategy
import com.renvalio.legal.tracking.LegalItemTracker
import com.renvalio.widget.MultiView
import com.renvalio.webbrowser.uk.BrowserActivity
import javax.inject.Inject

/**
 * One legal document in a web view (`dispatcher://legal-item`): the [LegalItemStrategy] chosen for the
 * intent's item loads it, names it and handles its links.
 */
class LegalItemActivity : BrowserActivity() {

    @Inject
    lateinit var strategy: LegalItemStrategy

    @Inject
    lateinit var tracker: LegalItemTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, which configures the web view from the injected network configuration.
        DaggerLegalComponent.builder()
            .activity(this)
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            strategy.setTitle(it)
        }
        setErrorActionButtonText(R.string.retry)

        if (savedInstanceState == null) {
            loadContent()
            tracker.trackScreenView()
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_legal_item

    // The layout's error action buttons are rows; their labels are the text views.
    override fun getErrorActionPortraitTextView(multiView: MultiView): TextView =
        multiView.findViewById(R.id.error_action_button_portrait_label)

    override fun getErrorActionLandscapeTextView(multiView: MultiView): TextView =
        multiView.findViewById(R.id.error_action_button_landscape_label)

    private fun loadContent() {
        showLoading()
        strategy.loadContent(webView)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        strategy.overrideUrlLoading(view, url)

    override fun onPageLoadFinished(url: String) {
        super.onPageLoadFinished(url)
        strategy.afterPageLoadFinished(webView)
        showContent()
    }

    override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
        showError()
    }

    override fun onErrorActionButtonPressed() {
        loadContent()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val EXTRA_LEGAL_ITEM = "extra_legal_item"

        /** The `dispatcher://legal-item` intent for the given item, inside this app. */
        fun createIntent(context: Context, item: LegalItem): Intent =
            Intent(Intent.ACTION_VIEW, Uri.Builder().scheme("dispatcher").authority("legal-item").build())
                .putExtra(EXTRA_LEGAL_ITEM, item)
                .setPackage(context.packageName)
    }
}
