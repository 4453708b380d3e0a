/*
 * Shows one menu category as a grid of items under a collapsing toolbar, with a basket tray below.
 * The category arrives as a single Parcelable argument, and all data comes from the
 * activity-scoped MenuViewModel. In onViewCreated the fragment builds the adapter, a
 * CategoryViewBinder and a BasketTrayViewBinder, then forwards the view model's item and
 * basket-tray LiveData to them. The binders call back through CategoryListView and
 * BasketTrayOwnerView to change the views. Taps go back to the view model through dispatchUiEvent.
 * Injection in onAttach and argument parsing in onCreate must both happen before onViewCreated
 * runs.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.databinding.FragmentMenuCategoryBinding
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.ViewItems
import com.renvalio.menu.ui.adapter.CategoryAdapter
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder
import com.renvalio.menu.ui.event.EditItemInCategoryEvent
import com.renvalio.menu.ui.event.SearchSelectedEvent
import com.renvalio.menu.ui.viewbinder.BasketTrayOwnerView
import com.renvalio.menu.ui.viewbinder.BasketTrayViewBinder
import com.renvalio.menu.ui.viewbinder.CategoryListView
import com.renvalio.menu.ui.viewbinder.CategoryViewBinder
import com.renvalio.menu.ui.viewbinder.IncompleteStatusFormatter
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

/**
 * The items of one category of the menu, with the basket lines of items already in the basket
 * under them. An item opens the item selector; the basket tray opens the basket.
 */
class MenuCategoryFragment : Fragment(), CategoryListView, BasketTrayOwnerView {

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    internal lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var itemBinder: ItemBinder

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var serpDispatcher: Dispatcher.Serp

    @Inject
    lateinit var homeDispatcher: Dispatcher.Home

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var countryCode: CountryCode

    /**
     * Uses the activity's ViewModelStore, so every fragment of the activity shares this instance.
     * The factory reads menuViewModelFactory, which is injected in onAttach.
     */
    private val menuViewModel by createViewModelLazy(
        MenuViewModel::class,
        { requireActivity().viewModelStore },
    ) {
        GenericSavedStateViewModelFactory(activity as SavedStateRegistryOwner) { menuViewModelFactory }
    }

    private var binding: FragmentMenuCategoryBinding? = null
    private val requireBinding get() = binding!!
    private lateinit var category: DisplayCategory
    private var categoryAdapter: CategoryAdapter? = null
    private var restaurantId: String = ""

    /**
     * Injection happens here, so every injected field and the view model factory are ready before
     * onCreate and onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MenuActivity).menuComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the argument is missing; newInstance always puts it.
        category = requireArguments().getParcelable(ARG_CATEGORY)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuCategoryBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Snapshots the restaurant id from whatever menu data is loaded now; if none is loaded
        // yet, the adapter and the item events get "".
        restaurantId = menuViewModel.getDisplayMenuData().value?.restaurantId.orEmpty()
        requireBinding.categoryToolbar.setNavigationOnClickListener { (activity as MenuActivity).onBackPressed() }
        requireBinding.recyclerView.layoutManager =
            GridLayoutManager(context, resources.getInteger(R.integer.menu_category_product_column_count))
        categoryAdapter = CategoryAdapter(itemBinder, imageLoader, restaurantId) { item -> openItem(item) }
        requireBinding.recyclerView.adapter = categoryAdapter
        // These views start hidden. The offer line appears only when the binder calls
        // showToolbarBogofMessage or showToolbarBogohpMessage.
        requireBinding.allergenContainer.root.isVisible = false
        requireBinding.allergensDivider.isVisible = false
        requireBinding.offerStatusTextView.isVisible = false

        val categoryViewBinder = CategoryViewBinder(this)
        // Binds the header from the category itself; the binder answers through setToolbarTitle,
        // showDescription or hideDescription and the offer callbacks.
        categoryViewBinder.bind(
            category.name, category.description, category.hasBuy1Get1Free, category.hasBuy1Get1HalfPrice
        )
        val basketTrayViewBinder = BasketTrayViewBinder(
            requireBinding.basketTray.root, this, moneyFormatter, IncompleteStatusFormatter(), context
        )
        // The whole tray is clickable and opens the basket through the activity.
        requireBinding.basketTray.root.setOnClickListener { (activity as MenuActivity).showBasket() }

        // Each new item list is bound together with this category's item ids, and the binder
        // answers through setItems.
        menuViewModel.getDisplayItemData().observe(viewLifecycleOwner) { displayItems ->
            categoryViewBinder.bind(displayItems.items, category.itemIds)
        }
        menuViewModel.getDisplayBasketTrayData().observe(viewLifecycleOwner) { basketTrayViewBinder.bind(it) }
    }

    override fun onDestroyView() {
        // Clearing the adapter turns later setItems or showProgress calls into no-ops through the
        // safe calls.
        categoryAdapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * The offer flags come from the category argument, not from the current item data.
     */
    private fun openItem(item: DisplayItem) {
        menuViewModel.dispatchUiEvent(
            EditItemInCategoryEvent(
                item = item,
                restaurantId = restaurantId,
                hasBogofOffer = category.hasBuy1Get1Free,
                hasBogohpOffer = category.hasBuy1Get1HalfPrice
            )
        )
    }

    /** The toolbar's search opens the menu search of this restaurant. */
    internal fun openSearch() {
        menuViewModel.dispatchUiEvent(SearchSelectedEvent(ViewItems.FromSearch(restaurantId)))
    }

    //region CategoryListView
    override fun setItems(displayItems: List<DisplayItem>) {
        categoryAdapter?.setListData(displayItems)
    }

    override fun showProgress() {
        categoryAdapter?.showCategoryPlaceHolders()
    }

    override fun setToolbarTitle(title: String) {
        requireBinding.categoryToolbar.title = title
        requireBinding.toolbarLayout.title = title
    }

    override fun showDescription(description: String) {
        requireBinding.categoryDescription.setNote(description)
        requireBinding.categoryDescription.isVisible = true
    }

    override fun hideDescription() {
        requireBinding.categoryDescription.isVisible = false
    }

    override fun showToolbarBogohpMessage() {
        requireBinding.offerStatusTextView.text = getString(R.string.menu_offer_buy_one_get_one_half_price)
        requireBinding.offerStatusTextView.isVisible = true
    }

    override fun showToolbarBogofMessage() {
        requireBinding.offerStatusTextView.text = getString(R.string.menu_offer_buy_one_get_one_free)
        requireBinding.offerStatusTextView.isVisible = true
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
        private const val ARG_CATEGORY = "ARGS_CATEGORY"

        fun newInstance(category: DisplayCategory): MenuCategoryFragment =
            MenuCategoryFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_CATEGORY, category) }
            }
    }
}
