/*
 * Shows one past order as a list row: injectViews looks up the child views once, and the setters
 * then fill the name, date, total, logo, status and rating. A click anywhere on the row reports
 * the row's current position to the listener given at construction. Status and rating only become
 * visible through the setters that set VISIBLE, and their hide methods remove them with GONE. A
 * recycled row therefore keeps its last visibility until one of these methods is called again.
 * Several interface methods have empty bodies, so calls to them leave the row unchanged.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.orders.R;
import com.renvalio.orders.ui.orderhistory.OrderHistoryUiListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class OrderItemViewHolder extends InjectableViewHolder implements OrderItemView, View.OnClickListener {

    /**
     * View fields are assigned only in injectViews, not in the constructor, and the setters read
     * them afterwards.
     */
    private LinearLayout container;
    private ImageView logo;
    private TextView restaurantName;
    private TextView date;
    private TextView total;
    private TextView status;
    private RatingBar rating;
    private Picasso picasso;
    private final OrderHistoryUiListener uiListener;

    public OrderItemViewHolder(View itemView, Picasso picasso, OrderHistoryUiListener uiListener) {
        super(itemView);
        this.picasso = picasso;
        this.uiListener = uiListener;
        // The whole row is the click target, and onClick forwards only a position, so the listener
        // has to look up the order itself.
        itemView.setOnClickListener(this);
    }

    @Override
    public void hideRating() {
        rating.setVisibility(View.GONE);
    }

    @Override
    public void hideStatus() {
        status.setVisibility(View.GONE);
    }

    @Override
    protected void injectViews(View v) {
        container = (LinearLayout) v.findViewById(R.id.order_container);
        logo = (ImageView) v.findViewById(R.id.logo);
        restaurantName = (TextView) v.findViewById(R.id.restaurant_name);
        date = (TextView) v.findViewById(R.id.order_date);
        total = (TextView) v.findViewById(R.id.order_total);
        status = (TextView) v.findViewById(R.id.order_status);
        rating = (RatingBar) v.findViewById(R.id.order_avg_rating);

    }

    @Override
    public void onClick(View v) {
        // getLayoutPosition is the position in the list as currently laid out, which can differ
        // from the adapter position while updates are pending.
        uiListener.onOrderClicked(getLayoutPosition());
    }

    public void setActiveMarker(boolean active) {
        // The active row gets the dark selector background and every other row gets the normal
        // one; the adapter calls this only when selection is enabled.
        container.setBackgroundResource(active ? R.drawable.list_item_primary_dark_selector : R.drawable.list_item_primary_selector);
    }

    @Override
    public void setCompletedStatus(Spannable formattedOrderCompleted) {
        status.setText(formattedOrderCompleted);
        status.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDate(String formattedDate) {
        date.setText(formattedDate);
    }

    @Override
    public void setLogo(String logoLink) {
        // A null or empty link loads the bundled default logo instead of a URL.
        RequestCreator creator = logoLink != null && !logoLink.isEmpty() ?
                picasso.load(logoLink) : picasso.load(R.drawable.default_logo);
        // The placeholder and error drawables are the same default logo, so a slow or failed
        // download also shows it; noFade sets the image without Picasso's fade-in.
        creator.noFade().placeholder(R.drawable.default_logo).error(R.drawable.default_logo)
                .into(logo);
    }

    @Override
    public void setName(String name) {
        restaurantName.setText(name);
    }

    @Override
    public void setTotal(int lineItemCount, String orderTotal) {
        // lineItemCount picks the plural form, and the total and then the count are passed as
        // format arguments; for example, 3 items with a total string picks the form for 3 and
        // fills it with those two values.
        String totalMsg = total.getResources().getQuantityString(R.plurals.orders_label_last_order_total, lineItemCount, orderTotal, lineItemCount);
        total.setText(totalMsg);
    }

    @Override
    public void showRating(float starCount) {
        // The star value is set before the bar is made visible, so the bar appears already showing
        // this rating.
        rating.setRating(starCount);
        rating.setVisibility(View.VISIBLE);
    }

    public void setStatus(Spannable status) {
    }

    @Override
    public void setNumItems(int numItems) {
    }

    @Override
    public void setCompletedStatus(String formattedOrderCompleted) {
    }

    @Override
    public void setDineInStatus(String dineIn) {
        // Not supported
    }

    @Override
    public void setSingleLineDate(String formattedLastOrderDate) {
    }

    @Override
    public void showOrderAgainButton() {
        // Not supported
    }

    @Override
    public void hideOrderAgainButton() {
        // Not supported
    }

    @Override
    public void hideHeaderBackground() {
        // Not supported
    }

    @Override
    public void showHeaderBackground() {
        // Not supported
    }

    @Override
    public void showViewOrderButton() {
    }

    @Override
    public void hideViewOrderButton() {
    }

    @Override
    public void showViewOrderLink() {
        // Not supported
    }

    @Override
    public void hideViewOrderLink() {
        // Not supported
    }
}
