/*
 * Shows a terms page in a WebView. The URL travels in an intent extra: getIntent writes it under a
 * fixed key, and onCreate reads it back. Both places must use the same key string.
 */
package com.renvalio.offers.ui.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.offers.R

class TermsAndConditionsActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_conditions)
        val view = findViewById<WebView>(R.id.termsAndConditionsWv)
        // The client is set before loadUrl, so it already governs this first page load.
        view.webViewClient = BrowserClient()
        view.loadUrl(intent.getStringExtra("growth.offers.terms.url"))
    }

    companion object {
        /**
         * A null termsUrl is stored as it is, and onCreate reads it back unchanged.
         */
        fun getIntent(context: Context, termsUrl: String?): Intent {
            return Intent(context, TermsAndConditionsActivity::class.java)
                .apply { putExtra("growth.offers.terms.url", termsUrl) }
        }
    }
}
