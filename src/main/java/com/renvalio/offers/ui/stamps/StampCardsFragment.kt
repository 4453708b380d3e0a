/*
 * Stamp-cards screen built on BaseContentCardListFragment, which drives the list and calls back
 * into the hooks overridden here. It supplies the login, loading and empty layouts, per-view-type
 * column spans and top insets, and an adapter that joins the view model with the injected
 * view-holder factory and binder. Injected fields are filled through injectDependencies from an
 * OffersComponent. After the base sets up the recycler view, a non-scrollable grid of placeholders
 * is added to the loading view, and once the view exists the login illustration is picked by
 * country.
 */
package com.renvalio.offers.ui.stamps

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appboy.ui.contentcards.AppboyCardAdapter
import com.appboy.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.renvalio.configuration.CountryCode
import com.renvalio.offers.R
import com.renvalio.offers.di.OffersComponent
import com.renvalio.offers.scaffold.BaseContentCardListFragment
import com.renvalio.offers.scaffold.ContentCardsViewModel
import com.renvalio.offers.scaffold.LoadingCardsAdapter
import com.renvalio.offers.ui.stamps.adapter.Content
import com.renvalio.offers.ui.stamps.adapter.StampsAdapter
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolderBinder
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolderFactory
import com.renvalio.widget.recyclerview.SpacingItemDecoration
import com.renvalio.widget.recyclerview.setupScaffoldLayoutManager
import com.squareup.picasso.Picasso
import javax.inject.Inject

class StampCardsFragment : BaseContentCardListFragment() {

    /**
     * Created lazily from the base class's viewModelFactory as a StampsViewModel, but exposed as
     * ContentCardsViewModel so the base class can use it.
     */
    override val viewModel: ContentCardsViewModel by viewModels<StampsViewModel> { viewModelFactory }
    @Inject lateinit var stampCardsUpdateHandler: StampCardsUpdateHandler
    @Inject lateinit var viewHolderFactory: StampsViewHolderFactory
    @Inject lateinit var viewHolderBinder: StampsViewHolderBinder

    @Inject
    lateinit var countryCode: CountryCode

    @Inject lateinit var picasso: Picasso

    override val screenName: String = "/account/stampcards"
    override val loginViewLayoutRes: Int = R.layout.stamps_login_view
    override val loadingViewLayoutRes: Int = R.layout.stamps_loading_view
    override val emptyViewLayoutRes: Int = R.layout.item_no_stamp_cards_header

    // Card view types that span the full column count
    override val columnSpanByViewType: (Int, Int) -> Int? =
        { type, span -> when (type) {
            Content.SECTION_HEADER_VIEW_TYPE,
            Content.NO_STAMP_CARDS_VIEW_TYPE,
            Content.TERMS_AND_CONDITIONS_VIEW_TYPE,
            Content.RESTAURANTS_SECTION_HEADER_VIEW_TYPE -> span
            else -> null
        }
        }
    /**
     * Only the top inset is set, and view types not listed leave outRect untouched. For example, a
     * section header in row 0 gets grid_40, and any header in a later row gets grid_24.
     */
    override val insetByViewType: (Int, SpacingItemDecoration.ItemPositionInfo, Rect) -> Unit =
        { viewType, positionInfo, outRect -> when (viewType) {
            Content.SECTION_HEADER_VIEW_TYPE -> with(positionInfo) {
                outRect.top = if (row == 0) {
                    resources.getDimensionPixelOffset(R.dimen.grid_40)
                } else {
                    resources.getDimensionPixelOffset(R.dimen.grid_24)
                }
            }
            Content.NO_STAMP_CARDS_VIEW_TYPE -> {
                outRect.top = resources.getDimensionPixelOffset(R.dimen.grid_40)
            }
            Content.TERMS_AND_CONDITIONS_VIEW_TYPE -> {
                outRect.top = resources.getDimensionPixelOffset(R.dimen.grid_24)
            }
            Content.RESTAURANTS_SECTION_HEADER_VIEW_TYPE -> {
                outRect.top = resources.getDimensionPixelOffset(R.dimen.grid_24)
            }
        }
        }

    /**
     * A getter rather than an initializer, because stampCardsUpdateHandler is lateinit and only
     * set after injection. Reading it when the property is built would throw
     * UninitializedPropertyAccessException.
     */
    override val updateHandler: IContentCardsUpdateHandler
        get() = stampCardsUpdateHandler

    /**
     * requireContext() throws if the fragment is not attached, so the base class must call this
     * only after attachment.
     */
    override fun initializeAdapter(layoutManager: LinearLayoutManager): AppboyCardAdapter =
        StampsAdapter(requireContext(), layoutManager, viewModel, viewHolderFactory, viewHolderBinder)

    override fun initializeRecyclerView() {
        // The base setup runs first, then the placeholder list inside loadingView is configured.
        super.initializeRecyclerView()
        setupLoadingView()
    }

    private fun setupLoadingView() {
        loadingView
            .findViewById<RecyclerView>(R.id.stamps_loading_placeholders)
            .apply {
                layoutManager = setupScaffoldLayoutManager(resources.getInteger(R.integer.offers_scaffold_recyclerview_column_count))
                // Returning true consumes every touch, so the placeholder list cannot be scrolled
                // or tapped.
                setOnTouchListener { _, _ -> true }
                adapter = LoadingCardsAdapter(16)
            }
    }

    override fun injectDependencies(component: OffersComponent) = component.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UK gets its own illustration, and every other country gets the default one.
        loginView.findViewById<ImageView>(R.id.scaffold_login_illustration)
            .setImageResource(
                when (countryCode) {
                   CountryCode.UK -> R.drawable.offers_stamps_login_illustration_10
                    else -> R.drawable.offers_stamps_login_illustration
                }
            )
    }
}
