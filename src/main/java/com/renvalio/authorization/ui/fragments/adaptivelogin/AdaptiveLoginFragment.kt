/*
 * Hosts the adaptive login screen: it inflates the view binding, hands it to an
 * AdaptiveLoginViewBinder that owns all form behaviour, and carries the binder's error state
 * across recreation. Injection must finish in onAttach before onViewCreated builds the binder,
 * because the binder needs deepLinkHost at construction. The binder and binding live only between
 * onCreateView and onDestroyView.
 */
package com.renvalio.authorization.ui.fragments.adaptivelogin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.databinding.GlobalFragmentAccountAdaptiveLoginBinding
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.utilities.DeepLinkHost
import javax.inject.Inject

private const val STATE_VIEW_BINDER = "STATE_VIEW_BINDER"

class AdaptiveLoginFragment : BaseFragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var viewBinder: AdaptiveLoginViewBinder? = null

    private var _binding: GlobalFragmentAccountAdaptiveLoginBinding? = null

    @Inject
    lateinit var deepLinkHost: DeepLinkHost

    /**
     * The host must be an AccountActivity; any other context fails the cast.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so deepLinkHost is set before any base-class
        // attach work.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GlobalFragmentAccountAdaptiveLoginBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Both are dropped so nothing keeps the destroyed views alive.
        viewBinder = null
        _binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Puts null when no binder exists; the restore path then skips it.
        outState.putParcelable(STATE_VIEW_BINDER, viewBinder?.getState())

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinder = AdaptiveLoginViewBinder(binding, ViewListener(), deepLinkHost = deepLinkHost)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // onViewStateRestored follows onViewCreated, so the binder already exists here.
        savedInstanceState?.getParcelable<AdaptiveLoginViewBinder.ViewBinderState?>(
            STATE_VIEW_BINDER
        )?.let {
            viewBinder?.restoreState(state = it)
        }
    }

    inner class ViewListener : AdaptiveLoginViewBinder.Callback {
        /**
         * The activity must be an AppCompatActivity for the toolbar to become its action bar.
         */
        override fun setActionBar(toolbar: Toolbar) {
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        }
    }
}
