/*
 * Shows a bottom sheet dialog that offers one or several free items, which the user can add to the
 * order or decline. On show it builds a screen view over the inflated layout and a binder that
 * drives it. It then observes two view models: a one-shot success event from the activity-scoped
 * menu view model seeds this fragment's own view model with the domain free item. That view
 * model's UI state is then rendered as a single item or a list, or closes the dialog when empty.
 * User actions come back from the binder through a callback that dispatches events to the view
 * models.
 */
package com.renvalio.menu.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistryOwner

import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.model.DomainFreeItem
import com.renvalio.menu.model.FreeItemUiEvent
import com.renvalio.menu.model.FreeItemUiState
import com.renvalio.menu.model.MenuFreeItemUiEvent
import com.renvalio.menu.model.MenuFreeItemUiState
import com.renvalio.menu.ui.adapter.MultipleFreeItemsAdapter
import com.renvalio.menu.ui.event.FreeItemDialogClosedEvent
import com.renvalio.menu.ui.viewbinder.FreeItemView
import com.renvalio.menu.ui.viewbinder.FreeItemViewBinder
import com.renvalio.menu.viewmodel.FreeItemViewModel
import com.renvalio.menu.viewmodel.FreeItemViewModelFactory
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.transformationsprovider.DimensionFixed
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.viewmodel.GenericSavedStateViewModelFactory
import com.renvalio.widget.SmoothBottomSheetDialogFragment

import javax.inject.Inject

class FreeItemFragment : SmoothBottomSheetDialogFragment() {

  @Inject
  internal lateinit var viewModelFactory: FreeItemViewModelFactory
  @Inject
  internal lateinit var menuViewModelFactory: MenuViewModelFactory
  @Inject
  lateinit var imageLoader: ImageLoader

  /**
   * Created once by ensureViewBinder and kept after that; while it is null, render calls do
   * nothing.
   */
  private var viewBinder: FreeItemViewBinder? = null
  private var screenView: FreeItemScreenView? = null

  override val customBackgroundColorId: Int = R.color.transparent
  override var toolbarTitle: String = ""

  /**
   * Scoped to this fragment, with the fragment as the saved-state owner; the injected factory is
   * read only when the lazy is first accessed.
   */
  private val freeItemViewModel by viewModels<FreeItemViewModel> {
    GenericSavedStateViewModelFactory(this) { viewModelFactory }
  }

  // Shared with the hosting activity, so the menu screen sees the same instance
  private val menuViewModel by createViewModelLazy(
    MenuViewModel::class,
    { requireActivity().viewModelStore },
  ) {
    // The activity serves as both the view model store and the saved-state owner, so this instance
    // is the one the activity's other screens share.
    GenericSavedStateViewModelFactory(activity as SavedStateRegistryOwner) { menuViewModelFactory }
  }

  /**
   * Fills the lateinit factories and the image loader; both view model lazies read their factory
   * on first access, so that access must come after this call.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    (context as MenuActivity).menuComponent.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_free_item, container, false)

  /**
   * Cancelling the dialog reports the same Declined close event as the decline button, so the menu
   * screen learns of the decline either way.
   */
  override fun onCancel(dialog: DialogInterface) {
    menuViewModel.dispatchUiEvent(FreeItemDialogClosedEvent(MenuFreeItemUiEvent.Declined))
    super.onCancel(dialog)
  }

  /**
   * The screen view must exist before ensureViewBinder, which does nothing while screenView is
   * null. Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
   */
  override fun onShow() {
    super.onShow()
    screenView = FreeItemScreenView()
    ensureViewBinder()
    menuViewModel.getMenuFreeItemUiStateData().observe(viewLifecycleOwner) {
      handleMenuFreeItemState(it)
    }
    freeItemViewModel.freeItemUiState.observe(viewLifecycleOwner) { handleUiState(it) }
  }

  private fun handleUiState(freeItemUiState: FreeItemUiState?) {
    when (freeItemUiState) {
      is FreeItemUiState.SingleFreeItemState -> renderSingleFreeItem(freeItemUiState)
      is FreeItemUiState.MultipleFreeItemsState -> renderMultipleFreeItems(freeItemUiState)
      // dismiss() does not go through onCancel, so an empty state closes the dialog without
      // sending a Declined event.
      FreeItemUiState.EmptyState -> dismiss()
      null -> Unit
    }
  }

  private fun ensureViewBinder() {
    screenView?.let { view ->
      if (viewBinder == null) {
        viewBinder = FreeItemViewBinder(view, FreeItemBinderCallback())
      }
    }
  }

  private fun renderSingleFreeItem(singleFreeItemState: FreeItemUiState.SingleFreeItemState) {
    viewBinder?.bindSingleFreeItem(singleFreeItemState)
  }

  private fun renderMultipleFreeItems(multipleFreeItemsState: FreeItemUiState.MultipleFreeItemsState) {
    viewBinder?.bindMultipleFreeItems(multipleFreeItemsState)
  }

  /**
   * getContentIfNotHandled yields the content only once, so a re-delivered event does not
   * initialise the free item again; states other than Success are ignored.
   */
  private fun handleMenuFreeItemState(singleLiveEvent: SingleLiveEvent<out MenuFreeItemUiState>) {
    (singleLiveEvent.getContentIfNotHandled() as? MenuFreeItemUiState.Success)?.let { state ->
      freeItemViewModel.dispatchUiEvent(FreeItemUiEvent.InitFreeItem(state.domainFreeItem))
    }
  }

  /**
   * Every view is looked up when the object is built, through requireView, so it can only be
   * created once the fragment's view exists, as it is in onShow.
   */
  private inner class FreeItemScreenView : FreeItemView {

    private val view = requireView()
    private val addToOrderButton = view.findViewById<Button>(R.id.freeItemAddToOrderButton)
    private val declineButton = view.findViewById<Button>(R.id.freeItemDeclineButton)
    private val productName = view.findViewById<TextView>(R.id.freeItemProductName)
    private val productImage = view.findViewById<ImageView>(R.id.freeItemProductImage)
    private val titleView = view.findViewById<TextView>(R.id.freeItemTitle)
    private val subtitleView = view.findViewById<TextView>(R.id.freeItemSubtitle)
    private val multipleProductsRecyclerView = view.findViewById<RecyclerView>(R.id.freeItemMultipleProductsRecyclerView)
    private val multipleProductsGroup = view.findViewById<Group>(R.id.freeItemMultipleProductsGroup)

    /**
     * Sets up the list once: a vertical linear layout with a divider between rows, and fixed size
     * because item changes do not alter the list's own size.
     */
    init {
      multipleProductsRecyclerView.run {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addItemDecoration(DividerItemDecoration(this@FreeItemFragment.context, DividerItemDecoration.VERTICAL))
      }
    }

    override fun hideDishImage() {
      productImage.visibility = View.GONE
    }

    override fun hideMultipleFreeItems() {
      multipleProductsGroup.visibility = View.GONE
    }

    override fun hideProductName() {
      productName.visibility = View.GONE
    }

    /**
     * The path is stored as the image tag and also passed as the dish name, together with the
     * restaurant id; the load callback's result is not used.
     */
    override fun legacyShowDishImage(
      path: String,
      restaurantId: String
    ) {
      productImage.tag = path
      productImage.visibility = View.VISIBLE
      imageLoader.loadDishImage(
        imageView = productImage,
        restaurantId = restaurantId,
        dishSeoName = path,
        dimensions = createImageDimension(),
      ) {
        // The load result is ignored
      }
    }

    override fun setAddToOrderClickListener(clickListener: () -> Unit) {
      addToOrderButton.setOnClickListener { clickListener() }
    }

    override fun setDeclineButtonClickListener(clickListener: () -> Unit) {
      declineButton.setOnClickListener { clickListener() }
    }

    override fun setProductName(name: String) {
      productName.text = name
    }

    override fun setSubtitleText(subtitle: String) {
      subtitleView.text = subtitle
    }

    override fun setTitleText(title: String) {
      titleView.text = title
    }

    /**
     * Unlike the legacy variant, the path is passed as a URL template and no restaurant id is
     * needed.
     */
    override fun showDishImage(path: String) {
      productImage.tag = path
      productImage.visibility = View.VISIBLE
      imageLoader.loadDishImage(
        imageView = productImage,
        urlTemplate = path,
        dimensions = createImageDimension(),
      ) {
        // The load result is ignored
      }
    }

    override fun showMultipleFreeItems(
      freeItems: List<DomainFreeItem.FreeItem>,
      clickListener: (DomainFreeItem.FreeItem) -> Unit,
    ) {
      // Each call puts in a new adapter, so the list shows exactly the items from the latest
      // state.
      multipleProductsGroup.visibility = View.VISIBLE
      multipleProductsRecyclerView.adapter = MultipleFreeItemsAdapter(freeItems, clickListener)
    }

    /**
     * Width and height are pixel sizes taken from dimension resources, so they scale with screen
     * density.
     */
    private fun createImageDimension(): DimensionFixed = DimensionFixed(
      width = resolveDimension(R.dimen.free_item_product_image_width),
      height = resolveDimension(R.dimen.free_item_product_image_height),
    )

    private fun resolveDimension(id: Int): Int = view.resources.getDimensionPixelSize(id)

  }

  private inner class FreeItemBinderCallback : FreeItemViewBinder.Callback {

    /**
     * The shared menu view model travels inside the event so the fragment's view model can add the
     * selected items to the basket. The dialog then closes without a Declined event.
     */
    override fun onAddOrderButtonClick() {
      freeItemViewModel.dispatchUiEvent(FreeItemUiEvent.AddSelectedFreeItemsToBasket(menuViewModel))
      dismiss()
    }

    override fun onDeclineButtonClick() {
      dismissAfterDecline()
    }

    /**
     * Selection only goes to the view model; the screen updates through the next UI state it
     * emits.
     */
    override fun onProductSelected(selectedProduct: DomainFreeItem.FreeItem) {
      freeItemViewModel.dispatchUiEvent(FreeItemUiEvent.SelectFreeItem(selectedProduct))
    }

    private fun dismissAfterDecline() {
      menuViewModel.dispatchUiEvent(FreeItemDialogClosedEvent(MenuFreeItemUiEvent.Declined))
      dismiss()
    }

  }

  companion object {

    private const val TAG_FREE_ITEM_FRAGMENT = "FreeItemFragment"

    /**
     * Shows the dialog only when the manager holds no fragment under this tag, so repeated calls
     * do not stack duplicate sheets.
     */
    fun showFreeItemScreen(parentFragmentManager: FragmentManager) {
      parentFragmentManager.findFragmentByTag(TAG_FREE_ITEM_FRAGMENT) ?: run {
        FreeItemFragment().show(parentFragmentManager, TAG_FREE_ITEM_FRAGMENT)
      }
    }
  }

}
