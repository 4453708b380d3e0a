package com.renvalio.appsupport.version.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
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
import upgradetracking.ForcedUpgradeTracker
import upgradeui.BaseUpgradeActivity
import upgradeui.ForcedUpgradeLogging
import variantimages.VariantImagePicker
import variantimages.VariantImages

/**
 * Forced upgrade screen. The left button sends the user to the website rather than dismissing the
 * prompt.
 */
class VersionForcedUpgradeActivity : BaseUpgradeActivity() {

    //region Injected
    @Inject
    lateinit var updateManager: UpdateManager

    @Inject
    lateinit var tracker: ForcedUpgradeTracker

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
    private lateinit var buttonGoToWebSite: Button
    private lateinit var buttonUpdate: Button

    //endregion

    //region Delegate methods
    internal fun injectDependencies() {
        // The component is built once per activity instance. Later calls reuse it and only re-run
        // field injection.
        if (!::appSupportComponent.isInitialized)
            appSupportComponent =
                DaggerAppSupportComponent.builder()
                    .applicationComponent(application.injector as ApplicationComponent)
                    .activity(this)
                    .build()
        appSupportComponent.injectForcedUpgrade(this)
    }

    internal fun bindViews() {
        imageLogo = findViewById(R.id.toolbar_logo)
        buttonGoToWebSite = findViewById(R.id.button_left)
        buttonUpdate = findViewById(R.id.button_upgrade)

        val logo = ContextCompat.getDrawable(
            this,
            variantImagePicker.pick(brandLogos)
        )
        imageLogo.setImageDrawable(logo)

        // startUpdateProcess only launches a coroutine, so the click is tracked straight away, not
        // after the update flow finishes.
        buttonUpdate.setOnClickListener {
            startUpdateProcess()
            tracker.trackUpdateClicked()
        }
        buttonGoToWebSite.setOnClickListener {
            updateManager.openWebsite(this)
            tracker.trackGoToWebsiteClicked()
        }
    }

    internal fun startUpdateProcess() {
        lifecycleScope.launch {
            updateManager.startUpdate(this@VersionForcedUpgradeActivity)
        }
    }
    //endregion

    //region Activity lifecycle methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleUpdateResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every @Inject field is set before bindViews
        // reads variantImagePicker and tracker.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_upgrade)
        bindViews()
        // Tracked only on first creation, so recreation after rotation or process restore does not
        // count a second view.
        if (savedInstanceState == null) {
            tracker.trackScreenViewed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the update flow, so updateManager can
        // pick up a stalled update each time the screen comes back.
        continueUpdateIfStalled()
    }

    internal fun handleUpdateResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, and other result codes for 555, are ignored. Every branch only logs
        // and never closes the screen.
        when (requestCode) {
            555 -> when (resultCode) {
                RESULT_OK -> AppLog.log(
                    ForcedUpgradeLogging.logCategory(),
                    "RESULT_OK, will probably never see this with immediate updates"
                )
                RESULT_CANCELED -> AppLog.log(
                    ForcedUpgradeLogging.logCategory(),
                    "RESULT_CANCELED"
                )
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> AppLog.log(
                    ForcedUpgradeLogging.logCategory(),
                    "RESULT_IN_APP_UPDATE_FAILED."
                )
            }
        }
    }

    internal fun continueUpdateIfStalled() {
        lifecycleScope.launch {
            updateManager.continueUpdateIfStalled(this@VersionForcedUpgradeActivity)
        }
    }
    //endregion
}
