/*
 * Footer bar for a basket screen. It shows the restaurant name and address, an optional collect-at
 * label, and checkout, add-items and take-me-back buttons. Child views are looked up by id once
 * inflation finishes, so the layout must contain all of them and no setter may run before
 * onFinishInflate. Button clicks are routed by view id to the BasketButtonClickListener set
 * through setBasketFooterViewListener, which must be set before any button is clicked.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalio.app.R;

public class BasketFooterView extends LinearLayout {

    private TextView collectAtLabel;
    private TextView detailsView;
    private Button checkoutButton;
    private Button addItemsButton;
    private Button takeMeBackButton;
    private ViewGroup updatingOverlay;
    private ViewGroup buttonsContainer;
    private TextView titleView;

    public BasketFooterView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        collectAtLabel = (TextView) findViewById(R.id.label_collect_at);
        titleView = (TextView) findViewById(R.id.text_restaurant_name);
        detailsView = (TextView) findViewById(R.id.text_restaurant_address);

        checkoutButton = (Button) findViewById(R.id.button_go_to_checkout);
        checkoutButton.setOnClickListener(clickListener);
        addItemsButton = (Button) findViewById(R.id.button_add_items);
        addItemsButton.setOnClickListener(clickListener);
        takeMeBackButton = (Button) findViewById(R.id.button_take_me_back);
        takeMeBackButton.setOnClickListener(clickListener);

        updatingOverlay = (ViewGroup) findViewById(R.id.button_overlay_updating);
        buttonsContainer = (ViewGroup) findViewById(R.id.basket_buttons);
    }

    public void setRestaurantInfo(String name, String line1, String city, String postcode) {
        titleView.setText(name);
        // For line1 a, city b and postcode c, the text is "a, b, c"; a null part appears as the
        // word null.
        detailsView.setText(String.format("%s, %s, %s", line1, city, postcode));
    }

    /**
     * Shows either the updating overlay or the button row, never both.
     */
    public void setModeSyncing(boolean isSyncing) {
        if (isSyncing) {
            updatingOverlay.setVisibility(View.VISIBLE);
            buttonsContainer.setVisibility(View.GONE);
        }
        else {
            updatingOverlay.setVisibility(View.GONE);
            buttonsContainer.setVisibility(View.VISIBLE);
        }
    }
    
    BasketButtonClickListener listener;

    /**
     * Created by a field initializer, which runs during construction, so it exists before
     * onFinishInflate attaches it to the buttons.
     */
    private OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            int buttonId = v.getId();

            if (buttonId == R.id.button_go_to_checkout) {
                listener.onGoToCheckout();
            }
            else if (buttonId == R.id.button_add_items) {
                listener.onAddItems();
            }
            else if (buttonId == R.id.button_take_me_back) {
                listener.onTakeMeBack();
            }
        }
    };

    /**
     * Neither mode shows the take-me-back button; both leave it gone.
     */
    public void showCheckoutMode() {
        this.checkoutButton.setVisibility(View.VISIBLE);
        this.addItemsButton.setVisibility(View.GONE);
        this.takeMeBackButton.setVisibility(View.GONE);
    }

    public void showAddItemsMode() {
        this.checkoutButton.setVisibility(View.GONE);
        this.addItemsButton.setVisibility(View.VISIBLE);
        this.takeMeBackButton.setVisibility(View.GONE);
    }

    public void setBasketFooterViewListener(BasketButtonClickListener listener) {
        this.listener = listener;
    }

    public void setCollectAtVisible(boolean visible) {
        collectAtLabel.setVisibility(visible ? VISIBLE : GONE);
    }
}
