package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.renvalio.helpcentre.R;
import com.renvalio.justrecycle.InjectableViewHolder;

public abstract class ChatViewHolder extends InjectableViewHolder {

    private View avatarIcon;
    protected ViewGroup mRootView;

    public ChatViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * INVISIBLE keeps the avatar's space, so messages that anchor to it stay in line.
     */
    public void hideIcon() {
        if (avatarIcon != null) {
            avatarIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Subclasses must call super so mRootView and avatarIcon are set.
     */
    @CallSuper
    @Override
    protected void injectViews(View itemView) {
        mRootView = itemView.findViewById(R.id.chat_container);
        avatarIcon = itemView.findViewById(R.id.iv_avatar_icon);
    }

    /**
     * Styles views in the event of an incoming message.
     *
     * Subclasses override this to apply their own layout/style.
     */
    protected void styleIncomingMessage() {

    }

    /**
     * Styles views in the event of an outgoing message.
     *
     * Subclasses override this to apply their own layout/style.
     */
    protected void styleOutgoingMessage() {

    }

    /**
     * Does nothing unless a subclass returns a container. The container's layout params must be
     * RelativeLayout params, or the cast fails.
     */
    public void setMessageStyle(boolean isOutgoingMessage) {
        if (getInnerContainer() == null) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getInnerContainer().getLayoutParams();
        // Each branch clears the rule set by the other. The params object persists across binds,
        // so a reused holder could otherwise carry both rules.
        if (isOutgoingMessage) {
            styleOutgoingMessage();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // An anchor id of 0 removes the RIGHT_OF rule.
            params.addRule(RelativeLayout.RIGHT_OF, 0);
        } else {
            styleIncomingMessage();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            // With the default getBotIconId of 0, incoming messages get no anchor.
            params.addRule(RelativeLayout.RIGHT_OF, getBotIconId());
        }
        getInnerContainer().setLayoutParams(params);
    }

    /**
     * @return the avatar icon id to set as the anchor point for the message layout
     */
    protected int getBotIconId() {
        return 0;
    }

    /**
     * @return the view to apply alignment to.
     */
    @Nullable
    protected View getInnerContainer() {
        return null;
    }

    protected void setTextAppearance(TextView textView, int textAppearance) {
        TextViewCompat.setTextAppearance(textView, textAppearance);
    }

    public void showIcon() {
        if (avatarIcon != null) {
            avatarIcon.setVisibility(View.VISIBLE);
        }
    }
}
