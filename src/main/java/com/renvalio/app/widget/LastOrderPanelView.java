/*
 * Panel showing the last order: restaurant name and logo, total with item count, order number,
 * delivery or collection, estimated time and creation date. It also holds buttons to dial the
 * restaurant, dial a number from string resources, or view the menu. Child views are found in
 * onFinishInflate, so bindOrder and setContactInfoVisible must come after inflation. Each dial
 * button opens the dialer; if no app handles it, the button hides and a phone label shows instead.
 * Taps are then reported to an optional listener.
 */
package com.renvalio.app.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalio.app.JEApplication;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.data.OrdersRecord;
import com.renvalio.app.net.ImageViewLoader;
import com.renvalio.app.util.PrettyDateFormatter;

public class LastOrderPanelView extends LinearLayout {

    private TextView restaurantName;
    private TextView totalText;
    private TextView numberText;
    private TextView serviceTypeText;
    private TextView timeText;
    private TextView dateText;
    /**
     * The restaurant dial listener reads the phone from this, so an order must be bound before
     * that button is tapped.
     */
    OrdersRecord lastOrder;
    private RestaurantImageView restaurantLogo;
    private ViewGroup contactInfo;
    private Button viewMenuButton;


    Button callTakeawayButton;
    TextView takeawayPhoneLabel;

    Button callRenvaLioButton;
    TextView renvaLioPhoneLabel;
    private TextView deliveryTimeText;
    private ImageViewLoader imageLoader;
    private TextView orderNumberLabel;

    /**
     * Call callbacks fire after each tap, whether or not the dialer opened.
     */
    public interface LastOrderPanelListener {
        void onCallTakeaway();
        void onCallRenvaLio();
        void onViewMenu();
    }

    LastOrderPanelListener listener;

    public void setLastOrderPanelListener(LastOrderPanelListener listener) {
        this.listener = listener;
    }

    /**
     * A null order sets the panel GONE and leaves earlier field contents in place. Any other order
     * fills the fields and makes the panel visible.
     */
    public void bindOrder(MoneyFormatter formatter, PrettyDateFormatter dateFormatter, OrdersRecord lastOrder) {
        this.lastOrder = lastOrder;
        if (this.lastOrder == null) {
            setVisibility(View.GONE);
        } else {
            populateFields(formatter, dateFormatter);
        }
    }

    private void populateFields(MoneyFormatter formatter, PrettyDateFormatter dateFormatter) {

        setVisibility(View.VISIBLE);

        restaurantName.setText(lastOrder.getRestaurantName());

        // The quantity selects the plural form and is also passed as the second format argument
        // after the formatted total. Example: quantity 3 uses the other form with total and 3.
        String totalString = getResources().getQuantityString(R.plurals.label_last_order_total, (int) lastOrder.getQuantity(), formatter.formatAmount(lastOrder.getTotal()), lastOrder.getQuantity());

        totalText.setText(totalString);

        numberText.setText(getResources().getString(R.string.label_last_order_number, lastOrder.getOrderNumber()));
        serviceTypeText.setText(lastOrder.isDelivery() ? R.string.label_last_order_delivery : R.string.label_last_order_collection);
        timeText.setText(lastOrder.getEstimatedDeliveryTime());
        // The same estimated time is shown in two views.
        deliveryTimeText.setText(lastOrder.getEstimatedDeliveryTime());
        dateText.setText(dateFormatter.format(lastOrder.getCreated()).toUpperCase());

        // A null or empty URL skips the load, so the logo view keeps whatever it last showed.
        if (!TextUtils.isEmpty(lastOrder.getRestaurantLogoUrl())) {
            imageLoader.load(restaurantLogo, lastOrder.getRestaurantLogoUrl());
        }

        // Each bind resets the call UI, undoing any swap a failed dial made: labels hidden,
        // buttons shown.
        takeawayPhoneLabel.setVisibility(View.GONE);
        renvaLioPhoneLabel.setVisibility(View.GONE);

        callRenvaLioButton.setVisibility(View.VISIBLE);
        callTakeawayButton.setVisibility(View.VISIBLE);

        // The restaurant number is set now but only shown after a dial fails.
        takeawayPhoneLabel.setText(lastOrder.getRestaurantPhone());
        orderNumberLabel.setText(lastOrder.getOrderNumber());
    }

    public LastOrderPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the loader stays null.
        if (!isInEditMode()) {
            imageLoader = JEApplication.getInstance(context).getImageViewLoader();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        restaurantLogo = (RestaurantImageView) findViewById(R.id.last_order_header_restaurant_logo);
        restaurantName  = (TextView) findViewById(R.id.last_order_header_restaurant_name);
        totalText = (TextView) findViewById(R.id.last_order_header_total);
        numberText = (TextView) findViewById(R.id.last_order_header_number);
        serviceTypeText = (TextView) findViewById(R.id.last_order_header_service_type);
        timeText = (TextView) findViewById(R.id.last_order_header_time);
        dateText = (TextView) findViewById(R.id.last_order_header_date);

        contactInfo = (ViewGroup) findViewById(R.id.last_order_contact_info);

        viewMenuButton = (Button) findViewById(R.id.button_view_menu);
        viewMenuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be absent, so taps do nothing beyond this check.
                if (listener != null) {
                    listener.onViewMenu();
                }
            }
        });

        callTakeawayButton = (Button) findViewById(R.id.button_call_takeaway);
        callTakeawayButton.setOnClickListener(takeawayClickListener);

        callRenvaLioButton = (Button) findViewById(R.id.button_call_just_eat);
        callRenvaLioButton.setOnClickListener(renvaLioClickListener);

        takeawayPhoneLabel = (TextView) findViewById(R.id.label_takeaway_phone_number);
        renvaLioPhoneLabel = (TextView) findViewById(R.id.label_just_eat_phone_number);

        deliveryTimeText = (TextView) findViewById(R.id.last_order_delivery_time);

        orderNumberLabel = (TextView) findViewById(R.id.label_order_number);
    }

    private View.OnClickListener takeawayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // ACTION_DIAL opens the dialer with the number filled in without placing a call.
                // If no activity handles it, the button gives way to the visible number label.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + lastOrder.getRestaurantPhone()));
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                takeawayPhoneLabel.setVisibility(VISIBLE);
                callTakeawayButton.setVisibility(GONE);
            }
            if (listener != null) {
                listener.onCallTakeaway();
            }
        }
    };

    private View.OnClickListener renvaLioClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // Same dial-or-fallback flow as the restaurant button, using the number from
                // string resources.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getContext().getString(R.string.just_eat_phone_number)));
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                renvaLioPhoneLabel.setVisibility(VISIBLE);
                callRenvaLioButton.setVisibility(GONE);
            }
            if (listener != null) {
                listener.onCallRenvaLio();
            }
        }
    };

    /**
     * Contact info and the view-menu button are always shown opposite each other.
     */
    public void setContactInfoVisible(boolean isVisible) {
        contactInfo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        viewMenuButton.setVisibility(!isVisible ? View.VISIBLE : View.GONE);
    }
}
