/*
 * Binds an order summary row: restaurant logo and name, order number, status, status description
 * and date. Each setter makes its view visible before writing, and the hide methods set views to
 * GONE, so the caller decides field by field what shows. The date can also switch between a large
 * and a small text size. Resources are read once from the item view in the constructor.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpView;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.media.ImageLoader;

public class PersonalisedHelpViewHolder extends InjectableViewHolder implements PersonalisedHelpView {

	private final ImageLoader imageLoader;
	private final Resources resources;
	private ImageView restaurantLogo;
	private TextView restaurantName;
	private TextView orderNumber;
	private TextView orderStatus;
	private TextView orderDate;
	private TextView orderStatusDescription;

	public PersonalisedHelpViewHolder(View itemView, ImageLoader imageLoader) {
		super(itemView);
		this.resources = itemView.getResources();
		this.imageLoader = imageLoader;
	}

	@Override
	protected void injectViews(View view) {
		restaurantLogo = view.findViewById(R.id.tv_order_restaurant_logo);
		restaurantName = view.findViewById(R.id.tv_order_restaurant_name);
		orderNumber = view.findViewById(R.id.tv_order_number);
		orderStatus = view.findViewById(R.id.tv_order_status);
		orderDate = view.findViewById(R.id.tv_order_date);
		orderStatusDescription = view.findViewById(R.id.tv_order_status_description);
	}

	public void setOrderStatus(String status) {
		orderStatus.setVisibility(View.VISIBLE);
		orderStatus.setText(status);
	}

	@Override
	public void setOrderStatusDescription(String description) {
		orderStatusDescription.setVisibility(View.VISIBLE);
		orderStatusDescription.setText(description);
	}

	public void setRestaurantName(@NonNull String restaurantName) {
		this.restaurantName.setVisibility(View.VISIBLE);
		this.restaurantName.setText(restaurantName);
	}

	@Override
	public void setOrderNumberView(@NonNull String orderNumber) {
		this.orderNumber.setVisibility(View.VISIBLE);
		// Formats the number into the title_receipt_order_number string resource rather than
		// showing it raw.
		this.orderNumber.setText(resources.getString(R.string.title_receipt_order_number, orderNumber));
	}

	public void setOrderDateView(@NonNull String text) {
		orderDate.setVisibility(View.VISIBLE);
		orderDate.setText(text);
	}

	public void setBigDateView() {
		// getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
		// scaling it a second time.
		orderDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				resources.getDimension(R.dimen.text_size_20));
	}

	public void setSmallDateView() {
		orderDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				resources.getDimension(R.dimen.text_size_16));
	}


	public void setRestaurantIcon(String url) {
		// Passes default_logo in both drawable slots; the result callback ignores its argument and
		// returns null.
		imageLoader.loadFromUrl(restaurantLogo, url, R.drawable.default_logo, R.drawable.default_logo, success -> null);
	}

	public void hideOrderDate() {
		orderDate.setVisibility(View.GONE);
	}

	public void hideOrderStatus() {
		orderStatus.setVisibility(View.GONE);
	}

	public void hideOrderStatusDescription() {
		orderStatusDescription.setVisibility(View.GONE);
	}
}
