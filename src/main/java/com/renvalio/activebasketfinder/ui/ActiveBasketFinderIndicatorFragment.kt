/*
 * Shows a floating basket counter on a host screen and forwards taps and view events to
 * ActiveBasketFinderViewModel. The view model's basketIndicatorResult is passed, together with
 * this fragment, to ActiveBasketFinderViewBinder. The binder receives the fragment as the
 * BasketFinderIndicatorView whose methods show or hide the counter, open the bottom sheet or show
 * the cleared snackbar. The view binding exists only between onCreateView and onDestroyView, so
 * each view method uses safe calls and does nothing once the view is gone. The host is read from
 * the arguments that newInstance writes.
 */
package com.renvalio.activebasketfinder.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.renvalio.activebasketfinder.R
import com.renvalio.activebasketfinder.databinding.FragmentActiveBasketFinderIndicatorBinding
import com.renvalio.activebasketfinder.di.ActiveBasketFinderComponent
import com.renvalio.activebasketfinder.di.DaggerActiveBasketFinderComponent
import com.renvalio.activebasketfinder.model.BasketFinderResult
import com.renvalio.activebasketfinder.model.Host
import com.renvalio.activebasketfinder.ui.event.ActiveBasketFinderClickedEvent
import com.renvalio.activebasketfinder.ui.event.ViewActiveBasketFinderEvent
import com.renvalio.activebasketfinder.ui.viewbinder.ActiveBasketFinderViewBinder
import com.renvalio.activebasketfinder.ui.viewbinder.BasketFinderIndicatorView
import com.renvalio.activebasketfinder.viewmodel.ActiveBasketFinderViewModel
import com.renvalio.di.component
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Floating basket counter on a host screen (home, search results, orders): shows the number of
 * items in the active basket, and opens [ActiveBasketFinderFragment] when tapped.
 */
@ExperimentalCoroutinesApi
class ActiveBasketFinderIndicatorFragment : Fragment(), BasketFinderIndicatorView {

    @Inject
    lateinit var viewBinder: ActiveBasketFinderViewBinder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The activity-scoped graph, which the bottom sheet is injected from too; built on attach
     * unless given before.
     */
    lateinit var component: ActiveBasketFinderComponent

    private var binding: FragmentActiveBasketFinderIndicatorBinding? = null

    /**
     * The delegate is lazy: the factory lambda is read on first access in onViewCreated, after
     * onAttach has injected it.
     */
    private val viewModel by viewModels<ActiveBasketFinderViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::component.isInitialized) {
            component = DaggerActiveBasketFinderComponent.builder()
                .appComponent(context.component)
                .activity(requireActivity())
                .fragment(this)
                .build()
        }
        // Injection is skipped when viewModelFactory is already set, so fields filled before
        // attach, or by an earlier attach, are not injected again.
        if (!::viewModelFactory.isInitialized) {
            component.inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentActiveBasketFinderIndicatorBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The counter starts hidden and appears only once the binder calls showBasketFabButton.
        hideBasketFabButton()
        binding?.basketFinderIndicator?.setOnClickListener {
            viewModel.dispatchUiEvent(ActiveBasketFinderClickedEvent)
        }
        viewModel.basketIndicatorResult.observe(viewLifecycleOwner) { viewBinder.bind(this, it) }
        // A missing or non-Host argument falls back to Host.UNKNOWN. requireArguments still throws
        // if the fragment has no arguments bundle at all.
        viewModel.showActiveBasketFinder(requireArguments().getSerializable(EXTRA_ACTIVE_BASKET_HOST) as? Host ?: Host.UNKNOWN)
        // This is dispatched on every view creation, so a recreated view reports it again.
        viewModel.dispatchUiEvent(ViewActiveBasketFinderEvent)
    }

    override fun onDestroyView() {
        // Clearing the binding means the destroyed view is not held while the fragment lives on,
        // and later calls to the view methods find null.
        binding = null
        super.onDestroyView()
    }

    override fun showBasketFabButton(numberOfBasketItems: Int) {
        binding?.basketFinderIndicator?.apply {
            count = numberOfBasketItems
            visibility = View.VISIBLE
        }
    }

    override fun hideBasketFabButton() {
        binding?.basketFinderIndicator?.visibility = View.GONE
    }

    override fun openBasketBottomSheet(basketFinderResult: BasketFinderResult) {
        // Each call shows a new sheet instance in the child fragment manager, tagged with the
        // class's simple name.
        ActiveBasketFinderFragment.newInstance(basketFinderResult)
            .show(childFragmentManager, ActiveBasketFinderFragment::class.java.simpleName)
    }

    override fun showBasketClearedSnackBar() {
        view?.let { Snackbar.make(it, R.string.active_basket_finder_basket_cleared, Snackbar.LENGTH_LONG).show() }
    }

    companion object {
        /** The key ActiveBasketFragmentModule reads the host from. */
        const val EXTRA_ACTIVE_BASKET_HOST = "EXTRA_ACTIVE_BASKET_HOST"

        fun newInstance(host: Host) = ActiveBasketFinderIndicatorFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_ACTIVE_BASKET_HOST, host) }
        }
    }
}
