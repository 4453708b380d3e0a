/*
 * Displays one order in the glaze-style history list and reports taps back to the list's listener.
 * injectViews looks up the child views once, and a binder then drives the OrderItemView setters,
 * which change the visibility, text and gravity of those views. Tapping the row or the view-order
 * button reports onOrderClicked, and tapping order-again reports onOrderAgainClicked, each with
 * the holder's current layout position. Several setters share views, so the order of calls decides
 * the final state, for example the date gravity and which date field holds text.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.orders.R;
import com.renvalio.orders.ui.orderhistory.OrderHistoryUiListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * RecyclerView ViewHolder for an order in the glaze order history list.
 */
public class OrderGlazeItemViewHolder extends InjectableViewHolder implements OrderItemView, View.OnClickListener {

    private final OrderHistoryUiListener uiListener;
    private ConstraintLayout orderContainer;
    private ImageView logo;
    private TextView restaurantName;
    private TextView orderDate;
    private TextView singleOrderDate;
    private TextView orderTotal;
    private TextView numItems;
    private TextView orderStatus;
    private TextView completedStatus;
    private RatingBar ratingBar;
    private TextView youLabel;
    private TextView viewMenuLink;
    private TextView viewOrderButton;
    private TextView orderAgainButton;
    private Picasso picasso;
    private View separator;
    private View headerBackground;

    /**
     * The button listeners are attached right after super(itemView), and those buttons are
     * assigned only in injectViews, so that lookup must already have run when super returns.
     */
    public OrderGlazeItemViewHolder(View itemView, Picasso picasso, final OrderHistoryUiListener uiListener) {
        super(itemView);
        this.picasso = picasso;
        this.uiListener = uiListener;

        itemView.setOnClickListener(this);
        orderAgainButton.setOnClickListener(v -> notifyOrderAgain(uiListener, v));
        viewOrderButton.setOnClickListener(v -> notifyOrderClicked(v));
    }

    /**
     * Reads getLayoutPosition at tap time, so the listener receives the row's position in the
     * latest layout rather than the one it had when bound.
     */
    private void notifyOrderAgain(final OrderHistoryUiListener listener, final View v) {
        listener.onOrderAgainClicked(getLayoutPosition());
    }

    private void notifyOrderClicked(View v) {
        uiListener.onOrderClicked(getLayoutPosition());
    }

    @Override
    public void hideHeaderBackground() {
        headerBackground.setVisibility(View.GONE);
    }

    @Override
    public void hideOrderAgainButton() {
        orderAgainButton.setVisibility(View.GONE);
    }

    @Override
    public void hideRating() {
        ratingBar.setVisibility(View.GONE);
        youLabel.setVisibility(View.GONE);
    }

    @Override
    public void hideStatus() {
        orderStatus.setVisibility(View.GONE);
    }

    @Override
    public void hideViewOrderButton() {
        viewOrderButton.setVisibility(View.GONE);
    }

    @Override
    public void hideViewOrderLink() {
        viewMenuLink.setVisibility(View.GONE);
    }

    @Override
    protected void injectViews(final View view) {
        orderContainer = view.findViewById(R.id.order_container);
        logo = view.findViewById(R.id.logo);
        restaurantName = view.findViewById(R.id.restaurant_name);
        orderDate = view.findViewById(R.id.order_date);
        singleOrderDate = view.findViewById(R.id.single_order_date);
        orderTotal = view.findViewById(R.id.order_total);
        numItems = view.findViewById(R.id.num_items);
        completedStatus = view.findViewById(R.id.completed_status);
        orderStatus = view.findViewById(R.id.order_status);
        ratingBar = view.findViewById(R.id.order_avg_rating);
        youLabel = view.findViewById(R.id.you_label);
        viewMenuLink = view.findViewById(R.id.view_menu_link);
        viewOrderButton = view.findViewById(R.id.view_order_button);
        orderAgainButton = view.findViewById(R.id.order_again_button);
        separator = view.findViewById(R.id.separator);
        headerBackground = view.findViewById(R.id.header_background);
    }

    /**
     * Tapping anywhere on the row reports the same onOrderClicked event as the view-order button.
     */
    @Override
    public void onClick(final View v) {
        uiListener.onOrderClicked(getLayoutPosition());
    }

    /**
     * Switches the container background between two selector drawables; true selects the dark one
     * and false the normal one.
     */
    public void setActiveMarker(boolean isActive) {
        this.orderContainer.setBackgroundResource(isActive ? R.drawable.orders_glaze_list_item_primary_dark_selector : R.drawable.orders_glaze_list_item_primary_selector);
    }

    /**
     * Spannable overload: puts the status into orderStatus, hides completedStatus and its
     * separator, and centers orderDate. A later setDate resets the gravity to START.
     */
    @Override
    public void setCompletedStatus(final Spannable completedStatus) {
        orderStatus.setText(completedStatus);
        orderStatus.setVisibility(View.VISIBLE);
        this.completedStatus.setVisibility(View.GONE);
        separator.setVisibility(View.GONE);
        orderDate.setGravity(Gravity.CENTER);
    }

    /**
     * Fills the two-line date field and clears singleOrderDate; setSingleLineDate does the
     * reverse, so whichever is called last decides which field shows text.
     */
    @Override
    public void setDate(final String date) {
        orderDate.setText(date);
        singleOrderDate.setText("");
        orderDate.setGravity(Gravity.START);
    }

    /**
     * Shows the dine-in text in completedStatus along with the separator, and leaves orderStatus
     * as it was.
     */
    @Override
    public void setDineInStatus(final String status) {
        separator.setVisibility(View.VISIBLE);
        completedStatus.setText(status);
        completedStatus.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty url loads the default_logo drawable instead. The same drawable serves as
     * placeholder and error image, and noFade skips Picasso's fade-in.
     */
    @Override
    public void setLogo(final String url) {
        RequestCreator creator = url != null && !url.isEmpty() ? picasso.load(url) : picasso.load(R.drawable.default_logo);
        creator
                .noFade()
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .into(logo);
    }

    @Override
    public void setName(final String name) {
        restaurantName.setText(name);
    }

    /**
     * numItems both selects the plural form and fills the format argument: in a locale with one
     * and other forms, 1 picks the one entry and 3 picks the other entry with 3 inserted.
     */
    @Override
    public void setNumItems(final int numItems) {
        String quantityString = orderTotal.getResources().getQuantityString(R.plurals.orders_label_num_items, numItems, numItems);
        this.numItems.setText(quantityString);
    }

    @Override
    public void setSingleLineDate(final String date) {
        orderDate.setText("");
        singleOrderDate.setText(date);
    }

    /**
     * Shows the text in orderStatus without touching completedStatus, the separator or the date
     * gravity.
     */
    public void setStatus(Spannable status) {
        orderStatus.setText(status);
        orderStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the formatted total into orderTotal; the item count on the row comes from
     * setNumItems.
     */
    @Override
    public void setTotal(final int items, final String total) {
        orderTotal.setText(total);
    }

    @Override
    public void showHeaderBackground() {
        headerBackground.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderAgainButton() {
        orderAgainButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the rating bar together with the you label, and hideRating hides both, so the two
     * always change together.
     */
    @Override
    public void showRating(final float rating) {
        ratingBar.setRating(rating);
        ratingBar.setVisibility(View.VISIBLE);
        youLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showViewOrderButton() {
        viewOrderButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showViewOrderLink() {
        viewMenuLink.setVisibility(View.VISIBLE);
    }

    /**
     * String overload: unlike the Spannable one, it writes to completedStatus and shows the
     * separator, leaving orderStatus and the date gravity unchanged.
     */
    @Override
    public void setCompletedStatus(String completedStatus) {
        this.completedStatus.setText(completedStatus);
        this.completedStatus.setVisibility(View.VISIBLE);
        separator.setVisibility(View.VISIBLE);
    }
}
