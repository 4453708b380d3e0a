/*
 * Base for the version upgrade screens. Subclasses supply UI setup, dependency injection and the
 * in-app update steps, while the companion builds the intent that opens the right screen.
 * Implementing ExcludeFromStatusCheck here makes every subclass carry that marker.
 */
package com.renvalio.appsupport.version.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.utilities.marker.ExcludeFromStatusCheck

abstract class UpgradeActivity : AppCompatActivity(), ExcludeFromStatusCheck {

    companion object {
        /**
         * true opens VersionForcedUpgradeActivity, and false opens
         * VersionRecommendedUpgradeActivity. Both intents set SINGLE_TOP with CLEAR_TOP, so an
         * instance already in the task is brought forward, activities above it are cleared, and no
         * duplicate is stacked.
         */
        fun getUpgradeIntent(context: Context, isForceUpgrade: Boolean): Intent {
            if (isForceUpgrade) {
                return Intent(context, VersionForcedUpgradeActivity::class.java)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
            } else {
                return Intent(context, VersionRecommendedUpgradeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
        }
    }

    abstract fun setupUi()
    abstract fun checkInAppUpdateResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun continueUpdateIfStalled()
    abstract fun injectDependencies()
    abstract fun startUpdateProcess()
}
