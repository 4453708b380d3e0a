/*
 * Runs the older help-centre home screen, which shows help content and a searchable article list
 * in one RecyclerView. In onAttach the fragment injects its dependencies and registers a
 * user-aware extension. When that extension delivers a user, onUserLoaded starts observing the
 * activity-scoped view model's data through HelpCentreLegacyDataResultHandler, which drives the
 * view methods such as setArticles, showContentView and showConnectionError. The fields searchText
 * and showingHelpCentre decide which adapter is attached and how back presses behave.
 * Consumer-help API steps open as ConsumerHelpApiFlowFragment dialogs that target this fragment,
 * and their results come back through onActivityResult.
 */
package com.renvalio.helpcentre.ui.helpcentre.legacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.analytics.EventLogger;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.error.action.Action;
import com.renvalio.experiment.fullstack.HelpChatRoutingDeliveryTypeFeature;
import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature;
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.base.FragmentUserAwareExtension;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.delegate.HelpCentreLoginActivityResultDelegate;
import com.renvalio.helpcentre.di.HelpCentreComponent;
import com.renvalio.helpcentre.error.HelpCentreAction;
import com.renvalio.helpcentre.error.HelpCentreCause;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.model.articles.HelpQueryType;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.pushnotification.HelpNotificationHandler;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.adapter.ArticleAdapter;
import com.renvalio.helpcentre.ui.helpcentre.adapter.ArticleBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreAdapter;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.helpcentre.ui.order.chapi.ActionListener;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment;
import com.renvalio.helpcentre.util.MessageGenerator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.notifications.MessagingChannel;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.utils.GetCancelledTextsUseCase;
import com.renvalio.ordersapi.utils.GetEtaTimeUseCase;
import com.renvalio.ordersapi.utils.OrderDueTimeBandHelper;
import com.renvalio.utilities.Preconditions;
import com.renvalio.utilities.time.Timer;
import com.renvalio.utilities.ui.PhoneUtils;
import com.renvalio.utilities.ui.ScreenUtils;
import com.renvalio.widget.JESearchOverlay;

import java.time.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class HelpCentreLegacyFragment extends Fragment implements
        HelpCentreLegacyView,
        SwipeRefreshLayout.OnRefreshListener,
        HelpCentreUiListener,
        ActionListener {

    /**
     * Every ConsumerHelpApiFlowFragment this class shows (from setCustomisation, chapiPost and
     * chapiGet) targets this fragment with this code, so onActivityResult can pick out their
     * results.
     */
    public static final int REQUEST_CODE_FLOW_FRAGMENT = 517284;
    @Inject
    ArticleRepository mArticleRepository;
    @Inject
    CrashLogger mCrashLogger;
    @Inject
    AccountDispatcher mAccountDispatcher;
    @Inject
    Clock mClock;
    @Inject
    GetEtaTimeUseCase mOrderEtaTimeUseCase;
    @Inject
    GetCancelledTextsUseCase mGetCancelledTextsUseCase;
    @Inject
    HelpCentreIntentCreator mHelpCentreIntentCreator;
    @Inject
    OrderDueTimeBandHelper mOrderDueTimeBandHelper;
    @Inject
    Timer mTimer;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    ConsumerHelpApiService mConsumerHelpApiService;
    @Inject
    HelpCentreNuggetResolver mHelpCentreNuggetResolver;
    @Inject
    HelpCentreBinderRegistrar mHelpCentreBinderRegistrar;
    @Inject
    OrdersRepository mOrdersRepository;
    @Inject
    OrderWrapperResourceProvider mOrderWrapperResourceProvider;
    @Inject
    HelpCentreLoginActivityResultDelegate mLoginActivityDelegate;
    @Inject
    MessageGenerator mMessageGenerator;
    @Inject
    EventLogger mEventLogger;
    @Inject
    DeferredActionHandler mDeferredActionHandler;
    @Inject
    OrdersNewStatusHeaderFeature mOrdersNewStatusHeaderFeature;
    @Inject
    OrdersCancelledSubStatusFeature mOrdersCancelledFeature;
    @Inject
    HelpChatRoutingDeliveryTypeFeature mHelpChatRoutingDeliveryTypeFeature;

    /**
     * Set in onCreateView and shared by both adapters. showArticleList and showHelpCentreList swap
     * which adapter it holds.
     */
    private RecyclerView recyclerView;
    /**
     * Built lazily on the first setArticles call. setCustomisation and setPersonalisedHelpSource
     * drop their data if they run while it is still null.
     */
    private HelpCentreAdapter helpCentreAdapter;
    /**
     * Created in onActivityCreated and used only to find where the search icon sits on screen.
     */
    private ScreenUtils screenUtils;
    private View progressView;
    /**
     * Looked up in this fragment's own layout, whereas isBoomErrorShown searches the parent view
     * for the same id.
     */
    private View boomErrorView;

    @Inject
    HelpCentreConfiguration mHelpCentreConfiguration;

    @Inject
    HelpCentreAnalytics mAnalytics;

    /**
     * Left null unless setDiComponent ran before attach; injectDependencies only falls back to the
     * companion component when it is null.
     */
    private HelpCentreComponent component;

    private JESearchOverlay searchOverlay;

    /**
     * Holds the current search query, which is saved under "searchText". When it is non-empty,
     * showContentView reopens the article list and applies the query as a filter.
     */
    private String searchText = "";
    /**
     * True while helpCentreAdapter is on the RecyclerView and false while the article list is. The
     * back handler reads it to choose between finishing the activity and going back to the help
     * list.
     */
    private boolean showingHelpCentre;

    /**
     * Created by the first showArticleList call. Until then, query changes only update searchText,
     * and that text is applied once the adapter exists.
     */
    private ArticleAdapter articleAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    private HelpCentreLegacyViewModel viewModel;
    /**
     * Used as the retry action on both Boom error screens. It shows the spinner, then asks the
     * view model to reload everything, so it depends on viewModel being set.
     */
    private final Action.Listener retryListener = action -> {
        showLoadingView();
        viewModel.loadAll();
    };

    private ArticleBinderRegistrar createArticleBinderRegistrar() {
        return new ArticleBinderRegistrar(new ArticleBinder());
    }

    /**
     * The menu item view is found in the activity's toolbar, so this only works after the options
     * menu has been inflated. The x position lets the overlay animate open from the icon.
     */
    private int getSearchIconScreenX() {
        TextView view = requireActivity().findViewById(R.id.menu_search_article);
        return screenUtils.getToolbarIconScreenPositionX(view);
    }

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Tells the RecyclerView that adapter changes don't change its size, which lets it skip
        // relayout of itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setupSearchOverlay(Bundle savedInstanceState) {
        // The overlay belongs to the activity layout, not this fragment's view, so it is looked up
        // through requireActivity.
        searchOverlay = requireActivity().findViewById(R.id.je_search_overlay);
        searchOverlay.getSearchView().setQueryHint(getString(R.string.hint_search_topic));

        if (savedInstanceState != null) {
            // A missing key gives null here. TextUtils.isEmpty treats null as empty, so the
            // overlay simply stays hidden in that case.
            searchText = savedInstanceState.getString("searchText");
            if (!TextUtils.isEmpty(searchText)) {
                // Reopens the overlay with the restored query, for example after rotation with
                // "refund" typed.
                searchOverlay.show(searchText, true);
            }
        }

        searchOverlay.getSearchView().setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only drops keyboard focus, because filtering already happens on every
                // keystroke in onQueryTextChange.
                searchOverlay.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Before any search has opened the article list there is no adapter to filter. The
                // query is still stored so that showArticleList can apply it later.
                if (articleAdapter != null) {
                    articleAdapter.filter(query);
                }
                searchText = query;
                return true;
            }
        });

        // The up button only animates the overlay away. Switching back to the help list is left to
        // the back handler.
        searchOverlay.setUpButtonClickListener(this::hideSearchOverlay);
    }

    private void injectDependencies() {
        // Keeps a component injected through setDiComponent and only asks the companion for one
        // when none was provided.
        if (component == null) {
            component = HelpCentreComponent.Companion.component();
        }

        component.inject(HelpCentreLegacyFragment.this);
    }

    private boolean isBoomErrorShown() {
        // getView() must be non-null here. The only caller is the back callback, which is bound to
        // the view lifecycle. Only a visible error view counts.
        View boomErrorView = ((View) getView().getParent()).findViewById(R.id.boom_error_view);
        return boomErrorView != null && boomErrorView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onAttach(@NotNull final Context context) {
        super.onAttach(context);

        // Injection must come first, because the user callback registered next leads to
        // onUserLoaded, which uses injected fields.
        injectDependencies();

        FragmentUserAwareExtension userAwareExtension =
                new FragmentUserAwareExtension(mHelpCentreConfiguration, this::handleUser);
        userAwareExtension.register(getLifecycle());
    }

    private void hideSearchOverlay(View view) {
        searchOverlay.animateHide();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These setup calls need the views from onCreateView and the activity's overlay, both of
        // which exist by this point.
        screenUtils = new ScreenUtils();
        setupRecyclerView();
        setupSearchOverlay(savedInstanceState);

        // Scoped to the activity, so the view model outlives a recreated fragment. It is also the
        // listener the login delegate reports to.
        this.viewModel =
                new ViewModelProvider(requireActivity()).get(HelpCentreLegacyViewModel.class);
        mLoginActivityDelegate.setListener(viewModel);

        // Bound to the view lifecycle owner, so the callback goes away with the view. Example:
        // with a search open, the first back press hides the overlay. The second finds
        // showingHelpCentre false and returns to the help list. The third finishes the activity.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (searchOverlay.canHide()) {
                    searchOverlay.animateHide();
                } else if (showingHelpCentre || isBoomErrorShown()) {
                    requireActivity().finish();
                } else {
                    showHelpCentreList();
                }
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result reaches the login delegate, whatever its request code. Only after that are
        // flow-dialog results handled.
        mLoginActivityDelegate.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_FLOW_FRAGMENT) {
            // A refresh result reloads the order and the customisation, and a dismiss-cancel
            // result tracks the screen view again. Any other result code from the flow dialog is
            // ignored.
            if (resultCode == ConsumerHelpApiFlowFragment.RESULT_CODE_REFRESH_ORDER) {
                // load full page
                viewModel.loadOrder();
                viewModel.loadCustomisation();
            } else if (resultCode == ConsumerHelpApiFlowFragment.RESULT_CODE_DISMISS_CANCEL) {
                mAnalytics.trackHelpCentreScreen(mHelpCentreConfiguration.isPersonalisedHelpEnabled());
            }
        }
    }

    @Override
    public void onArticleClicked(@NonNull Article article) {
        // This overload, used from the search list, opens the article by id and logs a
        // search-article click. The String overload below opens it without analytics.
        startArticleActivity(article);
        mAnalytics.onSearchArticleClick(article);
    }

    @Override
    public void onArticleClicked(@NonNull String article) {
        requireActivity().startActivity(
                mHelpCentreIntentCreator.newViewArticleIdIntent(requireActivity(), article)
        );
    }

    @Override
    public void onCallRenvaLioClicked() {
        // The phone number comes from the customer service configuration. The Preconditions check
        // on an empty value runs before any dial attempt.
        final String phoneNumber = mHelpCentreConfiguration.getCustomerServiceConfig().getCustomerServicePhoneNumber();
        Preconditions.checkArgument(!TextUtils.isEmpty(phoneNumber), "You need to define a valid value in HelpCentreConfig");

        callPhoneNumber(phoneNumber);
        mAnalytics.onClickCallRenvaLio("/help");
    }

    @Override
    public void onCallRestaurantClickedNoTracking(@NotNull final String phoneNumber) {
        callPhoneNumber(phoneNumber);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull final Menu menu,
                                    @NotNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first stops repeated calls, such as those after refreshToolbarMenu, from adding
        // duplicate items. The search item is shown only when the repository reports articles.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu
                .findItem(R.id.menu_search_article)
                .setVisible(mArticleRepository.hasArticles());
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_help_centre_legacy, container, false);

        boomErrorView = view.findViewById(R.id.boom_error_view);
        recyclerView = view.findViewById(R.id.rv_help_centre);
        progressView = view.findViewById(R.id.container_progress);
        swipeRefreshLayout = view.findViewById(R.id.srl_help_centre_container);
        // Pull-to-refresh calls onRefresh on this fragment. showContentView is what clears the
        // spinner again.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_primary);
        return view;
    }

    @Override
    public void onLoginButtonClicked() {
        login();
        mAnalytics.onClickLogin();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menu_search_article) {
            // Starting a new search clears the old query, opens the overlay from the icon's
            // position and switches the list to articles. Returning true marks the menu event as
            // consumed.
            searchText = "";
            searchOverlay.animateShow(getSearchIconScreenX());
            showArticleList();
            mAnalytics.onSearchStarted();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // The refreshing indicator is turned off only in showContentView, once new data arrives.
        viewModel.loadAll();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that setupSearchOverlay reads back on restore.
        outState.putString("searchText", searchText);
    }

    @Override
    public void onSectionClicked(@NonNull final Section section) {
        startArticleSectionActivity(section);
    }

    @Override
    public void onSendMailClicked() {
        OrderWrapper orderWrapper = mHelpCentreConfiguration.getOrderWrapper();
        // With no order wrapper in the configuration, the message generator receives a null order
        // number.
        String orderNumber = orderWrapper != null ? orderWrapper.getOrderNumber() : null;
        sendHelpMail(mMessageGenerator.fromOrderNumber(orderNumber));
        mAnalytics.onClickEmailForm("/help");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so coming back from another activity counts as a new screen view.
        mAnalytics.trackHelpCentreScreen(mHelpCentreConfiguration.isPersonalisedHelpEnabled());
    }

    @Override
    public void onStartBotChatClickedNoTracking(
            @Nullable String orderId,
            @Nullable String orderNumber,
            @NonNull List<String> orderItems
    ) {
        // Clears the shared bot chat state and leaves a crash-log breadcrumb before the new bot
        // activity opens.
        BotChatRepository.reset();
        mCrashLogger.logBreadcrumb("Bot reset HC main button");
        startBotChat(orderId, orderNumber, orderItems);
    }

    private void startBotChat(
            @Nullable String orderId,
            @Nullable String orderNumber,
            @NonNull List<String> orderItems
    ) {
        startActivity(mHelpCentreIntentCreator.newBotActivity(
                requireActivity(),
                orderId,
                orderNumber,
                orderItems
        ));
    }

    @Override
    public void onStartBotChatClicked() {
        // Delegates with a null argument, so both entry points reset the bot state and track the
        // click the same way.
        onStartBotChatClicked(null);
    }

    @Override
    public void onStartBotChatClicked(@Nullable String orderNumber) {
        onStartBotChatClickedNoTracking(orderNumber, null, Collections.emptyList());
        mAnalytics.onClickStartBot("/help");
    }

    @Override
    public void onStartLiveChatClicked() {
        startLiveChatActivity();
        mAnalytics.onClickStartLivechat("/help");
    }

    @Override
    public void onStartLiveChatClickedNoTracking(
            @Nullable String orderId,
            @Nullable String orderNumber,
            @NonNull List<String> orders
    ) {

    }

    /**
     * Handle User object once is provided
     */
    protected void onUserLoaded(UserWrapper user)  {
        // The binder registrar gets the user before observation starts, so views bound from
        // incoming data can use it.
        mHelpCentreBinderRegistrar.setUser(user);

        HelpCentreLegacyDataResultHandler dataResultHandler = new HelpCentreLegacyDataResultHandler(this);
        // Observed with the fragment itself as lifecycle owner. Each delivered user adds another
        // result handler and another notification handler.
        viewModel.getHelpCentreData().observe(this, dataResultHandler::observe);
        // Start listening to new messages to update orders live data
        HelpNotificationHandler notificationHandler = new HelpNotificationHandler(
                MessagingChannel.INSTANCE
        );
        // The handler runs in a scope tied to this fragment, and each incoming message forces the
        // orders to reload through the view model.
        notificationHandler.start(notificationHandler.coroutineScope(this), this::refreshOrders);
    }

    /**
     * Returns Unit.INSTANCE so this can be passed as a Kotlin function from Java. refreshOrders
     * below does the same.
     */
    private Unit handleUser(UserWrapper user) {
        onUserLoaded(user);
        return Unit.INSTANCE;
    }

    private Unit refreshOrders() {
        viewModel.forceRefreshOrders();
        return Unit.INSTANCE;
    }

    @Override
    public void callPhoneNumber(@NotNull String phoneNumber) {
        PhoneUtils.dialPhoneNumber(requireContext(), phoneNumber);
    }

    @Override
    public void deferredAction(@NotNull com.renvalio.helpcentre.model.consumerhelp.Action action) {
        // Passes this fragment along as the ActionListener the handler works with, together with
        // the action.
        mDeferredActionHandler.getDeferredAction(action, this);
    }

    @Override
    public void openFaqArticleList() {
    }


    @Override
    public void endFlow() {
    }

    @Override
    public void openArticle(@NotNull String articleId) {
        onArticleClicked(articleId);
    }

    @Override
    public void startLivechat(@Nullable String orderNumber, @Nullable String orderId, @Nullable String orderItemId, @NotNull List<String> topicTags) {
        // Tags the chat with source "chapi_flow" and adds the help session id and the view model's
        // order id to the ids that came from the flow.
        requireActivity().startActivity(
                mHelpCentreIntentCreator.newLiveChatIntent(
                        requireContext(),
                        "chapi_flow",
                        orderId,
                        orderNumber,
                        orderItemId,
                        topicTags,
                        mHelpCentreConfiguration.getHelpSessionId(),
                        viewModel.getOrderId()));
    }

    @Override
    public void showArticleNotFound() {
        Toast.makeText(getActivity(), R.string.error_article_not_found, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConnectionError() {
        // The retry action runs retryListener. The fragment root stays visible while the list and
        // spinner are hidden, so the error fills the screen.
        Boom.with(getContext())
                .error(HelpCentreCause.NO_INTERNET)
                .addAction(HelpCentreAction.RETRY, retryListener)
                .showIn(getView());

        getView().setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void showContentView() {
        // The options menu, and with it the search item, is enabled only once content has arrived.
        // Pull-to-refresh works only for users with an account.
        this.setHasOptionsMenu(true);

        swipeRefreshLayout.setEnabled(mHelpCentreConfiguration.hasAccount());
        swipeRefreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        boomErrorView.setVisibility(View.GONE);
        // A query that survived a restore brings the filtered article list straight back.
        if (!TextUtils.isEmpty(searchText)) {
            showArticleList();
        }
    }

    @Override
    public void setArticles(@Nullable final List<HelpCentreNugget> articles) {
        // The first call builds the adapter with this fragment as both listeners. Later calls swap
        // the source and notify a full data change.
        if (helpCentreAdapter == null) {
            helpCentreAdapter = new HelpCentreAdapter(
                    this,
                    this,
                    mHelpCentreConfiguration,
                    mAnalytics,
                    mImageLoader,
                    mDeferredActionHandler,
                    mEventLogger
            );
            helpCentreAdapter.configureWithDefaultHolderFactories(LayoutInflater.from(getActivity()));
            helpCentreAdapter.setBinderRegistrar(mHelpCentreBinderRegistrar);
            helpCentreAdapter.setSource(articles);
        } else {
            helpCentreAdapter.setSource(articles);
            helpCentreAdapter.notifyDataSetChanged();
        }

        // Always ends with the help list attached, even if the article list was on screen.
        showHelpCentreList();
    }

    @Override
    public void setCustomisation(@NonNull Customisation customisation) {
        if (helpCentreAdapter != null) {
            helpCentreAdapter.setCustomisation(customisation);
        }

        // An immediate action opens the flow dialog at once with its step response. The result
        // returns through onActivityResult under REQUEST_CODE_FLOW_FRAGMENT.
        if (customisation.getImmediateAction() != null) {
            ConsumerHelpApiFlowFragment chApiFlowFragment = ConsumerHelpApiFlowFragment.newInstance(customisation.getImmediateAction().getStepResponse());
            chApiFlowFragment.setTargetFragment(this, REQUEST_CODE_FLOW_FRAGMENT);
            chApiFlowFragment.show(requireFragmentManager(), "ChApiFlowFragment");
        }
    }

    @Override
    public void setPersonalisedHelpSource(@NonNull List<HelpCentreNugget> personalisedHelp) {
        // Personalised help is passed on only when the adapter exists and the customisation config
        // enables it. Otherwise the list is dropped.
        if (helpCentreAdapter != null && mHelpCentreConfiguration.getCustomisation().getConfig().isPersonalisedHelpEnabled()) {
            helpCentreAdapter.setPersonalisedHelpSource(personalisedHelp);
        }
    }

    @Override
    public void login() {
        // The login screen's result reaches the login delegate through onActivityResult under the
        // delegate's own request code.
        mAccountDispatcher.goToLoginScreenForResult(requireActivity(), HelpCentreLoginActivityResultDelegate.REQUEST_CODE);
    }

    @Override
    public void chapiPost(@NotNull String stepResponse,  @NotNull Object bodyRequest) {
        // Opens a flow dialog that posts the body to the given step, with its result handled under
        // REQUEST_CODE_FLOW_FRAGMENT.
        ConsumerHelpApiFlowFragment chApiFlowFragment = ConsumerHelpApiFlowFragment.newInstance(stepResponse, "POST", bodyRequest);
        chApiFlowFragment.setTargetFragment(this, REQUEST_CODE_FLOW_FRAGMENT);
        chApiFlowFragment.show(requireFragmentManager(), "ChApiFlowFragment");
    }

    @Override
    public void chapiGet(@NotNull String getLink) {
        // Same as chapiPost, but the dialog fetches the link with GET.
        ConsumerHelpApiFlowFragment chApiFlowFragment = ConsumerHelpApiFlowFragment.newInstance(getLink, "GET");
        chApiFlowFragment.setTargetFragment(this, REQUEST_CODE_FLOW_FRAGMENT);
        chApiFlowFragment.show(requireFragmentManager(), "ChApiFlowFragment");
    }

    @Override
    public void openLink(@NotNull String link) {
        com.renvalio.helpcentre.model.consumerhelp.Action.Companion.openLink(requireContext(), mHelpCentreIntentCreator, link, null);
    }

    @Override
    public void refreshToolbarMenu() {
        // Invalidating makes onCreateOptionsMenu run again, so the search item's visibility is
        // rechecked against hasArticles.
        requireActivity().invalidateOptionsMenu();
    }

    /** This older help home gets no modals from the consumer-help API, so there is none to open. */
    @Override
    public void openModal(@NotNull String modalKey) {}

    @Override
    public void closeModal() {}

    @Override
    public void showLoadingView() {
        // The error view is hidden too, so a retry from a Boom screen goes back to the spinner.
        recyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        boomErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showNoArticleFound() {
        // Unlike showConnectionError, this leaves the visibility of the list and spinner as it
        // was.
        Boom.with(getContext())
                .error(HelpCentreCause.NO_ARTICLE_FOUND)
                .addAction(HelpCentreAction.RETRY, retryListener)
                .showIn(getView());
    }

    @Override
    public void startArticleActivity(final Article article) {
        // A null article shows the same toast as showArticleNotFound. Otherwise the numeric id is
        // turned into a string for the id-based intent.
        if (article == null) {
            Toast.makeText(getActivity(), R.string.error_article_not_found, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(mHelpCentreIntentCreator.newViewArticleIdIntent(requireActivity(), String.valueOf(article.getId())));
        }
    }

    @Override
    public void startArticleSectionActivity(final Section section) {
        startActivity(mHelpCentreIntentCreator.newArticleSectionIntent(requireActivity(), section));
    }

    @Override
    public void startChatBot(
            @Nullable String orderId,
            @Nullable String orderNumber,
            @NonNull List<String> orderItems
    ) {
        startBotChat(orderId, orderNumber, orderItems);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void startLiveChatActivity() {
        OrderWrapper orderWrapper = mHelpCentreConfiguration.getOrderWrapper();
        // Example: with the feature on and a trackable order wrapper, the chat opens with the
        // configured department and tags. With the feature on but no order wrapper, it falls to
        // the plain intent with only the session and order id.
        if (mHelpChatRoutingDeliveryTypeFeature.isFeatureEnabled()
                && orderWrapper != null
                && orderWrapper.isTrackable()) {
            String delcoDepartment = mHelpCentreConfiguration
                    .getCustomerServiceConfig()
                    .getDelcoLivechatDepartment();
            List<String> tags = mHelpCentreConfiguration
                    .getCustomerServiceConfig()
                    .getDelcoLivechatTags();

            requireActivity().startActivity(
                    mHelpCentreIntentCreator.newLiveChatIntent(
                            requireActivity(),
                            "helpcentre_contact",
                            delcoDepartment,
                            null,
                            null,
                            new ArrayList<>(tags),
                            mHelpCentreConfiguration.getHelpSessionId(),
                            viewModel.getOrderId()));

        } else {
            requireActivity().startActivity(
                    mHelpCentreIntentCreator.newLiveChatIntent(
                            requireContext(),
                            "helpcentre_contact",
                            mHelpCentreConfiguration.getHelpSessionId(),
                            viewModel.getOrderId()));
        }
    }

    @Override
    public void onActionButtonClicked(@Nullable Article article) {
        // A null article shows the not-found toast. A non-null one opens the article and logs an
        // article click.
        if (article == null) {
            showArticleNotFound();
        } else {
            startArticleActivity(article);
            mAnalytics.onClickArticle(article);
        }
    }

    private void showArticleList() {
        // Built once, and its source is taken from the view model's article nuggets only at
        // creation time. Later visits reuse that source.
        if (articleAdapter == null) {
            articleAdapter = new ArticleAdapter(this);
            articleAdapter.configureWithDefaultHolderFactories(LayoutInflater.from(getActivity()));
            articleAdapter.setBinderRegistrar(createArticleBinderRegistrar());
            articleAdapter.setSource(viewModel.getArticleNuggets());
        }

        recyclerView.setAdapter(articleAdapter);

        // Reapplies a stored query, for example one typed or restored before this adapter existed.
        if (!TextUtils.isEmpty(searchText)) {
            articleAdapter.filter(searchText);
        }

        showingHelpCentre = false;
    }

    private void showHelpCentreList() {
        // If setArticles hasn't run yet, this attaches a null adapter and the list stays empty.
        recyclerView.setAdapter(helpCentreAdapter);
        showingHelpCentre = true;
    }

    @VisibleForTesting
    public void setDiComponent(final HelpCentreComponent component) {
        this.component = component;
    }

    @Override
    public void sendHelpMail(final String message) {
        // Opens the help form with the generated message, an empty list of query types and a null
        // last argument.
        startActivity(mHelpCentreIntentCreator.newHelpFormIntent(requireActivity(), message, Collections.emptyList(), null));
    }

    @Override
    public void sendEmail(@NotNull List<HelpQueryType> articles) {
        // Opens the same help form with an empty message and the given query types instead.
        requireActivity().startActivity(mHelpCentreIntentCreator.newHelpFormIntent(requireActivity(), "", articles, null));
    }
}
