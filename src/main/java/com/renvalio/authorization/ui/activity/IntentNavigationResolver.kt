/*
 * Routes an incoming Intent to a navigation destination based on which known key its extras hold.
 * The keys are checked in a fixed order and only the first match is handled. After handling a key,
 * the code clears the intent's extras or removes that key and writes the rest back, so the same
 * key does not match on a later call. Feature checks choose between two password screens and
 * decide whether guest registration navigates at all.
 */
package com.renvalio.authorization.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.flags.FeatureGuestRegistration
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.logging.logDebug

/**
 * Also implements () -> String by delegating to a lambda that returns a fixed name.
 */
class IntentNavigationResolver(
    private val featureGuestRegistration: FeatureGuestRegistration,
    private val featureFlagManager: FeatureFlagManager
) : () -> String by { "IntentNavigationResolver" } {

    // With no extras bundle, nothing is navigated and only a debug message is logged.
    operator fun invoke(intent: Intent, navController: NavController) = when (val extras = intent.extras) {
        null -> logDebug { "Bundle is null. Landing on the default LoginFragment." }
        else -> when {
            // A login key needs no navigation; clearing all extras stops it from matching on a
            // later call.
            extras.containsKey("key.login") -> (intent.replaceExtras(Bundle.EMPTY))
            extras.containsKey("key.adaptive.login") -> {
                // Only this key is removed, then written back with replaceExtras, so any other
                // extras stay on the intent.
                extras.remove("key.adaptive.login")
                intent.replaceExtras(extras)
                navController.navigate(R.id.action_global_adaptiveLoginFragment)
            }
            extras.containsKey("key.change.password") -> {
                // The same token from the key's value goes to the expired reset screen when
                // GLOBAL_RESET_PASSWORD is on, otherwise to the change password screen.
                if (featureFlagManager.isFlagEnabled(Flag.GLOBAL_RESET_PASSWORD)) {
                    navController.navigate(
                        R.id.action_global_resetPasswordFragmentExpired,
                        bundleOf(
                            "INTENT_EXTRA_PASSWORD_RESET_TOKEN" to extras.getString("key.change.password")
                        )
                    )
                } else {
                    navController.navigate(
                        R.id.action_global_changePasswordFragment,
                        bundleOf(
                            "INTENT_EXTRA_PASSWORD_RESET_TOKEN" to extras.getString("key.change.password")
                        )
                    )
                }
                intent.replaceExtras(Bundle.EMPTY)
            }
            extras.containsKey("key.create.account") -> {
                intent.replaceExtras(Bundle.EMPTY)
                navController.navigate(R.id.action_global_createAccountFragment)
            }
            extras.containsKey("key.create.guest_account") -> {
                // The key is removed even when guest registration is off, so a disabled feature
                // leaves the user where they are.
                extras.remove("key.create.guest_account")
                intent.replaceExtras(extras)
                if (featureGuestRegistration.isFeatureEnabled()) {
                    navController.navigate(R.id.action_global_createGuestAccountFragment)
                }
                Unit
            }
            extras.containsKey("key.reset.password") -> {
                // The key's value is passed on as the email to pre-fill on the reset screen.
                navController.navigate(
                    R.id.action_global_resetPasswordFragment, bundleOf(
                        "INTENT_EXTRA_PRE_FILL_EMAIL" to extras.getString(
                            "key.reset.password"
                        )
                    )
                )
                intent.replaceExtras(Bundle.EMPTY)
            }
            else -> Unit
        }
    }
}
