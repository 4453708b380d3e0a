/*
 * Base for screens that list content cards from the Appboy SDK. A subclass supplies the view
 * model, layouts, update handler and adapter, and this class stacks the list, a loading view and a
 * login view in a FrameLayout. Each content cards update passes through updateHandler and is then
 * posted to the view's thread. There it either replaces the adapter's cards, or swaps in an empty
 * adapter and dispatches NoContent. The view model's viewState picks the one visible view, and
 * contentOverlayFlow opens the voucher dialog. The SDK subscription lasts from onViewCreated to
 * onDestroyView.
 */
package com.renvalio.offers.scaffold

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appboy.Appboy
import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.AppboyCardAdapter
import com.appboy.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.renvalio.authorization.api.events.AuthEventDispatcher
import com.renvalio.di.HasComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.R
import com.renvalio.offers.data.VoucherCard
import com.renvalio.offers.di.OffersComponent
import com.renvalio.utilities.viewmodel.ViewModelFactory
import com.renvalio.widget.recyclerview.SpacingItemDecoration
import com.renvalio.widget.recyclerview.setupScaffoldLayoutManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A list of content cards in a grid, with a loading view while they load and a login view for a
 * logged-out user. The cards come from the content card updates, which [updateHandler] turns into
 * the list's cards; an update with no card to show puts the empty view in the list's place.
 */
abstract class BaseContentCardListFragment : Fragment() {

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var accountDispatcher: Dispatcher.Account

    @Inject
    lateinit var authEventDispatcher: AuthEventDispatcher

    /**
     * Subclasses supply these members; they are read from onCreateView onward, after
     * injectDependencies has run in onAttach.
     */
    abstract val viewModel: ContentCardsViewModel
    abstract val screenName: String
    abstract val loginViewLayoutRes: Int
    abstract val loadingViewLayoutRes: Int
    abstract val emptyViewLayoutRes: Int
    /**
     * The handler's handleCardUpdate is called on the thread the update arrives on, before its
     * result is posted to the view.
     */
    abstract val updateHandler: IContentCardsUpdateHandler

    /** Span of a view type in the grid, from the view type and the column count; null for one column. */
    open val columnSpanByViewType: (Int, Int) -> Int? = { _, _ -> null }

    /** Changes the insets of a view type's items. */
    open val insetByViewType: (Int, SpacingItemDecoration.ItemPositionInfo, Rect) -> Unit = { _, _, _ -> }

    /**
     * These are set in onCreateView and initializeRecyclerView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var loginView: View
    lateinit var loadingView: View
    lateinit var adapter: AppboyCardAdapter

    /**
     * Called once per view from initializeRecyclerView with the layout manager built there; the
     * adapter it returns becomes the list's normal adapter.
     */
    abstract fun initializeAdapter(layoutManager: LinearLayoutManager): AppboyCardAdapter

    abstract fun injectDependencies(component: OffersComponent)

    /** The adapter shown when an update has no card to show. */
    open fun createEmptyAdapter(): RecyclerView.Adapter<*> = NoContentCardsAdapter(emptyViewLayoutRes)

    /**
     * The subscriber is held in a field so that onDestroyView can remove the same instance that
     * onViewCreated subscribed.
     */
    private val cardsSubscriber = object : IEventSubscriber<ContentCardsUpdatedEvent> {
        override fun trigger(event: ContentCardsUpdatedEvent) {
            // The view is checked again inside the posted block, because it may have been
            // destroyed between posting and running, and showCards would then touch a list that is
            // no longer shown.
            val cards = updateHandler.handleCardUpdate(event)
            // Updates may come on any thread; the list changes on the main thread.
            view?.post { if (view != null) showCards(cards) }
        }
    }

    override fun onAttach(context: Context) {
        // The hosting activity must implement HasComponent with an OffersComponent, or the casts
        // throw ClassCastException; injection runs before super.onAttach.
        injectDependencies((requireActivity() as HasComponent).component as OffersComponent)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        // Giving the RecyclerView the id offers_card_list lets its state be saved and restored
        // with the view hierarchy.
        recyclerView = RecyclerView(inflater.context).apply { id = R.id.offers_card_list }
        root.addView(recyclerView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Because they are added after the list, the loading and login views are drawn above it;
        // render keeps at most one of the three visible.
        loadingView = inflater.inflate(loadingViewLayoutRes, root, false).also(root::addView)
        loginView = inflater.inflate(loginViewLayoutRes, root, false).also(root::addView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up first, because render and showCards use recyclerView and adapter. The
        // login click looks for the scaffold login button id and falls back to the offers one; if
        // neither exists, no listener is set.
        initializeRecyclerView()
        (loginView.findViewById<View>(R.id.scaffold_login_button) ?: loginView.findViewById(R.id.offers_login_button))?.setOnClickListener {
            viewModel.dispatch(Event.LogInClicked)
            accountDispatcher.launchLoginScreen(requireActivity())
        }
        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and start again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { render(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the Visible state opens a dialog; other overlay states leave any open dialog as
            // it is.
            viewModel.contentOverlayFlow.collect { if (it is ContentOverlayState.Visible) showOverlay(it.card) }
        }
        // The subscription starts only after the list and adapter exist, because each update ends
        // in showCards.
        Appboy.getInstance(requireContext()).subscribeToContentCardsUpdates(cardsSubscriber)
        viewModel.dispatch(Event.ScreenLaunched(screenName))
    }

    override fun onDestroyView() {
        // This removes exactly the subscriber added in onViewCreated, so updates stop reaching a
        // destroyed view.
        Appboy.getInstance(requireContext()).removeSingleSubscription(cardsSubscriber, ContentCardsUpdatedEvent::class.java)
        super.onDestroyView()
    }

    open fun initializeRecyclerView() {
        // The same column count goes to both the layout manager and the spacing decoration, so
        // that their span counts agree.
        val columnCount = resources.getInteger(R.integer.offers_scaffold_recyclerview_column_count)
        val layoutManager = recyclerView.setupScaffoldLayoutManager(
            columnCount,
            defaultSpanCount = columnCount,
            columnSpanByViewType = columnSpanByViewType
        )
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources,
                crashLogger,
                defaultSpanCount = columnCount,
                insetOverriderForViewType = insetByViewType
            )
        )
        // The adapter is kept in a field so that showCards can switch back to it after an empty
        // adapter was shown.
        adapter = initializeAdapter(layoutManager)
        recyclerView.adapter = adapter
    }

    /**
     * Loading shows only the loading view, Login only the login view and Content only the list;
     * any other state hides all three.
     */
    private fun render(state: ViewState) {
        loadingView.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
        loginView.visibility = if (state == ViewState.Login) View.VISIBLE else View.GONE
        recyclerView.visibility = if (state == ViewState.Content) View.VISIBLE else View.GONE
    }

    /** A voucher's overlay: its code, and its button as the primary action, which copies the code. */
    private fun showOverlay(card: VoucherCard) {
        // The dialog is titled with line1 and shows the voucher code; when the card has no button
        // text, the button reads Android's Copy. Tapping it copies the code, labelled with line1,
        // then dispatches OverlayPrimaryAction. Because that tap also dismisses the dialog,
        // OverlayDismissed follows it, just as it follows any other dismissal.
        AlertDialog.Builder(requireContext())
            .setTitle(card.line1)
            .setMessage(card.voucherCode)
            .setPositiveButton(card.button ?: getString(android.R.string.copy)) { _, _ ->
                requireContext().getSystemService(ClipboardManager::class.java)
                    .setPrimaryClip(ClipData.newPlainText(card.line1, card.voucherCode))
                viewModel.dispatch(Event.OverlayPrimaryAction)
            }
            .setOnDismissListener { viewModel.dispatch(Event.OverlayDismissed) }
            .show()
    }

    private fun showCards(cards: List<Card>) {
        // An empty update sets a new empty adapter each time and dispatches NoContent; the card
        // adapter keeps its old cards in the meantime.
        if (cards.isEmpty()) {
            recyclerView.adapter = createEmptyAdapter()
            viewModel.dispatch(Event.NoContent)
        } else {
            // This reference check sets the card adapter again only after an empty adapter had
            // replaced it, because setting an adapter makes RecyclerView drop and recreate its
            // item views.
            if (recyclerView.adapter !== adapter) recyclerView.adapter = adapter
            adapter.replaceCards(cards)
        }
    }
}
