/*
 * Runs a multi-step help flow inside a bottom sheet dialog, where each step comes either from a
 * serialized StepResponse in the arguments or from a GET or POST to an endpoint made through the
 * view model. The view model is scoped to the activity and holds the url, method, request body,
 * display data and response type. loadArguments copies the arguments into it, and the arguments
 * are cleared once a request is sent so that later passes do not replay the first step. Each
 * status emitted by the view model goes to handleStep, which shows the loading view, the rendered
 * step or an error panel. The step's buttons call back through the ActionListener methods, which
 * either request the next step, open another screen and dismiss, or report a result code to the
 * parent fragment.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.annotation.VisibleForTesting;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.error.action.Action;
import com.renvalio.helpcentre.AuthenticationListener;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.delegate.HelpCentreLoginActivityResultDelegate;
import com.renvalio.helpcentre.di.HelpCentreComponent;
import com.renvalio.helpcentre.error.HelpCentreAction;
import com.renvalio.helpcentre.error.HelpCentreCause;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.log.ChapiLog;
import com.renvalio.helpcentre.model.articles.HelpQueryType;
import com.renvalio.helpcentre.model.consumerhelp.DisplayData;
import com.renvalio.helpcentre.model.consumerhelp.DisplayDataMapper;
import com.renvalio.helpcentre.model.consumerhelp.DisplayItemSelectionData;
import com.renvalio.helpcentre.model.consumerhelp.MapWrapper;
import com.renvalio.helpcentre.model.consumerhelp.ResponseType;
import com.renvalio.helpcentre.model.consumerhelp.StepResponse;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.ui.helpcentre.viewmodel.ViewModelFactory;
import com.renvalio.helpcentre.ui.order.chapi.viewmodel.ConsumeHelpApiFlowViewModel;
import com.renvalio.helpcentre.ui.order.chapi.viewmodel.ConsumerHelpApiFlowStep;
import com.renvalio.helpcentre.util.UiUtils;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.Preconditions;
import com.renvalio.utilities.date.gson.Converters;
import com.renvalio.utilities.ui.Keyboard;
import com.renvalio.utilities.ui.PhoneUtils;
import com.renvalio.widget.SmoothBottomSheetDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The fragment is handed to FlowTemplateViewFactory and to DeferredActionHandler as the listener,
 * so those components call its ActionListener methods. The login delegate reports to it through
 * AuthenticationListener.
 */
public class ConsumerHelpApiFlowFragment extends SmoothBottomSheetDialogFragment implements ActionListener, AuthenticationListener {

    public static final String TAG = "ChApiFlowFragment";

    /**
     * The request factory fills ARG_URL, ARG_METHOD and, optionally, ARG_DATA. The StepResponse
     * factory fills only ARG_FLOW_STEP. loadArguments reads all four keys.
     */
    private static final String ARG_URL = "ARG_URL";
    private static final String ARG_METHOD = "ARG_METHOD";
    private static final String ARG_DATA = "ARG_DATA";
    private static final String ARG_FLOW_STEP = "ARG_FLOW_STEP";

    /**
     * REQUEST_CODE_FLOW_DIALOG tags modals opened by openModal. The two result codes are sent to
     * the target fragment: RESULT_CODE_DISMISS_CANCEL from onDismiss and RESULT_CODE_REFRESH_ORDER
     * from endFlow.
     */
    public static final int REQUEST_CODE_FLOW_DIALOG = 52151;
    public static final int RESULT_CODE_DISMISS_CANCEL = 4586707;
    public static final int RESULT_CODE_REFRESH_ORDER = 87654567;
    /**
     * Passed to the login screen. Results that reach onActivityResult are handed on to
     * mLoginActivityDelegate.
     */
    private static final int REQUEST_CODE_LOGIN = 13613;
    private static final int REQUEST_CODE_TARGET_FRAGMENT = 517284;

    @Inject
    ConsumerHelpApiService mConsumerHelpApiService;
    @Inject
    AccountDispatcher mAccountDispatcher;
    @Inject
    HelpCentreIntentCreator mHelpCentreIntentCreator;
    @Inject
    DeferredActionHandler mDeferredActionHandler;
    @Inject
    HelpCentreConfiguration mHelpCentreConfiguration;
    @Inject
    Kirk mKirk;
    @Inject
    HelpCentreAnalytics mHelpCentreAnalytics;
    @Inject
    FlowTypeBinder mFlowTypeBinder;
    @Inject
    HelpCentreLoginActivityResultDelegate mLoginActivityDelegate;

    /**
     * When setDiComponent has set this field beforehand, injectDependencies uses it; otherwise it
     * fetches the shared component.
     */
    private HelpCentreComponent component;
    private FlowTemplateViewFactory templateViewFactory;

    private NestedScrollView scrollView;
    private ViewGroup contentContainer;
    private View loadingView;
    private ViewAnimator flowAnimator;

    /**
     * Null until onActivityCreated, so every ActionListener callback and onStart depends on that
     * step having run.
     */
    private ConsumeHelpApiFlowViewModel viewModel;

    public ConsumerHelpApiFlowFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection must happen here, before onCreate, because onCreate already uses
        // mLoginActivityDelegate.
        injectDependencies();

        // The parent fragment becomes the target so endFlow and onDismiss can report
        // back. With no parent fragment, no result is sent.
        Fragment targetFragment = getParentFragment();
        if (targetFragment != null) {
            setTargetFragment(targetFragment, REQUEST_CODE_TARGET_FRAGMENT);
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param stepResponse StepResponse object to be rendered on the bottom sheet.
     * @return A new instance of ConsumerHelpApiFlowFragment.
     */
    public static ConsumerHelpApiFlowFragment newInstance(@NonNull StepResponse stepResponse) {
        ConsumerHelpApiFlowFragment fragment = new ConsumerHelpApiFlowFragment();

        Bundle args = new Bundle();
        // Serialized with the same Converters-registered Gson that loadArguments uses to read it
        // back, so custom-typed fields survive the round trip.
        String stepResponseStringify = Converters.Companion.registerAll(new GsonBuilder()).create().toJson(stepResponse);
        args.putString(ARG_FLOW_STEP, stepResponseStringify);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param url (chapi endpoint to be called)
     * @param data (body request may be null in case of a GET @__verb__ called)
     * @param method (request method @get or @post
     * @return A new instance of ConsumerHelpApiFlowFragment.
     */
    public static ConsumerHelpApiFlowFragment newInstance(@NonNull String url, @NonNull String method, @Nullable Object data) {
        ConsumerHelpApiFlowFragment fragment = new ConsumerHelpApiFlowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_METHOD, method);
        // Without a body, ARG_DATA is not stored and loadArguments leaves the view model's data
        // untouched. A POST then only runs in onStart if the view model already holds data.
        if (data != null) {
            // loadArguments parses this JSON as a MapWrapper and keeps its getData(), so the body
            // must serialize to the shape MapWrapper reads.
            String body = Converters.Companion.registerAll(new GsonBuilder()).create().toJson(data);
            args.putString(ARG_DATA, body);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static ConsumerHelpApiFlowFragment newInstance(@NonNull String url, @NonNull String method) {
        return newInstance(url, method, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mLoginActivityDelegate reports login results to onAuthenticationSuccessful and
        // onAuthenticationFailed, which are both empty here.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
        mLoginActivityDelegate.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_consumer_help_flow, container, false);

        scrollView = view.findViewById(R.id.scrollViewSelector);
        contentContainer = view.findViewById(R.id.scrollViewContent);
        loadingView = view.findViewById(R.id.loading_view);
        flowAnimator = view.findViewById(R.id.flow_animator);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With resize mode, the window shrinks the sheet when the keyboard opens instead of
        // covering input fields.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBottomSheetBackground(R.color.transparent);
        // Cancel events go to onCancel until showError replaces this listener.
        getDialog().setOnCancelListener(this);

        mHelpCentreAnalytics.resetFactory();

        // The view model belongs to the activity, so it outlives this fragment's view and keeps
        // the flow state when the fragment is recreated.
        viewModel = new ViewModelProvider(
                requireActivity(),
                new ViewModelFactory(
                        mConsumerHelpApiService,
                        mKirk
                )
        ).get(ConsumeHelpApiFlowViewModel.class);

        // This must run after the view model exists, because it writes into it. It must also run
        // before the display-data check below, so a step passed through ARG_FLOW_STEP is found
        // there.
        loadArguments();

        viewModel.getConsumerApiFlowData().observe(this, consumerApiFlowData -> handleStep(consumerApiFlowData));

        DisplayData displayData = viewModel.getDisplayData();
        // If a step is already known, either from arguments or kept from an earlier instance, it
        // is re-emitted without a network call. Otherwise checkData runs.
        if (displayData != null) {
            viewModel.onFlowResponse(displayData, viewModel.responseType);
        } else {
            viewModel.checkData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // For example, newInstance(url, "GET") leads loadArguments to set the url and GET, and
        // onStart then fetches. chapiGet leaves the url and GET in the view model, so every later
        // onStart repeats that GET. After a POST the data is null again, and a StepResponse-only
        // instance has no method, so both reach the log branch.
        String url = viewModel.getUrl();
        String method = viewModel.getMethod();
        if (Method.METHOD_GET.equals(method)) {
            chapiGet(url);
            getArguments().clear();
        } else if (Method.METHOD_POST.equals(method) && viewModel.getData() != null) {
            chapiPost(url, viewModel.getData());
            getArguments().clear();
        } else {
            mKirk.log(ChapiLog.INSTANCE.chapiError("FlowStateless", "6", "onStart " + url + " - " + method));
        }

    }

    private void loadArguments() {
        // Empty arguments (cleared after a request) leave the view model's state as it is.
        if (getArguments().isEmpty())
            return;

        viewModel.setUrl(getArguments().getString(ARG_URL));
        viewModel.setMethod(getArguments().getString(ARG_METHOD));
        String data = getArguments().getString(ARG_DATA);
        Gson gson = Converters.Companion.registerAll(new GsonBuilder()).create();
        if (!TextUtils.isEmpty(data)) {
            MapWrapper wrapper = gson.fromJson(data, MapWrapper.class);
            viewModel.setData(wrapper.getData());
        }
        String flowStep = getArguments().getString(ARG_FLOW_STEP);
        if (!TextUtils.isEmpty(flowStep)) {
            StepResponse stepResponse = gson.fromJson(flowStep, StepResponse.class);
            DisplayData displayData = DisplayDataMapper.INSTANCE.toDisplayData(stepResponse);
            viewModel.setDisplayData(displayData);
            // The response type selects which animator stub renderFlowContent shows.
            viewModel.setResponseType(stepResponse.getType());
        }
    }

    @Override
    public void callPhoneNumber(@NonNull String phoneNumber) {
        PhoneUtils.dialPhoneNumber(requireActivity(), phoneNumber);
    }

    @Override
    public void chapiGet(@NonNull String url) {
        viewModel.setUrl(url);
        viewModel.setMethod(Method.METHOD_GET);
        viewModel.setData(null);
        viewModel.chapiGet(url);
        // The flow has moved on, so a recreated fragment must not reload the initial step.
        getArguments().clear();
    }

    @Override
    public void chapiPost(@NonNull String url, @NotNull Object data) {
        viewModel.setUrl(url);
        viewModel.setMethod(Method.METHOD_POST);
        // For item-selection steps, the incoming body is replaced by the checked elements read
        // from the buttons container of the displayed child.
        if (viewModel.getDisplayData() instanceof DisplayItemSelectionData) {
            View view = flowAnimator.getCurrentView().findViewById(R.id.ll_buttons_container);
            data = UiUtils.getCheckedElements((ViewGroup) view);

        }
        // The body sits in the view model only while chapiPost runs, so the binder can use it.
        // Clearing it afterwards keeps onStart from posting it again.
        viewModel.setData(data);
        viewModel.chapiPost(url, data);
        viewModel.setData(null);
        getArguments().clear();
    }

    @Override
    public void closeModal() {
        dismiss();
    }

    @Override
    public void deferredAction(@NonNull com.renvalio.helpcentre.model.consumerhelp.Action action) {
        // The handler receives this fragment so it can call back into the same ActionListener
        // methods.
        mDeferredActionHandler.getDeferredAction(action, this);
    }

    /**
     * The target first gets RESULT_CODE_REFRESH_ORDER, carrying the activity's intent. The dismiss
     * then leads to onDismiss, which also sends RESULT_CODE_DISMISS_CANCEL.
     */
    @Override
    public void endFlow() {
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_CODE_REFRESH_ORDER, requireActivity().getIntent());
        }
        dismiss();
    }

    @Override
    public void login() {
        mAccountDispatcher.goToLoginScreenForResult(requireActivity(), REQUEST_CODE_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLoginActivityDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAuthenticationSuccessful() {
        // no op
    }

    @Override
    public void onAuthenticationFailed() {
        // no op
    }

    /**
     * Runs on every dismissal, including those triggered by endFlow, openLink, openArticle and the
     * chat actions, so the parent always hears RESULT_CODE_DISMISS_CANCEL.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_CODE_DISMISS_CANCEL, new Intent());
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling, by back press or an outside touch when setCancelable allows it, ends the
        // flow through the same dismiss path.
        super.onCancel(dialog);
        dismiss();
    }

    @Override
    public void onShowAsBottomSheet() {
        super.onShowAsBottomSheet();
        // In sheet mode the content is pinned to the bottom edge. onShowAsAnchor removes the
        // gravity again. Both casts need contentContainer to sit inside a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        contentContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void onShowAsAnchor() {
        super.onShowAsAnchor();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        layoutParams.gravity = Gravity.NO_GRAVITY;
        contentContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void openArticle(@NonNull String articleId) {
        requireActivity().startActivity(mHelpCentreIntentCreator.newViewArticleIdIntent(requireContext(), articleId));
        dismiss();
    }

    @Override
    public void openFaqArticleList() {
        // TODO not implemented
    }

    @Override
    public void openLink(@NonNull String link) {
        com.renvalio.helpcentre.model.consumerhelp.Action.Companion.openLink(requireContext(), mHelpCentreIntentCreator, link, mHelpCentreConfiguration.getOrderWrapper());
        dismiss();
    }

    @Override
    public void openModal(@NotNull String modalKey) {
        // Modal keys are looked up in the view model's modals map. An unknown key is only logged.
        // The opened dialog targets this fragment with REQUEST_CODE_FLOW_DIALOG.
        Map<String, StepResponse> modals = viewModel.getModals();
        if (modals.containsKey(modalKey)) {
            ConsumerHelpApiFlowDialogFragment fragment = ConsumerHelpApiFlowDialogFragment.newInstance(modals.get(modalKey));
            fragment.setTargetFragment(this, REQUEST_CODE_FLOW_DIALOG);
            fragment.show(requireFragmentManager(), "ConsumerHelpApiFlowDialogFragment");
        } else {
            Logger.e("Modal key not found" + modalKey + " -- " + modals.size());
        }
    }

    @Override
    public void sendEmail(@NotNull List<HelpQueryType> reason) {
        // Unlike the other navigation actions, this one leaves the sheet open behind the help
        // form. The form gets an empty string and the configured order id.
        requireActivity().startActivity(mHelpCentreIntentCreator.newHelpFormIntent(requireActivity(), "", reason, mHelpCentreConfiguration.getOrderId()));
    }

    @Override
    public void startChatBot(@Nullable String subject, @Nullable String issueId, @NotNull List<String> params) {
        requireActivity().startActivity(mHelpCentreIntentCreator.newBotActivity(requireContext(), subject, issueId, params));
        dismiss();
    }

    @Override
    public void startLivechat(@Nullable String subject, @Nullable String issueId, @Nullable String fallbackText, @NotNull List<String> params) {
        // The live chat is tagged "chapi_flow" and carries the help session id and order id from
        // the configuration.
        requireActivity().startActivity(
                mHelpCentreIntentCreator.newLiveChatIntent(
                        requireContext(),
                        "chapi_flow",
                        issueId,
                        subject,
                        fallbackText,
                        params,
                        mHelpCentreConfiguration.getHelpSessionId(),
                        mHelpCentreConfiguration.getOrderId())
        );
        dismiss();
    }

    private void setBottomSheetBackground(@DrawableRes int backgroundRes) {
        Dialog dialog = requireDialog();
        // Needs the dialog window to contain design_bottom_sheet; otherwise setBackgroundResource
        // would be called on null.
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(backgroundRes);
    }

    // Shows the animator child with the given id, inflating it first if it is still a stub.
    // When no child matches, the last child looked at is returned.
    @NotNull
    private View showChildView(int id) {
        View currentChild = null;
        ViewAnimator animator = this.flowAnimator;

        // For example, with children [stub id A, view id B], showChildView(A) inflates the stub,
        // shows index 0 and returns the inflated view. Because ViewStub replaces itself in the
        // parent, a later call finds the inflated view at that same index.
        for (int i = 0; i < animator.getChildCount(); i++) {
            View child = animator.getChildAt(i);
            currentChild = child;
            if (child.getId() == id) {
                if (child instanceof ViewStub) {
                    View inflated = ((ViewStub)child).inflate();
                    currentChild = inflated;
                    inflated.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.VISIBLE);
                }

                animator.setDisplayedChild(i);
                break;
            }
        }

        // The keyboard is hidden on every step change, even when no child matched.
        Keyboard.hideKeyboard(currentChild);

        return currentChild;
    }

    private void injectDependencies() {
        if (this.component == null) this.component = HelpCentreComponent.Companion.component();
        this.component.inject(this);

        // The factory is rebuilt on each attach, so it always refers to the freshly injected
        // analytics.
        this.templateViewFactory = new FlowTemplateViewFactory(mHelpCentreAnalytics, this);
    }

    private void handleStep(ConsumerHelpApiFlowStep step) {
        // Only LOADING, SUCCESS and ERROR are handled. Any other status leaves the views
        // unchanged.
        switch (step.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                renderFlowContent();
                showContent();
                break;
            case ERROR:
                showError();
                break;
        }
    }

    private void renderFlowContent() {
        DisplayData displayData = viewModel.getDisplayData();
        ResponseType responseType = viewModel.getResponseType();
        setToolbarTitle(displayData.getTitle());
        // The sheet can only be cancelled when the step defines a close button.
        setCancelable(displayData.getCloseButton() != null);
        View flowView = showChildView(responseType.getStubIdRes());
        Preconditions.checkNotNull(flowView, "flowView null for ");

        FlowTemplateView flowTemplateView = this.templateViewFactory.buildFlowTemplate(flowView, viewModel.responseType);
        // The binder receives the view model's current data, which is the pending POST body during
        // chapiPost and otherwise usually null.
        mFlowTypeBinder.bind(flowTemplateView, displayData, viewModel.getData());
    }

    private void computeBehavior() {
        computeBestBehavior(getDialog());
    }

    private void showContent() {
        flowAnimator.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);

        Boom.hide(flowAnimator);

        // Posting defers the sheet behaviour calculation until the new content has been laid out.
        scrollView.post(() -> computeBehavior());
    }

    private void showLoading() {
        flowAnimator.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        // Hiding the error panel here means a retry after an error does not leave the old panel
        // showing.
        Boom.hide(flowAnimator);
    }

    private void showError() {
        // The error panel gets a white background, while normal steps keep the transparent one.
        setBottomSheetBackground(R.color.white);
        // The url is captured now, so analytics log the request that failed even if the view model
        // changes later.
        final String url = viewModel.getUrl();
        Boom.with(getContext()).error(HelpCentreCause.CONSUMER_HELP_API_ERROR)
                .addAction(HelpCentreAction.CHAT_WITH_US, action -> this.openLivechatFromError(url, action))
                .addAction(HelpCentreAction.NO_THANKS, action -> this.closeFromError(url, action))
                .showIn(flowAnimator);
        loadingView.setVisibility(View.GONE);
        // This replaces the fragment as cancel listener, so onCancel no longer runs. Cancelling
        // from the error state logs a close event.
        getDialog().setOnCancelListener(di -> this.onErrorCancelled(url, di));
    }

    private void openLivechatFromError(final String url, final Action action) {
        mHelpCentreAnalytics.logChapiError(url, "click_open_livechat");
        startLivechat(null, null, null,
                Collections.emptyList()
        );
        dismiss();
    }

    private void closeFromError(final String url, final Action action) {
        mHelpCentreAnalytics.logChapiError(url, "click_close");
        dismiss();
    }

    private void onErrorCancelled(final String url, final DialogInterface dialog) {
        mHelpCentreAnalytics.logChapiError(url, "click_close");
    }

    @VisibleForTesting
    public void setDiComponent(HelpCentreComponent component) {
        // Takes effect only if called before onAttach, since injectDependencies reads this field
        // there.
        this.component = component;
    }

    /**
     * Source-only marker restricting method strings to the two values onStart compares against.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Method.METHOD_GET, Method.METHOD_POST})
    public @interface Method {
        String METHOD_GET = "GET";
        String METHOD_POST = "POST";
    }

}
