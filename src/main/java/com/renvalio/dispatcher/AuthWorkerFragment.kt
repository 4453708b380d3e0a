package com.renvalio.dispatcher

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A fragment without a view that opens the login screen for the legacy
 * [Dispatcher.Account.authenticate] and reports whether the user came back logged in. It removes
 * itself once the login screen has answered.
 */
class AuthWorkerFragment() : Fragment() {

    private var hostFragmentManager: FragmentManager? = null
    private var accountDispatcher: AccountDispatcher? = null
    private var callback: ((Boolean) -> Unit)? = null

    private val login = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback?.invoke(result.resultCode == Activity.RESULT_OK)
        callback = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    constructor(fragmentManager: FragmentManager, accountDispatcher: AccountDispatcher) : this() {
        this.hostFragmentManager = fragmentManager
        this.accountDispatcher = accountDispatcher
    }

    fun login(callback: (Boolean) -> Unit) {
        this.callback = callback
        requireNotNull(hostFragmentManager).beginTransaction().add(this, TAG).commitNow()
        login.launch(requireNotNull(accountDispatcher).createLoginIntent(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its caller: nobody waits for the answer any more.
        if (accountDispatcher == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "AuthWorkerFragment"
    }
}
