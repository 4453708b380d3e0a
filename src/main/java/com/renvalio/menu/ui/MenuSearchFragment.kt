/*
 * Runs a search screen over the menu held by the activity-scoped MenuViewModel. Each text change
 * or submit becomes a SearchMenuEvent. Result and basket-tray LiveData are bound by
 * SearchViewBinder and BasketTrayViewBinder, which call back into the SearchListView and
 * BasketTrayOwnerView methods here. Injection happens in onAttach, so every dependency is ready
 * when onViewCreated builds the adapter and observers. The binding and adapter exist only between
 * onCreateView and onDestroyView.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.logging.CrashLogger
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.databinding.FragmentMenuSearchBinding
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.adapter.SearchAdapter
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder
import com.renvalio.menu.ui.event.EditItemInSearchEvent
import com.renvalio.menu.ui.event.SearchMenuEvent
import com.renvalio.menu.ui.viewbinder.BasketTrayOwnerView
import com.renvalio.menu.ui.viewbinder.BasketTrayViewBinder
import com.renvalio.menu.ui.viewbinder.IncompleteStatusFormatter
import com.renvalio.menu.ui.viewbinder.SearchListView
import com.renvalio.menu.ui.viewbinder.SearchViewBinder
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.ScreenUtils
import com.renvalio.utilities.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

/**
 * Searches the loaded menu by item name as the user types; the results are grouped under their
 * categories. An item opens the item selector.
 */
class MenuSearchFragment : Fragment(), SearchListView, BasketTrayOwnerView {

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    internal lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var screenUtils: ScreenUtils

    @Inject
    lateinit var itemBinder: ItemBinder

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The view model comes from the activity's store, so it is shared with the activity. Its
     * factory reads menuViewModelFactory, so the first access must follow onAttach.
     */
    private val menuViewModel by createViewModelLazy(
        MenuViewModel::class,
        { requireActivity().viewModelStore },
    ) {
        GenericSavedStateViewModelFactory(activity as SavedStateRegistryOwner) { menuViewModelFactory }
    }

    private var binding: FragmentMenuSearchBinding? = null
    /**
     * Throws a NullPointerException if used outside the view lifecycle.
     */
    private val requireBinding get() = binding!!
    private var searchAdapter: SearchAdapter? = null
    /**
     * Reread from the arguments on every access. A missing or null id gives an empty string.
     */
    private val restaurantId: String
        get() = requireArguments().getString(EXTRA_SEARCH_RESTAURANT_ID).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MenuActivity).menuComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuSearchBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        requireBinding.searchToolbar.setNavigationOnClickListener { (activity as MenuActivity).onBackPressed() }
        requireBinding.recyclerView.layoutManager =
            if (requireArguments().getBoolean(EXTRA_SHOW_GRID_LAYOUT)) {
                // Grid mode takes its column count from a resource. Otherwise a vertical list is
                // used.
                GridLayoutManager(context, resources.getInteger(R.integer.menu_category_product_column_count))
            } else {
                LinearLayoutManager(context)
            }
        searchAdapter = SearchAdapter(itemBinder, imageLoader, restaurantId) { item -> openItem(item) }
        requireBinding.recyclerView.adapter = searchAdapter
        // The empty view starts hidden, so it appears only after showNoSearchResults or
        // handleTempOffline.
        requireBinding.emptySearch.root.isVisible = false
        requireBinding.emptySearch.emptySearchBackToMenuButton.setOnClickListener {
            (activity as MenuActivity).onBackPressed()
        }

        // If the overlay has no search view, no listener is set and typing triggers no search. A
        // submit repeats the text that the last change already sent.
        requireBinding.searchOverlay.jeSearchOverlay.searchView?.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    search(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    search(newText)
                    return true
                }
            })

        val searchViewBinder = SearchViewBinder(this)
        val basketTrayViewBinder = BasketTrayViewBinder(
            requireBinding.basketTray.root, this, moneyFormatter, IncompleteStatusFormatter(), context
        )
        // Tapping the tray opens the basket through the activity rather than this fragment.
        requireBinding.basketTray.root.setOnClickListener { (activity as MenuActivity).showBasket() }
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        menuViewModel.getDisplaySearchItemsData().observe(viewLifecycleOwner) { searchViewBinder.bind(it) }
        menuViewModel.getDisplayBasketTrayData().observe(viewLifecycleOwner) { basketTrayViewBinder.bind(it) }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the destroyed views alive.
        searchAdapter = null
        binding = null
        super.onDestroyView()
    }

    /** Searches the loaded menu for [text]; the results come back through the view model. */
    internal fun search(text: String) {
        menuViewModel.dispatchUiEvent(SearchMenuEvent(text))
    }

    private fun openItem(item: DisplayItem) {
        // Sends the tapped item with the current restaurant id. The view model decides what opens.
        menuViewModel.dispatchUiEvent(EditItemInSearchEvent(item, restaurantId))
    }

    //region SearchListView
    override fun setItems(displayItems: List<DisplayItem>) {
        // Makes the list visible again after a no-results or offline state hid it. Hiding the
        // empty view is left to hideNoSearchResults.
        requireBinding.recyclerView.isVisible = true
        searchAdapter?.setListData(displayItems)
    }

    override fun showProgress() {
        // Shows placeholders while results load, without touching visibility.
        searchAdapter?.showCategoryPlaceHolders()
    }

    override fun showNoSearchResults() {
        requireBinding.recyclerView.isVisible = false
        requireBinding.emptySearch.root.isVisible = true
    }

    override fun hideNoSearchResults() {
        requireBinding.emptySearch.root.isVisible = false
    }

    override fun handleTempOffline() {
        // Reuses the empty-search view, replacing its title and subtitle with the
        // temporarily-offline texts.
        requireBinding.recyclerView.isVisible = false
        requireBinding.emptySearch.emptySearchTitleTextView.text = getString(R.string.temp_offline_dialog_heading)
        requireBinding.emptySearch.emptySearchSubTitleTextView.text = getString(R.string.temp_offline_dialog_body)
        requireBinding.emptySearch.root.isVisible = true
    }
    //endregion

    //region BasketTrayOwnerView
    override fun hideBasketTray() {
        requireBinding.basketTray.root.isVisible = false
    }

    override fun showBasketTray() {
        requireBinding.basketTray.root.isVisible = true
    }
    //endregion

    companion object {
        private const val EXTRA_SEARCH_RESTAURANT_ID = "EXTRA_SEARCH_RESTAURANT_ID"
        private const val EXTRA_SHOW_GRID_LAYOUT = "EXTRA_SHOW_GRID_LAYOUT"

        /**
         * Both values go into the arguments. The restaurant id is read back through restaurantId,
         * and the layout flag in onViewCreated.
         */
        fun newInstance(restaurantId: String?, showGridLayout: Boolean): MenuSearchFragment {
            return MenuSearchFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SEARCH_RESTAURANT_ID, restaurantId)
                    putBoolean(EXTRA_SHOW_GRID_LAYOUT, showGridLayout)
                }
            }
        }
    }
}
