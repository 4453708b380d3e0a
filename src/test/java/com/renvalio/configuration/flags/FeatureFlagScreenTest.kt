/*
 * Walks from the debug menu to its feature flags screen and checks that changing the guest
 * checkout ListPreference there changes what the app-wide FeatureFlagManager reports. The debug
 * menu uses androidx preferences, while the flags screen uses the deprecated framework preferences
 * and fragment manager, hence the two kinds of lookup.
 */
package com.renvalio.configuration.flags

import android.preference.ListPreference
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.nextScreen
import com.renvalio.configuration.flags.feature.FeatureFlagActivity
import com.renvalio.configuration.flags.feature.FeatureFlagFragment
import com.renvalio.debug.DebugActivity
import com.renvalio.debug.DebugFragment
import com.renvalio.dispatcher.DebugDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class FeatureFlagScreenTest {

    @Test
    fun aFlagSetOffInTheDebugMenusFeatureFlagsScreenIsOffForTheApp() {
        AppApi.install(Backend()).start().use {
            // Opens the debug screen through the same dispatcher intent the app uses.
            val debug = launch(DebugDispatcher().createDebugScreenIntent(RuntimeEnvironment.getApplication())) as DebugActivity
            // single() fails if the debug screen holds no fragment or more than one.
            val menu = debug.supportFragmentManager.fragments.single() as DebugFragment
            // Clicking the feature flags entry starts FeatureFlagActivity.
            menu.findPreference<androidx.preference.Preference>(debug.getString(com.renvalio.debug.R.string.pref_debug_feature_flags_key))!!.performClick()
            // nextScreen returns the activity started by that click.
            val screen = nextScreen() as FeatureFlagActivity
            @Suppress("DEPRECATION")
            val flags = screen.fragmentManager.findFragmentById(android.R.id.content) as FeatureFlagFragment
            @Suppress("DEPRECATION")
            val guestCheckout = flags.findPreference(Flag.GUEST_CHECKOUT.key) as ListPreference
            // Precondition: guest checkout starts enabled, so the next assertion shows a real
            // change.
            assertTrue(appComponent.featureFlagManager().isFlagEnabled(Flag.GUEST_CHECKOUT))

            // Setting a ListPreference's value persists it to shared preferences.
            // FeatureFlagManager then reads the new value on its next check.
            guestCheckout.value = screen.getString(com.renvalio.configuration.api.R.string.false_value)

            assertFalse(appComponent.featureFlagManager().isFlagEnabled(Flag.GUEST_CHECKOUT))
        }
    }
}
