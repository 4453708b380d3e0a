/*
 * A help block for an order-details screen: a description line plus a bot button and a live-chat
 * button, each of which starts a help activity for the order set through setOrderId. Every
 * constructor runs init at once. init injects the collaborators through the help-centre component,
 * inflates the layout, wires both buttons to this view's onClick, and then hands this view, as a
 * ContactView, to ContactUiUtil to set texts and visibility. A bot tap needs a non-empty order id.
 * Because construction has already run init, a component passed to setDiComponent is only used by
 * a later call to init.
 */
package com.renvalio.helpcentre.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.di.HelpCentreComponent;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil;
import com.renvalio.helpcentre.ui.helpcentre.view.ContactView;
import com.renvalio.utilities.Preconditions;

import javax.inject.Inject;

public class OrderDetailsHelpCentreView extends RelativeLayout implements View.OnClickListener, ContactView {

    @Inject
    HelpCentreAnalytics mAnalytics;

    @Inject
    HelpCentreIntentCreator mHelpCentreIntentCreator;

    @Inject
    HelpCentreConfiguration mHelpCentreConfiguration;
    /**
     * Reused by injectDependencies when already set; otherwise it is fetched from
     * HelpCentreComponent.Companion.component().
     */
    private HelpCentreComponent diComponent;
    private TextView descriptionView;

    private Button livechatButton;
    private Button botButton;
    /**
     * Null until setOrderId is called. A bot tap is refused while it is null or empty, but live
     * chat passes it along as it is.
     */
    private String orderId;

    public OrderDetailsHelpCentreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailsHelpCentreView(Context context) {
        this(context, null, 0);
    }

    public OrderDetailsHelpCentreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs during construction, so injected fields and child views exist before any
        // ContactView method can be called on this view.
        init();
    }

    private void injectDependencies() {
        // The null check keeps a component that was preset through setDiComponent instead of
        // replacing it with the shared one.
        if (diComponent == null) {
            diComponent = HelpCentreComponent.Companion.component();
        }
        diComponent.inject(this);
    }

    /**
     * This layout has no telephony or email controls, so every phone and email method of
     * ContactView is a no-op here.
     */
    @Override
    public void hideTelephonyButton() {
        // N/A
    }

    @Override
    public void hideEmailButton() {
        // N/A
    }

    @Override
    public void hideLivechatButton() {
        livechatButton.setVisibility(GONE);
    }

    @Override
    public void hideBotButton() {
        botButton.setVisibility(GONE);
    }

    public View init() {
        injectDependencies();

        // Passing this as the root attaches the layout to this view, so the returned view is this
        // view and the lookups below search its new children.
        View view = inflate(getContext(), R.layout.fragment_order_details_helpcentre, this);
        descriptionView = (TextView) view.findViewById(R.id.description_help_order_details);

        botButton = (Button) view.findViewById(R.id.button_chat_bot);
        botButton.setOnClickListener(this);

        livechatButton = (Button) view.findViewById(R.id.button_live_chat);
        livechatButton.setOnClickListener(this);

        // Runs last because ContactUiUtil drives the setters and show or hide methods, which need
        // the description and both buttons already bound.
        ContactUiUtil.initialiseOrderDetailsBlock(this, mHelpCentreConfiguration, getResources());

        return view;
    }

    @Override
    public void onClick(View view) {
        // One listener serves both buttons, so the click is routed by the tapped view's id; other
        // ids do nothing.
        final int id = view.getId();
        if (id == R.id.button_chat_bot) {
            // Checks that orderId is non-empty before anything is logged or launched, because the
            // bot's opening message is built from it.
            Preconditions.checkArgument(!TextUtils.isEmpty(orderId), "Order ID is missing");
            // The analytics path carries a leading slash, while the entry point passed to the
            // intent creator is "order_details" without it.
            mAnalytics.onClickStartBot("/order_details");
            final Context context = getContext();
            // The first bot message is the label_order_to_bot_message string with orderId filled
            // in; for order "12345" that id is substituted into the resource text.
            context.startActivity(mHelpCentreIntentCreator
                .newBotActivityWithEventAndEntryPoint(
                    context,
                    context.getResources().getString(R.string.label_order_to_bot_message, orderId),
                    "order_details"
                )
            );
        } else if (id == R.id.button_live_chat) {
            // Live chat makes no order-id check; it sends the help session id from the
            // configuration together with orderId, which may still be null.
            mAnalytics.onClickStartLivechat("/order_details");
            getContext().startActivity(
                    mHelpCentreIntentCreator.newLiveChatIntent(
                            getContext(),
                            "order_details",
                            mHelpCentreConfiguration.getHelpSessionId(),
                            orderId
                    )
            );
        }
    }

    @Override
    public void setContactText(String text) {
        descriptionView.setText(text);
    }

    @Override
    public void setPhoneButtonText(String text) {
        // N/A
    }

    @Override
    public void setMailButtonText(String text) {
        // N/A
    }

    @Override
    public void setLivechatButtonText(String text) {
        livechatButton.setText(text);
    }

    @Override
    public void setBotButtonText(String text) {
        botButton.setText(text);
    }

    @Override
    public void showTelephonyButton() {
        // N/A
    }

    @Override
    public void showEmailButton() {
        // N/A
    }

    @Override
    public void showLivechatButton() {
        livechatButton.setVisibility(VISIBLE);
    }

    @Override
    public void showBotButton() {
        botButton.setVisibility(VISIBLE);
    }

    /**
     * Must be called before a user can tap the bot button, or onClick's order-id check rejects the
     * tap.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @VisibleForTesting()
    public void setDiComponent(HelpCentreComponent diComponent) {
        this.diComponent = diComponent;
    }
}
