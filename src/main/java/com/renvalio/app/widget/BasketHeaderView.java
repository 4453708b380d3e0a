/*
 * Header panel for the basket screen. It shows a logo, the total, the item count, an info message
 * with an optional link, and action buttons whose visibility depends on the mode. Child views are
 * found by id in onFinishInflate, so no method may run before inflation completes. Each setMode
 * method picks which action button and which of the tear, heading and end separator show.
 * setModeOtherBasket and setModeEmpty also reset the summary to zero items. Clicks on the buttons,
 * the allergy label and the info link are routed by id to the BasketHeaderViewListener.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalio.app.R;

public class BasketHeaderView extends LinearLayout {

    /**
     * Adds edit, allergy and info-link callbacks to the three button callbacks of
     * BasketButtonClickListener.
     */
    public interface BasketHeaderViewListener extends BasketButtonClickListener {

        public void onEditBasket();

        public void onAllergyClicked();

        public void onInfoMessageLinkClicked();
    }

    private Button checkoutButton;
    private Button addItemsButton;
    private Button takeMeBackButton;
    private Button editButton;
    private TextView totalText;
    private TextView itemCountText;
    private ImageView logoView;
    private View updatingOverlay;
    private View buttonsContainer;
    private TextView allergyLabel;
    private View separatorEnd;
    private View basketTear;
    private View headingContainer;
    private ViewGroup infoMessageContainer;
    private TextView infoMessageText;
    private TextView infoMessageLink;

    public BasketHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        infoMessageContainer = (ViewGroup) findViewById(R.id.info_message);
        infoMessageLink = (TextView) findViewById(R.id.info_message_link);
        infoMessageLink.setOnClickListener(clickListener);
        infoMessageText = (TextView) findViewById(R.id.info_message_text);

        logoView = (ImageView) findViewById(R.id.basket_logo);
        totalText = (TextView) findViewById(R.id.text_total_basket_sum);
        itemCountText = (TextView) findViewById(R.id.text_items_in_basket);

        checkoutButton = (Button) findViewById(R.id.button_go_to_checkout);
        checkoutButton.setOnClickListener(clickListener);
        addItemsButton = (Button) findViewById(R.id.button_add_items);
        addItemsButton.setOnClickListener(clickListener);
        takeMeBackButton = (Button) findViewById(R.id.button_take_me_back);
        takeMeBackButton.setOnClickListener(clickListener);
        allergyLabel = (TextView) findViewById(R.id.label_allergy);
        allergyLabel.setOnClickListener(clickListener);
        editButton = (Button) findViewById(R.id.button_edit);
        editButton.setOnClickListener(clickListener);

        updatingOverlay = findViewById(R.id.button_overlay_updating);
        buttonsContainer = findViewById(R.id.basket_buttons);
        basketTear = findViewById(R.id.basket_tear);
        headingContainer = findViewById(R.id.basket_heading_container);
        separatorEnd = findViewById(R.id.separator_end);
    }

    /**
     * Must be set through setBasketHeaderViewActionListener before any routed view is clicked,
     * since clickListener calls it directly.
     */
    BasketHeaderViewListener listener;

    private OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Views with any other id are ignored.
            int buttonId = v.getId();

            if (buttonId == R.id.button_go_to_checkout) {
                listener.onGoToCheckout();
            } else if (buttonId == R.id.button_add_items) {
                listener.onAddItems();
            } else if (buttonId == R.id.button_take_me_back) {
                listener.onTakeMeBack();
            } else if (buttonId == R.id.label_allergy) {
                listener.onAllergyClicked();
            } else if (buttonId == R.id.button_edit) {
                listener.onEditBasket();
            } else if (buttonId == R.id.info_message_link) {
                listener.onInfoMessageLinkClicked();
            }
        }
    };

    public void setBasketHeaderViewActionListener(BasketHeaderViewListener listener) {
        this.listener = listener;
    }

    /**
     * The logo shows empty for zero items and ready otherwise, but an unavailable basket always
     * shows not ready. For example, 3 items with available false gives basket_not_ready.
     */
    public void updateBasketSummary(int numberOfItems, CharSequence total, boolean available) {

        totalText.setText(total);
        // The count both selects the plural form and fills its format argument, so 1 and 3 can
        // yield different wording.
        String countStr = getResources().getQuantityString(R.plurals.title_basket_items, numberOfItems,
                                                           numberOfItems);
        itemCountText.setText(countStr);

        int logoResource = numberOfItems == 0 ? R.drawable.basket_empty : R.drawable.basket_ready;
        if (!available) {
            logoResource = R.drawable.basket_not_ready;
        }
        logoView.setImageResource(logoResource);
    }

    public void setInfoMessage(String message, String linkText) {
        // The container hides only when both texts are empty, so a link with no message still
        // shows, next to empty message text.
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(linkText)) {
            infoMessageContainer.setVisibility(View.GONE);
        } else {
            infoMessageContainer.setVisibility(View.VISIBLE);
            infoMessageText.setText(message);
            infoMessageLink.setText(linkText);

            // An empty link text hides only the link and leaves the message visible.
            if (TextUtils.isEmpty(linkText)) {
                infoMessageLink.setVisibility(View.GONE);
            } else {
                infoMessageLink.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only take-me-back is offered. The summary shows zero items with the given total, and the
     * info message names the other basket with no link.
     */
    public void setModeOtherBasket(String basketName, CharSequence total) {
        this.checkoutButton.setVisibility(View.GONE);
        this.addItemsButton.setVisibility(View.GONE);
        this.takeMeBackButton.setVisibility(View.VISIBLE);

        basketTear.setVisibility(View.GONE);
        headingContainer.setVisibility(View.GONE);
        separatorEnd.setVisibility(View.GONE);

        updateBasketSummary(0, total, true);

        setInfoMessage(getResources().getString(R.string.label_content_in_other_basket,
                                                basketName),
                null);
    }

    /**
     * The checkout and add-items modes leave the summary and info message as they were.
     */
    public void setModeCheckout() {
        this.checkoutButton.setVisibility(View.VISIBLE);
        this.addItemsButton.setVisibility(View.GONE);
        this.takeMeBackButton.setVisibility(View.GONE);

        basketTear.setVisibility(View.VISIBLE);
        headingContainer.setVisibility(View.VISIBLE);
        separatorEnd.setVisibility(View.VISIBLE);
    }

    public void setModeAddItems() {
        this.checkoutButton.setVisibility(View.GONE);
        this.addItemsButton.setVisibility(View.VISIBLE);
        this.takeMeBackButton.setVisibility(View.GONE);

        basketTear.setVisibility(View.VISIBLE);
        headingContainer.setVisibility(View.VISIBLE);
        separatorEnd.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps add-items visible, hides the tear, heading and separator, zeroes the count and hides
     * the info message.
     */
    public void setModeEmpty(CharSequence total) {
        this.checkoutButton.setVisibility(View.GONE);
        this.addItemsButton.setVisibility(View.VISIBLE);
        this.takeMeBackButton.setVisibility(View.GONE);

        basketTear.setVisibility(View.GONE);
        headingContainer.setVisibility(View.GONE);
        separatorEnd.setVisibility(View.GONE);

        updateBasketSummary(0, total, true);
        setInfoMessage(null, null);
    }

    /**
     * true shows the done label; false shows the change label.
     */
    public void setEditButtonState(boolean editState) {
        if (editState) {
            editButton.setText(getResources().getString(R.string.button_done));
        } else {
            editButton.setText(getResources().getString(R.string.button_change));
        }
    }

    public void setModeSyncing(boolean isSyncing) {

        // The overlay is disabled on every call, whether it is being shown or hidden.
        updatingOverlay.setEnabled(false);

        if (isSyncing) {
            updatingOverlay.setVisibility(View.VISIBLE);
            buttonsContainer.setVisibility(View.GONE);
        } else {
            updatingOverlay.setVisibility(View.GONE);
            buttonsContainer.setVisibility(View.VISIBLE);
        }
    }
}
