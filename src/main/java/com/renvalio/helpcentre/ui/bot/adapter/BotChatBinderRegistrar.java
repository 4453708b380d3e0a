/*
 * Maps nugget Type ordinals to the binders that fill bot chat rows. These are the same keys
 * BotChatAdapter uses for its holder factories. The binders are supplied at construction and
 * registered only when registerBindings runs.
 */
package com.renvalio.helpcentre.ui.bot.adapter;

import com.renvalio.helpcentre.ui.bot.binder.ButtonsBinder;
import com.renvalio.helpcentre.ui.bot.binder.CarouselBinder;
import com.renvalio.helpcentre.ui.bot.binder.ComplexImageBinder;
import com.renvalio.helpcentre.ui.bot.binder.ReceiptBinder;
import com.renvalio.helpcentre.ui.bot.binder.TextBinder;
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;
import com.renvalio.justrecycle.RecyclerAdapter;

public class BotChatBinderRegistrar extends RecyclerAdapter.BinderRegistrar {
    private final TextBinder textBinder;
    private final ReceiptBinder receiptBinder;
    private final CarouselBinder carouselBinder;
    private final ComplexImageBinder complexImageBinder;
    private final ButtonsBinder buttonsBinder;

    public BotChatBinderRegistrar(TextBinder textBinder,
                                  ReceiptBinder receiptBinder,
                                  CarouselBinder carouselBinder,
                                  ComplexImageBinder complexImageBinder,
                                  ButtonsBinder buttonsBinder) {
        this.textBinder = textBinder;
        this.receiptBinder = receiptBinder;
        this.carouselBinder = carouselBinder;
        this.complexImageBinder = complexImageBinder;
        this.buttonsBinder = buttonsBinder;
    }

    /**
     * Six types get a binder here, and BOT_TYPING_INDICATOR and TRANSFER_TO_ZOPIM get none. The
     * single buttonsBinder instance is registered under both button types.
     */
    @Override
    public void registerBindings() {
        registerBinder(BotNugget.Type.TEXT.ordinal(), textBinder);
        registerBinder(BotNugget.Type.RECEIPT.ordinal(), receiptBinder);
        registerBinder(BotNugget.Type.CAROUSSEL.ordinal(), carouselBinder);
        registerBinder(BotNugget.Type.COMPLEX_IMAGE.ordinal(), complexImageBinder);
        registerBinder(BotNugget.Type.BUTTONS_CAROUSEL.ordinal(), buttonsBinder);
        registerBinder(BotNugget.Type.BUTTONS_FLOWLAYOUT.ordinal(), buttonsBinder);
    }
}
