package com.renvalio.helpcentre.ui.bot.nuggets;

/**
 * The "bot is typing" row shown while an answer is awaited.
 */
public class BotTypingIndicatorNugget extends BotNugget {

    public BotTypingIndicatorNugget() {
        super(Type.BOT_TYPING_INDICATOR, BOT_HANDLE_SUFFIX);
    }
}
