/*
 * Binds an order summary card: restaurant icon and name, date, price, and a status whose text
 * colour depends on the status value. Views are looked up once in the constructor and refilled on
 * every bind. Only the first attachment button is shown; a tap dispatches its type and value to
 * the action listener, then asks the button listener to disable the row. With no buttons the
 * action button is removed from the layout.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.listener.BotButtonListener;
import com.renvalio.media.ImageLoader;

public class CardOrderViewHolder extends AbstractCardViewHolder {

    private ImageView restaurantIcon;
    private TextView restaurantName;
    private TextView orderDate;
    private TextView orderPrice;
    private TextView orderStatus;
    private Button actionButton;
    private final BotActionListener actionListener;
    private final BotButtonListener buttonListener;
    private final ImageLoader imageLoader;

    public CardOrderViewHolder(View itemView,
                               BotActionListener actionListener,
                               BotButtonListener buttonListener,
                               ImageLoader imageLoader) {
        super(itemView);
        restaurantIcon = itemView.findViewById(R.id.iv_restaurant_icon);
        restaurantName = itemView.findViewById(R.id.tv_order_restaurant_name);
        orderDate = itemView.findViewById(R.id.tv_order_date);
        orderPrice = itemView.findViewById(R.id.tv_order_price);
        orderStatus = itemView.findViewById(R.id.tv_order_status);
        actionButton = itemView.findViewById(R.id.tv_thumbnail_action_button);
        this.actionListener = actionListener;
        this.buttonListener = buttonListener;
        this.imageLoader = imageLoader;
    }

    @Override
    public void bindData(AttachmentContent attachmentContent, boolean isActive) {
        // Passes default_logo in both drawable slots; the result callback ignores its argument and
        // returns null.
        imageLoader.loadFromUrl(restaurantIcon, attachmentContent.getIcon(),
                R.drawable.default_logo, R.drawable.default_logo, loaded -> null);
        restaurantName.setText(attachmentContent.getRestaurant());
        orderDate.setText(attachmentContent.getDatePlaced());
        orderPrice.setText(attachmentContent.getPrice());
        orderStatus.setText(attachmentContent.getStatus());
        // getColorForStatus gives a colour resource id, which the status view's context resolves
        // into the actual colour.
        orderStatus.setTextColor(ContextCompat.getColor(orderStatus.getContext(),
                AttachmentContent.Companion.getColorForStatus(attachmentContent.getStatus())));
        if (attachmentContent.getButtons() != null
                && !attachmentContent.getButtons().isEmpty()) {
            // Any buttons after the first are ignored.
            final AttachmentButton button = attachmentContent.getButtons().get(0);
            actionButton.setText(button.getTitle());
            // A disabled button delivers no clicks, so an inactive row's action cannot be
            // dispatched again.
            actionButton.setEnabled(isActive);
            // The listener is replaced on each bind so that a recycled holder acts on this card's
            // button, not on a previous one.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttachmentButton.Companion.dispatchAction(
                            actionListener, button.getType(), button.getValue());
                    buttonListener.onDisableRow();
                }
            });
            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.GONE);
        }
    }
}
