/*
 * Renders an order receipt as one chat row: header, order number and icon, one inflated row per
 * item, then money totals. Prices arrive as strings and pass through the injected MoneyFormatter
 * before display. Item rows accumulate in their container until clearAll, and the discount and
 * delivery rows keep whatever visibility the last set or hide call left, so a recycled holder
 * needs these calls on every bind.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.di.HelpCentreComponent;
import com.renvalio.helpcentre.model.bot.ReceiptItem;
import com.renvalio.helpcentre.ui.bot.view.ReceiptView;
import com.renvalio.media.ImageLoader;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.formatting.Strings;

import java.util.Locale;

import javax.inject.Inject;

public class ReceiptViewHolder extends ChatViewHolder implements ReceiptView {

    private View receiptContainer;
    private TextView headerText;
    private TextView titleText;
    private LinearLayout itemsContainer;
    private TextView totalText;
    private TextView subtotalText;
    private TextView discountText;
    private View discountContainer;
    private TextView deliveryChargeText;
    private View deliveryChargeContainer;
    private ImageView icon;

    /**
     * Left non-private so the injector in this package can assign it; the constructor fills it,
     * before any setter can use it.
     */
    @Inject
    MoneyFormatter mMoneyFormatter;
    private final ImageLoader imageLoader;

    public ReceiptViewHolder(View itemView, ImageLoader imageLoader) {
        super(itemView);
        HelpCentreComponent.Companion.component().inject(this);
        this.imageLoader = imageLoader;
    }

    /**
     * Builds "<quantity>x <title>" with only the quantity bold and black; for quantity "2" and
     * title "Pizza" the text is "2x Pizza" and the spans cover index 0 to 1, leaving the x
     * unstyled. quantity must not be null, since its length bounds the spans.
     */
    private SpannableStringBuilder buildItemText(String quantity, String title) {
        title = Strings.addDoubleTabToReturnLine(title);
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(String.format(Locale.UK, "%sx %s", quantity, title));
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the quantity take on the style,
        // but not text inserted before it.
        spannableStringBuilder.setSpan(
                new StyleSpan(Typeface.BOLD), 0, quantity.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(Color.BLACK), 0, quantity.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    private String getString(@StringRes int resId, String... formatArgs) {
        // The String varargs array is passed on as the format arguments of the resource string.
        return receiptContainer.getResources().getString(resId, formatArgs);
    }

    @Override
    public void addItem(ReceiptItem receiptItem) {
        // Inflating with the container as parent but not attached gives the row the container's
        // layout params; addView below attaches it.
        View itemView = LayoutInflater.from(itemsContainer.getContext()).inflate(
                R.layout.view_receipt_item, itemsContainer, false);
        TextView titleText = itemView.findViewById(R.id.tv_item_title);
        titleText.setText(buildItemText(receiptItem.getQuantity(), receiptItem.getTitle()));
        // Without a price, the price view keeps whatever text the item layout gives it.
        if (receiptItem.getPrice() != null) {
            TextView priceText = itemView.findViewById(R.id.tv_item_price);
            priceText.setText(mMoneyFormatter.formatMoney(receiptItem.getPrice()));
        }
        itemsContainer.addView(itemView);
    }

    @Override
    public void clearAll() {
        itemsContainer.removeAllViews();
    }

    @Override
    public void hideDeliveryCharge() {
        deliveryChargeContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideDiscount() {
        discountContainer.setVisibility(View.GONE);
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        receiptContainer = itemView.findViewById(R.id.receipt_container);
        headerText = itemView.findViewById(R.id.tv_receipt_header);
        titleText = itemView.findViewById(R.id.tv_receipt_title);
        icon = itemView.findViewById(R.id.iv_receipt_icon);
        itemsContainer = itemView.findViewById(R.id.receipt_items_container);
        totalText = itemView.findViewById(R.id.tv_receipt_total);
        subtotalText = itemView.findViewById(R.id.tv_receipt_subtotal);
        discountText = itemView.findViewById(R.id.tv_receipt_discount);
        discountContainer = itemView.findViewById(R.id.ll_receipt_discount);
        deliveryChargeText = itemView.findViewById(R.id.tv_receipt_delivery_fee);
        deliveryChargeContainer = itemView.findViewById(R.id.ll_receipt_delivery_fee);
    }

    @Override
    public void setDeliveryCharge(String price) {
        deliveryChargeText.setText(mMoneyFormatter.formatMoney(price));
        deliveryChargeContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDiscount(String price) {
        // The formatted amount gets a leading minus, so a formatted value X is shown as -X.
        discountText.setText(String.format("-%s", mMoneyFormatter.formatMoney(price)));
        discountContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setIcon(String url) {
        imageLoader.loadFromUrl(
                icon, url, R.drawable.default_logo, R.drawable.default_logo, loaded -> null);
    }

    @Override
    public void setOrderNumber(String orderNumber) {
        // String.valueOf turns a null order number into the text "null" instead of throwing.
        titleText.setText(getString(R.string.title_receipt_order_number, String.valueOf(orderNumber)));
    }

    @Override
    public void setSubtotal(String price) {
        subtotalText.setText(mMoneyFormatter.formatMoney(price));
    }

    @Override
    public void setTitle(String title) {
        headerText.setText(title);
    }

    @Override
    public void setTotal(String price) {
        // TextUtils.isEmpty covers both null and "", so either one hides the total; the other
        // price setters format without this check.
        if (TextUtils.isEmpty(price)) {
            totalText.setVisibility(View.GONE);
        } else {
            totalText.setVisibility(View.VISIBLE);
            totalText.setText(mMoneyFormatter.formatMoney(price));
        }
    }
}
