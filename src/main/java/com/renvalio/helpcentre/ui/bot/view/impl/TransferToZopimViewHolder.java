package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.view.TransferToZopimView;

/**
 * The offer to carry on with a person: its button asks the bot for a human, as the chat's own
 * live-chat button does.
 */
public class TransferToZopimViewHolder extends ChatViewHolder implements TransferToZopimView {

    public TransferToZopimViewHolder(View itemView, BotActionListener actionListener) {
        super(itemView);
        itemView.findViewById(R.id.bt_transfer_to_agent).setOnClickListener(v ->
                actionListener.onButtonClicked(v.getResources().getString(R.string.label_bot_chat_with_human)));
    }
}
