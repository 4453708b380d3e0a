/*
 * Shows the legal documents as a list and opens the tapped one. The acknowledgements item goes to
 * the open-source licences screen under its own title, and every other item goes to
 * LegalItemActivity. Injection runs first in onCreate, because the adapter and the tracker need
 * what it provides.
 */
package com.renvalio.legal.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.renvalio.di.AppComponent
import com.renvalio.legal.R
import com.renvalio.legal.binder.LegalBinder
import com.renvalio.legal.databinding.ActivityLegalNewBinding
import com.renvalio.legal.di.DaggerLegalComponent
import com.renvalio.legal.model.LegalItem
import com.renvalio.legal.tracking.LegalTracker
import javax.inject.Inject

/**
 * The list of legal documents (`dispatcher://legal`); a tap opens the document in [LegalItemActivity].
 */
class LegalActivity : AppCompatActivity() {

    @Inject
    internal lateinit var legalBinder: LegalBinder

    @Inject
    lateinit var legalTracker: LegalTracker

    private lateinit var binding: ActivityLegalNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills legalBinder and legalTracker, so it must come before their first use below.
        DaggerLegalComponent.builder()
            .activity(this)
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)

        binding = ActivityLegalNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.legal)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = LegalAdapter(legalBinder, ::onLegalItemClicked)

        // Only on a fresh start, so a recreation after rotation does not count a second screen
        // view.
        if (savedInstanceState == null) {
            legalTracker.trackScreenView()
        }
    }

    private fun onLegalItemClicked(item: LegalItem) {
        if (item is LegalItem.AcknowledgementsItem) {
            legalTracker.trackOssLicencesScreenView()
            // The licences screen's title is set before launching it, so it shows this item's
            // title.
            OssLicensesMenuActivity.setActivityTitle(item.title)
            startActivity(Intent(this, OssLicensesMenuActivity::class.java))
            // Returns so that acknowledgements do not also open a LegalItemActivity.
            return
        }
        startActivity(LegalItemActivity.createIntent(this, item))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes this screen, going back to whatever opened it.
        finish()
        return true
    }
}
