/*
 * Shows one step of a consumer-help flow as a dialog and carries out the actions its buttons
 * trigger. newInstance stores the StepResponse. onAttach injects dependencies and builds the
 * template view factory, onCreate registers the fragment with the login delegate, and onCreateView
 * inflates the flow layout. onActivityCreated then inflates the step's stub and binds the mapped
 * display data to it. Actions that leave the flow start an activity and dismiss, while endFlow and
 * every dismissal report a result code to the target fragment.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.DialogFragment;

import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.helpcentre.AuthenticationListener;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.delegate.HelpCentreLoginActivityResultDelegate;
import com.renvalio.helpcentre.di.HelpCentreComponent;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.articles.HelpQueryType;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.model.consumerhelp.DisplayData;
import com.renvalio.helpcentre.model.consumerhelp.DisplayDataMapper;
import com.renvalio.helpcentre.model.consumerhelp.StepResponse;
import com.renvalio.utilities.ui.PhoneUtils;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ConsumerHelpApiFlowDialogFragment extends DialogFragment implements ActionListener, AuthenticationListener {

    /**
     * Request code passed to the login screen; whatever comes back through onActivityResult goes
     * to the login delegate.
     */
    private static final int LOGIN_REQUEST_CODE = 13613;
    public final static String TAG = "ConsumerHelpApiFlowDialogFragment";
    @Inject
    HelpCentreLoginActivityResultDelegate mLoginActivityDelegate;
    @Inject
    FlowTypeBinder mFlowTypeBinder;
    @Inject
    HelpCentreConfiguration mHelpCentreConfiguration;
    @Inject
    HelpCentreAnalytics mHelpCentreAnalytics;
    @Inject
    AccountDispatcher mAccountDispatcher;
    @Inject
    HelpCentreIntentCreator mHelpCentreIntentCreator;
    private ViewAnimator flowAnimator;
    /**
     * Holds the step currently shown. newInstance sets it before attach and showStep replaces it.
     * It is not written to saved state, so a recreated fragment has it null and onActivityCreated
     * dismisses.
     */
    private StepResponse stepResponse;
    private FlowTemplateViewFactory flowTemplateViewFactory;
    /**
     * If setDiComponent sets this before onAttach, that component is used instead of the global
     * one.
     */
    private HelpCentreComponent helpCentreComponent;

    @NonNull
    public static ConsumerHelpApiFlowDialogFragment newInstance(@NonNull StepResponse stepResponse) {
        ConsumerHelpApiFlowDialogFragment instance = new ConsumerHelpApiFlowDialogFragment();
        instance.setStepResponse(stepResponse);
        return instance;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getTargetFragment() != null) {
            // A dismissal for any reason, including endFlow and closeModal, sends
            // RESULT_CODE_DISMISS_CANCEL to the target fragment. After endFlow, the target
            // therefore gets the refresh result first and then this one.
            getTargetFragment().onActivityResult(getTargetRequestCode(), ConsumerHelpApiFlowFragment.RESULT_CODE_DISMISS_CANCEL, new Intent());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        configureWindow();
        if (stepResponse != null) {
            // The step's analytics event is sent on each start, so it is sent again when the
            // dialog returns to the foreground.
            mHelpCentreAnalytics.updateEventFactoryAndSend(stepResponse.getData().getEvent());
        }
    }

    private void configureWindow() {
        Dialog dialog = requireDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // set the window dim amount manually
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            // With FLAG_DIM_BEHIND, a dim amount of 0.9 darkens the content behind the dialog
            // almost completely.
            windowLayoutParams.dimAmount = 0.9F;
            windowLayoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(windowLayoutParams);
        }
    }

    private void setStepResponse(StepResponse stepResponse) {
        this.stepResponse = stepResponse;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Injection runs in onAttach so the injected fields and flowTemplateViewFactory exist
        // before onCreate uses mLoginActivityDelegate.
        injectDependencies();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Dialog_Flow);
        // Registers this fragment as the delegate's AuthenticationListener; both callbacks of that
        // listener do nothing here.
        mLoginActivityDelegate.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_consumer_help_flow,
                container,
                false);
        flowAnimator = view.findViewById(R.id.flow_animator);
        // The step data is already held, so the layout's loading view is hidden from the start.
        view.findViewById(R.id.loading_view).setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requireDialog().setOnCancelListener(this);
        if (stepResponse != null) {
            showStep(stepResponse);
        } else {
            // With no step to show, for example after recreation, the dialog closes at once.
            dismiss();
        }
    }

    private void injectDependencies() {

        if (helpCentreComponent == null) {
            helpCentreComponent = HelpCentreComponent.Companion.component();
        }

        helpCentreComponent.inject(this);
        // The factory is rebuilt on every attach. It takes the analytics just injected and this
        // fragment as the action listener.
        flowTemplateViewFactory = new FlowTemplateViewFactory(mHelpCentreAnalytics, this);
    }

    @VisibleForTesting
    public void setDiComponent(HelpCentreComponent helpCentreComponent) {
        this.helpCentreComponent = helpCentreComponent;
    }

    private void showStep(StepResponse stepResponse) {
        this.stepResponse = stepResponse;
        View stepLayout = null;
        // Looks for the animator child whose id matches the step type's stub id. A ViewStub is
        // inflated, and the animator then displays the result. If no child matches, stepLayout
        // ends as the last child, or stays null when there are no children, and that value is what
        // the factory receives.
        for (int i = 0; i < flowAnimator.getChildCount(); i++) {
            stepLayout = flowAnimator.getChildAt(i);
            if (stepLayout.getId() == stepResponse.getType().getStubIdRes()) {
                if (stepLayout instanceof ViewStub) {
                    stepLayout = ((ViewStub) stepLayout).inflate();
                }

                stepLayout.setVisibility(View.VISIBLE);
                flowAnimator.setDisplayedChild(i);
                break;
            }
        }

        DisplayData displayData = DisplayDataMapper.INSTANCE.toDisplayData(stepResponse);
        // The dialog can be cancelled by back press or an outside touch only when the step defines
        // a close button.
        setCancelable(displayData.getCloseButton() != null);

        FlowTemplateView flowTemplate = flowTemplateViewFactory.buildFlowTemplate(stepLayout, stepResponse.getType());

        mFlowTypeBinder.bind(flowTemplate, displayData, null);

        // The close button is added only to templates that can hold action buttons. It is laid out
        // vertically, and its handler returns TRUE.
        if (hasCloseButton(flowTemplate, stepResponse)) {
            ((FlowActionView) flowTemplate).addActionButton(
                    stepResponse.getData().getCloseButton(),
                    LinearLayout.VERTICAL,
                    false,
                    action -> Boolean.TRUE);
        }

        // Requests a new layout pass so the dialog is sized to the step just shown.
        requireView().requestLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the login delegate, whatever the request code.
        mLoginActivityDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void chapiGet(@NonNull String path) {
        /* no-op */
    }

    @Override
    public void chapiPost(@NonNull String path, @NonNull Object postData) {
        // no-op
    }

    @Override
    public void openLink(@NonNull String url) {
        // Like the other actions that leave the flow, this dismisses after starting, which also
        // sends the dismiss result to the target fragment.
        Action.Companion.openLink(requireContext(), mHelpCentreIntentCreator, url, mHelpCentreConfiguration.getOrderWrapper());
        dismiss();
    }

    @Override
    public void startLivechat(@Nullable String name, @Nullable String orderId, @Nullable String payload, @NotNull List<String> tags) {
        // Passes the action's order id and the configuration's order id together, along with the
        // fixed source label chapi_flow and the help session id.
        requireActivity().startActivity(mHelpCentreIntentCreator.newLiveChatIntent(requireContext(), "chapi_flow", orderId, name, payload, tags, mHelpCentreConfiguration.getHelpSessionId(), mHelpCentreConfiguration.getOrderId()));
        dismiss();
    }

    @Override
    public void startChatBot(@Nullable String name, @Nullable String orderId, @NotNull List<String> tags) {
        requireActivity().startActivity(mHelpCentreIntentCreator.newBotActivity(requireContext(), name, orderId, tags));
        dismiss();
    }

    @Override
    public void login() {
        // Unlike the actions that leave the flow, login keeps the dialog open, so the fragment is
        // still there when the login result arrives.
        mAccountDispatcher.goToLoginScreenForResult(requireActivity(), LOGIN_REQUEST_CODE);
    }

    @Override
    public void sendEmail(@NotNull List<HelpQueryType> queryType) {
        // Passes an empty string as the second argument. The dialog stays open.
        requireActivity().startActivity(mHelpCentreIntentCreator.newHelpFormIntent(requireActivity(), "", queryType, mHelpCentreConfiguration.getOrderId()));
    }

    @Override
    public void onAuthenticationSuccessful() {
        /* no-op */
    }

    @Override
    public void onAuthenticationFailed() {
        /* no-op */
    }

    private boolean hasCloseButton(FlowTemplateView flowTemplateView, StepResponse stepResponse) {
        return flowTemplateView instanceof FlowActionView && stepResponse.getData().getCloseButton() != null;

    }

    @Override
    public void endFlow() {
        if (getTargetFragment() != null) {
            // Sends the host activity's own intent as the result data, with
            // RESULT_CODE_REFRESH_ORDER.
            getTargetFragment().onActivityResult(getTargetRequestCode(), ConsumerHelpApiFlowFragment.RESULT_CODE_REFRESH_ORDER, requireActivity().getIntent());
        }
        dismiss();
    }

    @Override
    public void openFaqArticleList() {
        // no-op
    }

    @Override
    public void openArticle(@NonNull String articleId) {
        requireActivity().startActivity(mHelpCentreIntentCreator.newViewArticleIdIntent(requireContext(), articleId));
        dismiss();
    }

    @Override
    public void deferredAction(@NonNull Action action) {
        // no-op
    }

    @Override
    public void callPhoneNumber(@NonNull String phoneNumber) {
        // Dialling does not dismiss the dialog.
        PhoneUtils.dialPhoneNumber(requireActivity(), phoneNumber);
    }

    @Override
    public void openModal(@NotNull String modal) {
        // no-op
    }

    @Override
    public void closeModal() {
        // Reads the close button from the current step, so stepResponse must already be set. A
        // button is reported to analytics only if it carries an event.
        Action closeButton = stepResponse.getData().getCloseButton();
        if (closeButton != null && closeButton.getButtonEvent() != null) {
            mHelpCentreAnalytics.onClickActionButton(closeButton.getButtonEvent());
        }

        dismiss();
    }
}
