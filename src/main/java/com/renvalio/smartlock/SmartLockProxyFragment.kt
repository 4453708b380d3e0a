/*
 * Proxy fragment that turns an activity result into a value on a conflated channel. Callers read
 * getResultChannel. The account picker's result replaces the stored value as Success or Error, and
 * the fragment then removes itself from its activity.
 */
package com.renvalio.smartlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.credentials.Credential
import kotlinx.coroutines.channels.Channel
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error

internal class SmartLockProxyFragment : Fragment() {

    // Starts out holding a failure until the user picks an account
    private val resultChannel = Channel<Result<Throwable, Credential>>(Channel.CONFLATED).apply {
        trySend(Throwable().error())
    }

    val getResultChannel get() = resultChannel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes, so the channel and its pending value survive while
        // the picker is open.
        retainInstance = true
    }

    @Suppress("Deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the credential is read from Credential.EXTRA_KEY and cast back from
            // Parcelable.
            val credential = data!!.getParcelableExtra<Parcelable>(Credential.EXTRA_KEY)!!
            resultChannel.trySend(Result.Success(credential as Credential))
        } else {
            val throwable = Throwable("There was a problem with user's input when choosing accounts")
            resultChannel.trySend(Result.Error(throwable))
        }

        // remove proxy fragment
        activity?.supportFragmentManager
               ?.beginTransaction()
               ?.remove(this)
               ?.commit()
    }
}
