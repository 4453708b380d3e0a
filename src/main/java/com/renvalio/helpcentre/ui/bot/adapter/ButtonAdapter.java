/*
 * Shows a bot message's attachments as cards in a RecyclerView. It picks the layout and holder for
 * each attachment from the AttachmentType parsed from its content type string. Every bind passes
 * the attachment content together with the shared areButtonsEnabled flag. The card holders receive
 * this adapter as their BotButtonListener, and when one of them calls onDisableRow, the flag turns
 * off and every row is rebound.
 */
package com.renvalio.helpcentre.ui.bot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.Attachment;
import com.renvalio.helpcentre.model.bot.AttachmentType;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.listener.BotButtonListener;
import com.renvalio.helpcentre.ui.bot.view.impl.AbstractCardViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ButtonsViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.CardEmptyOrderViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.CardOrderViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.CardPhoneCallViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.CardThumbnailViewHolder;
import com.renvalio.media.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ButtonAdapter extends RecyclerView.Adapter<AbstractCardViewHolder> implements BotButtonListener {
    private final BotActionListener actionListener;
    private final ImageLoader imageLoader;
    /**
     * The list is owned by this adapter. addItems and clear change it without notifying, so the
     * caller has to trigger a refresh.
     */
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * Starts false and applies to every row at its next bind. setAreButtonsEnabled changes it
     * without a refresh.
     */
    private boolean areButtonsEnabled;

    public ButtonAdapter(BotActionListener actionListener, ImageLoader imageLoader) {
        this.actionListener = actionListener;
        this.imageLoader = imageLoader;
    }

    public void addItems(List<Attachment> attachmentList) {
        attachments.addAll(attachmentList);
    }

    public void clear() {
        attachments.clear();
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    @Override
    public int getItemViewType(int position) {
        Attachment attachment = attachments.get(position);
        // The ordinal of the parsed type serves as the view type and is matched against
        // AttachmentType ordinals in onCreateViewHolder.
        return AttachmentType.Companion.getTypeFromString(attachment.getContentType()).ordinal();
    }

    public void setAreButtonsEnabled(boolean areButtonsEnabled) {
        this.areButtonsEnabled = areButtonsEnabled;
    }

    @Override
    public void onBindViewHolder(AbstractCardViewHolder holder, int position) {
        holder.bindData(attachments.get(position).getContent(), areButtonsEnabled);
    }

    /**
     * Any type not matched below falls through to the thumbnail card. The CARD_LINK holder does
     * not receive this adapter as a listener, so it cannot disable the rows.
     */
    @Override
    public AbstractCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AttachmentType.CARD_EMPTY_ORDER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bot_card_empty_order, null);
            return new CardEmptyOrderViewHolder(view, actionListener, this);
        } else if (viewType == AttachmentType.CARD_ORDER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bot_card_order, null);
            return new CardOrderViewHolder(view, actionListener, this, imageLoader);
        } else if (viewType == AttachmentType.CARD_PHONE_CALL.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bot_card_phone_call, null);
            return new CardPhoneCallViewHolder(view, actionListener, this);
        } else if (viewType == AttachmentType.CARD_LINK.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bot_buttons, null);
            return new ButtonsViewHolder(view, actionListener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bot_card_thumbnail, null);
            return new CardThumbnailViewHolder(view, actionListener, this);
        }
    }

    /**
     * Called back by a card holder. It disables the buttons on all rows, not only the row that was
     * tapped, and notifyDataSetChanged rebinds them with the new flag.
     */
    @Override
    public void onDisableRow() {
        areButtonsEnabled = false;
        notifyDataSetChanged();
    }
}
