/*
 * Holds the typing row and starts a looping fade on its dots as soon as the holder is built.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.bot.view.BotTypingIndicatorView;

/**
 * The "bot is typing" row: its dots fade in and out from the moment the row is made.
 */
public class BotTypingIndicatorViewHolder extends ChatViewHolder implements BotTypingIndicatorView {

    private static final long PULSE_MILLIS = 600;

    private View dots;

    public BotTypingIndicatorViewHolder(View itemView) {
        super(itemView);
        // start reads dots, so it can run only after injectViews has found them.
        start();
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        dots = itemView.findViewById(R.id.tv_typing_dots);
    }

    @Override
    public void start() {
        // Fades from full to 20% opacity over 600 ms and back again, repeating forever, so one
        // full pulse takes 1.2 s.
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.2f);
        pulse.setDuration(PULSE_MILLIS);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        dots.startAnimation(pulse);
    }
}
