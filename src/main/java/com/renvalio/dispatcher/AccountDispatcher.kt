package com.renvalio.dispatcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.renvalio.authstateprovider.AuthStateProvider
import javax.inject.Inject

open class AccountDispatcher @Inject constructor(
    private val authStateProvider: AuthStateProvider
) : Dispatcher.Account {

    @Deprecated(
        message = "DO NOT USE - to support legacy integration only",
        replaceWith = ReplaceWith("goToLoginScreenForResult(activity, requestCode)")
    )
    override fun authenticate(
        activity: FragmentActivity,
        callback: Dispatcher.Account.AuthenticationCallback
    ) {
        if (authStateProvider.isUserLoggedIn) {
            callback.authenticationSuccessful()
        } else {
            // The fragment is given the activity's support fragment manager and this dispatcher.
            // Its Boolean outcome reaches the caller only through the adapter.
            AuthWorkerFragment(activity.supportFragmentManager, this)
                .login(AuthenticationCallbackAdapter(callback))
        }
    }

    /**
     * Lets an old-style two-method callback be passed where a (Boolean) -> Unit function is
     * expected.
     */
    private class AuthenticationCallbackAdapter(
        private val callback: Dispatcher.Account.AuthenticationCallback
    ) : ((Boolean) -> Unit) {

        /**
         * true calls authenticationSuccessful and false calls authenticationFailed, so each
         * outcome triggers exactly one callback method.
         */
        override fun invoke(success: Boolean) {
            if (success) {
                callback.authenticationSuccessful()
            } else {
                callback.authenticationFailed()
            }
        }
    }

    /**
     * The plain login screen, for [AuthWorkerFragment] to start for a result.
     */
    internal fun createLoginIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.Builder().scheme("dispatcher").authority(URI_ACCOUNT).build())
            .setPackage(context.packageName)

    /**
     * The token is the only extra, carried under EXTRA_ACCOUNT_CHANGE_PASSWORD. The screen is
     * started without waiting for a result.
     */
    override fun goToChangePasswordScreen(context: Context, token: String) {
        val builder = Uri.Builder().scheme("dispatcher").authority(URI_ACCOUNT)
        val intent = Intent(Intent.ACTION_VIEW, builder.build()).apply {
            putExtra(EXTRA_ACCOUNT_CHANGE_PASSWORD, token)
            setPackage(context.packageName)
        }
        context.startActivity(intent)
    }

    /**
     * Builds the same intent as launchLoginScreen but starts it for a result, so the outcome
     * returns to the caller under requestCode.
     */
    override fun goToLoginScreenForResult(activity: Activity, requestCode: Int) {
        val builder = Uri.Builder().scheme("dispatcher").authority(URI_ACCOUNT)
        val intent = Intent(Intent.ACTION_VIEW, builder.build()).apply {
            setPackage(activity.packageName)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Sets the guest flag and nests the caller's intent as an extra under key.pending.intent. The
     * screen is started without a result.
     */
    override fun goToLoginScreenWithPendingIntent(activity: Activity, pendingIntent: Intent) {
        val builder = Uri.Builder().scheme("dispatcher").authority(URI_ACCOUNT)
        val intent = Intent(Intent.ACTION_VIEW, builder.build()).apply {
            putExtra(EXTRA_ACCOUNT_CREATE_GUEST, true)
            putExtra("key.pending.intent", pendingIntent)
            setPackage(activity.packageName)
        }
        activity.startActivity(intent)
    }

    /**
     * Differs from goToLoginScreenForResult only by the guest-account flag.
     */
    override fun goToLoginScreenAllowGuestForResult(activity: Activity, requestCode: Int) {
        val builder = Uri.Builder().scheme("dispatcher").authority(URI_ACCOUNT)
        val intent = Intent(Intent.ACTION_VIEW, builder.build()).apply {
            putExtra(EXTRA_ACCOUNT_CREATE_GUEST, true)
            setPackage(activity.packageName)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Sets the create-account flag instead of the guest flag, so the same login URI opens in
     * register mode.
     */
    override fun goToRegisterScreenForResult(activity: Activity, requestCode: Int) {
        val builder = Uri.Builder().scheme("dispatcher").authority(URI_ACCOUNT)
        val intent = Intent(Intent.ACTION_VIEW, builder.build()).apply {
            putExtra(EXTRA_ACCOUNT_CREATE, true)
            setPackage(activity.packageName)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Delegates with a null email, so EXTRA_RESET_PASSWORD is still written, holding a null value.
     */
    override fun goToResetPasswordScreen(context: Context) {
        goToResetPasswordScreen(context, null)
    }

    /**
     * The adaptive-login flag is the only extra. Nothing is returned to the caller.
     */
    override fun launchAdaptiveLoginScreen(activity: Activity) {
        val builder = Uri.Builder().scheme("dispatcher").authority(URI_ACCOUNT)
        val intent = Intent(Intent.ACTION_VIEW, builder.build()).apply {
            putExtra(EXTRA_ACCOUNT_ADAPTIVE_LOGIN, true)
            setPackage(activity.packageName)
        }
        activity.startActivity(intent)
    }

    override fun launchLoginScreen(activity: Activity) {
        val builder = Uri.Builder().scheme("dispatcher").authority(URI_ACCOUNT)
        val intent = Intent(Intent.ACTION_VIEW, builder.build()).apply {
            setPackage(activity.packageName)
        }
        activity.startActivity(intent)
    }

    override fun goToResetPasswordScreen(
        context: Context,
        preFillEmail: String?
    ) {
        val builder = Uri.Builder().scheme("dispatcher").authority(URI_ACCOUNT)
        val intent = Intent(Intent.ACTION_VIEW, builder.build()).apply {
            // CLEAR_TOP plus SINGLE_TOP: if the target activity is already in the task, the
            // activities above it are closed and the existing instance receives this intent
            // instead of a new instance being created.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra(EXTRA_RESET_PASSWORD, preFillEmail)
            setPackage(context.packageName)
        }
        context.startActivity(intent)
    }
}
