/*
 * Shows the customer's favourites in a bottom sheet backed by the activity's MenuViewModel, the
 * same instance the menu screens use. Taps on a row and on select-all become UI events on that
 * view model. Its favourites list comes back to fill the adapter and, through
 * FavouritesButtonBinder, the total and the add button via the FavouritesButtonView callbacks
 * below. The add-to-order bar is inflated with the view but attached only when the sheet shows.
 * Pressing add tracks the selection, sends one event and closes the sheet.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import com.renvalio.menu.R
import com.renvalio.menu.analytics.FavouritesTracker
import com.renvalio.menu.databinding.FragmentFavouritesBinding
import com.renvalio.menu.databinding.LayoutFavouritesAddToOrderBinding
import com.renvalio.menu.ui.adapter.FavouritesAdapter
import com.renvalio.menu.ui.event.FavouriteItemsAddedEvent
import com.renvalio.menu.ui.event.SelectAllFavouritesEvent
import com.renvalio.menu.ui.event.SelectFavouriteEvent
import com.renvalio.menu.ui.viewbinder.FavouritesButtonBinder
import com.renvalio.menu.ui.viewbinder.FavouritesButtonView
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.viewmodel.GenericSavedStateViewModelFactory
import com.renvalio.widget.SmoothBottomSheetDialogFragment
import javax.inject.Inject

/**
 * Bottom sheet of the customer's favourite items at this restaurant (from the dynamic menu's
 * reorder variations): tick some or all, then add them to the basket in one go.
 */
class FavouritesFragment : SmoothBottomSheetDialogFragment(), FavouritesButtonView {

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    internal lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var buttonBinder: FavouritesButtonBinder

    @Inject
    lateinit var favouritesTracker: FavouritesTracker

    override val customBackgroundColorId: Int = R.color.white

    /**
     * The view model is scoped to the activity's store, so this sheet shares the menu's instance
     * instead of making its own. The factory lambda runs lazily, after onAttach has injected
     * menuViewModelFactory.
     */
    private val menuViewModel by createViewModelLazy(
        MenuViewModel::class,
        { requireActivity().viewModelStore },
    ) {
        GenericSavedStateViewModelFactory(activity as SavedStateRegistryOwner) { menuViewModelFactory }
    }

    private var addToOrder: LayoutFavouritesAddToOrderBinding? = null
    private var adapter: FavouritesAdapter? = null

    /**
     * Fields are injected from the host's menu component before super.onAttach. The cast means
     * this sheet can only be hosted by MenuActivity.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as MenuActivity).menuComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFavouritesBinding.inflate(inflater, container, false)
        val adapter = FavouritesAdapter(moneyFormatter) { index ->
            menuViewModel.dispatchUiEvent(SelectFavouriteEvent(index))
        }
        this.adapter = adapter
        binding.recyclerviewFavouritesItems.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerviewFavouritesItems.adapter = adapter
        binding.buttonFavouritesSelectAll.setOnClickListener {
            menuViewModel.dispatchUiEvent(SelectAllFavouritesEvent)
        }
        // The bar is inflated without a parent. onShow attaches it to the sheet, so until then its
        // views exist but are not on screen.
        val addToOrder = LayoutFavouritesAddToOrderBinding.inflate(inflater)
        addToOrder.buttonFavouritesAddToBasket.setOnClickListener { addSelectedFavourites() }
        this.addToOrder = addToOrder
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuViewModel.getDisplayFavouriteItemsData().observe(viewLifecycleOwner) { favourites ->
            adapter?.setNewItems(favourites)
            // The button binder runs only while the bar exists, and this fragment is handed to it
            // as the view whose price and button it updates.
            addToOrder?.let { buttonBinder.bind(favourites, this) }
        }
        // Tracking runs only on first creation, not after a restore. The count is the list value
        // present right now, or 0 if none has been published yet.
        if (savedInstanceState == null) {
            favouritesTracker.trackFavouritesShown(menuViewModel.getDisplayFavouriteItemsData().value?.size ?: 0)
        }
    }

    /**
     * The "add to order" bar sits over the bottom of the sheet's window, its own height.
     */
    override fun onShow() {
        super.onShow()
        // The parent check stops a second addView when onShow runs again while the bar is already
        // attached.
        addToOrder?.root?.let {
            if (it.parent == null) addView(it.apply { layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM) })
        }
    }

    /**
     * Both references are dropped with the view. After that, setTotalPrice and the enable and
     * disable methods do nothing until a new view is created.
     */
    override fun onDestroyView() {
        addToOrder = null
        adapter = null
        super.onDestroyView()
    }

    override fun setTotalPrice(totalPrice: String) {
        addToOrder?.totalPriceFavourites?.text = totalPrice
    }

    override fun enableButton() {
        addToOrder?.buttonFavouritesAddToBasket?.apply {
            isEnabled = true
            setBackgroundResource(R.drawable.btn_primary)
        }
    }

    override fun disableButton() {
        addToOrder?.buttonFavouritesAddToBasket?.apply {
            isEnabled = false
            setBackgroundResource(R.drawable.btn_primary_disabled)
        }
    }

    /**
     * The selected quantity is tracked before the event is sent and the sheet is dismissed, while
     * the adapter can still be read.
     */
    private fun addSelectedFavourites() {
        favouritesTracker.trackFavouritesAdded(adapter?.selectedFavouritesQuantity ?: 0)
        menuViewModel.dispatchUiEvent(FavouriteItemsAddedEvent)
        dismiss()
    }

    companion object {
        private const val TAG_FAVOURITES = "FavouritesFragment"

        /**
         * If a fragment with this tag is already added, the call does nothing, so repeated events
         * never stack a second sheet.
         */
        fun showFavouritesScreen(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG_FAVOURITES) == null) {
                FavouritesFragment().show(fragmentManager, TAG_FAVOURITES)
            }
        }
    }
}
