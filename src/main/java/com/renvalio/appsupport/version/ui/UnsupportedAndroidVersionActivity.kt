/*
 * Builds its Dagger component and injects itself, then fills the message with the configured short
 * website URL and sends the button to the upgrade navigator's website action. The companion's
 * invoke gives the intent that starts it as a fresh task, clearing whatever task was there.
 */
package com.renvalio.appsupport.version.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.appsupport.R
import com.renvalio.appsupport.version.di.DaggerAppSupportComponent
import com.renvalio.configuration.AppConfiguration
import com.renvalio.di.AppComponent
import com.renvalio.utilities.marker.ExcludeFromStatusCheck
import javax.inject.Inject

/**
 * Shown when the service no longer supports this device's Android version: the app cannot be
 * updated, so it points the user at the website instead.
 */
class UnsupportedAndroidVersionActivity : AppCompatActivity(), ExcludeFromStatusCheck {

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var upgradeActionNavigator: UpgradeActionNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so both lateinit fields are set before the message and the
        // listener below use them.
        DaggerAppSupportComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(this)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unsupported_android_version)
        findViewById<TextView>(R.id.unsupported_android_version_message).text =
            getString(R.string.unsupported_android_version_message, appConfiguration.shortWebsiteUrl)
        findViewById<Button>(R.id.button_go_to_website).setOnClickListener {
            upgradeActionNavigator.goToWebsite()
        }
    }

    companion object {
        /**
         * Called as UnsupportedAndroidVersionActivity(context). NEW_TASK lets a non-activity
         * context start it, and CLEAR_TASK with it drops the existing task, so back cannot return
         * to the app's earlier screens.
         */
        operator fun invoke(context: Context): Intent =
            Intent(context, UnsupportedAndroidVersionActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
