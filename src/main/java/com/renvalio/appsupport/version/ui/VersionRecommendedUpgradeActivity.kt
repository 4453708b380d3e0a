package com.renvalio.appsupport.version.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import appinjection.ApplicationComponent
import appinjection.injector
import applogging.AppLog
import appsupport.R
import appsupportinjection.AppSupportComponent
import appsupportinjection.DaggerAppSupportComponent
import branding.R as BrandingR
import com.google.android.play.core.install.model.ActivityResult
import inappupdate.UpdateManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import upgradetracking.RecommendedUpgradeTracker
import upgradeui.BaseUpgradeActivity
import upgradeui.RecommendedUpgradeLogging
import upgradeui.UpgradeHelper
import variantimages.VariantImagePicker
import variantimages.VariantImages
import versioncheck.BuildDateVersionDelegate
import versioncheck.UpgradePromptState

/**
 * Optional upgrade screen. Updating and dismissing are both offered, and dismissing marks the
 * prompt so it is suppressed.
 */
class VersionRecommendedUpgradeActivity : BaseUpgradeActivity() {

    //region Injected
    @Inject
    lateinit var buildDateVersionDelegate: BuildDateVersionDelegate

    @Inject
    lateinit var upgradeHelper: UpgradeHelper

    @Inject
    lateinit var updateManager: UpdateManager

    @Inject
    lateinit var tracker: RecommendedUpgradeTracker

    @Inject
    lateinit var variantImagePicker: VariantImagePicker
    //endregion

    private lateinit var appSupportComponent: AppSupportComponent
    private val brandLogos = VariantImages(
        BrandingR.drawable.jet_logo_just_eat,
        BrandingR.drawable.jet_logo_menulog,
        BrandingR.drawable.jet_logo_lieferando
    )

    //region Views
    private lateinit var imageLogo: ImageView
    private lateinit var buttonCancel: Button
    private lateinit var buttonUpdate: Button
    private lateinit var cardTitle: TextView
    private lateinit var cardDescription: TextView
    //endregion

    /**
     * Closes the screen and marks the recommended upgrade prompt as dismissed
     */
    private fun dismissAndSuppress() {
        // finish() does not end this method, so the dismissed flag is still set after it.
        finish()
        UpgradePromptState.setDismissed(true)
    }

    //region Delegate methods
    internal fun injectDependencies() {
        // Built once per activity instance. Repeat calls only re-inject fields.
        if (!::appSupportComponent.isInitialized)
            appSupportComponent =
                DaggerAppSupportComponent.builder()
                    .applicationComponent(application.injector as ApplicationComponent)
                    .activity(this)
                    .build()
        appSupportComponent.injectRecommendedUpgrade(this)
    }

    internal fun bindViews() {
        imageLogo = findViewById(R.id.toolbar_logo)
        cardTitle = findViewById(R.id.card_info_title)
        // Texts are set in code because activity_version_upgrade is shared with the forced screen.
        cardTitle.setText(R.string.dialog_title_update)
        cardDescription = findViewById(R.id.card_info_description)
        cardDescription.setText(R.string.dialog_message_recommend_update)
        buttonCancel = findViewById(R.id.button_left)
        buttonUpdate = findViewById(R.id.button_upgrade)

        val logo = ContextCompat.getDrawable(
            this,
            variantImagePicker.pick(brandLogos)
        )
        imageLogo.setImageDrawable(logo)

        buttonUpdate.setOnClickListener {
            // The update runs in a launched coroutine, so tracking happens immediately, not when
            // the update completes.
            startUpdateProcess()
            tracker.trackUpdateClicked()
        }
        // button_left is reused from the shared layout, so its label is replaced with the dismiss
        // text.
        buttonCancel.setText(R.string.dialog_negative_button_update)
        buttonCancel.setOnClickListener {
            dismissAndSuppress()
            tracker.trackDismissed()
        }
    }

    internal fun startUpdateProcess() {
        lifecycleScope.launch {
            updateManager.startUpdate(this@VersionRecommendedUpgradeActivity)
        }
    }
    //endregion

    //region Activity lifecycle methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleUpdateResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so back always goes through dismissAndSuppress and suppresses the
        // prompt. Unlike the cancel button, it does not call trackDismissed.
        dismissAndSuppress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so variantImagePicker and tracker are set before
        // bindViews uses them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_upgrade)
        bindViews()
        // Counted only on first creation, not on recreation after rotation or process restore.
        if (savedInstanceState == null) {
            tracker.trackScreenViewed()
        }
        // Unlike the view tracking above, this runs on every onCreate, including recreation.
        buildDateVersionDelegate.markPromptShown()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the return from the update flow.
        continueUpdateIfStalled()
    }

    internal fun handleUpdateResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, and other result codes for 555, are ignored. Each branch only logs.
        when (requestCode) {
            555 -> when (resultCode) {
                RESULT_OK -> AppLog.log(
                    RecommendedUpgradeLogging.logCategory(),
                    "RESULT_OK, will probably never see this with immediate updates"
                )
                RESULT_CANCELED -> AppLog.log(
                    RecommendedUpgradeLogging.logCategory(),
                    "RESULT_CANCELED"
                )
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> AppLog.log(
                    RecommendedUpgradeLogging.logCategory(),
                    "RESULT_IN_APP_UPDATE_FAILED"
                )
            }
        }
    }

    internal fun continueUpdateIfStalled() {
        lifecycleScope.launch {
            updateManager.continueUpdateIfStalled(this@VersionRecommendedUpgradeActivity)
        }
    }
    //endregion
}
