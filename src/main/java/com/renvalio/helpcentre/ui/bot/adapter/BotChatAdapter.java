/*
 * Drives the bot chat list. The source is a List of BotNugget, and each nugget's Type ordinal
 * serves as its view type. That ordinal is also the key for the layout and ViewHolder registered
 * in configureWithDefaultHolderFactories. On each bind the adapter first sets whether the nugget's
 * buttons are enabled, using lastNonEditablePosition, which setLastNonEditableItem moves. It then
 * lets the base RecyclerAdapter bind the row and shows the sender icon only where a group from one
 * sender ends. shouldHaveSmallDecoration applies a similar neighbour test for item spacing.
 */
package com.renvalio.helpcentre.ui.bot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsFlowNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.CarouselNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ReceiptNugget;
import com.renvalio.helpcentre.ui.bot.view.impl.BotTypingIndicatorViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ButtonsViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.CarouselViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ChatViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ComplexImageViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ReceiptViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.TextViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.TransferToZopimViewHolder;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.justrecycle.RecyclerAdapter;
import com.renvalio.media.ImageLoader;

import java.util.List;

public class BotChatAdapter extends RecyclerAdapter<List<BotNugget>, BotNugget> {
    private final ImageLoader imageLoader;
    private final BotActionListener actionListener;
    /**
     * Nuggets at or after this index keep their buttons enabled. It starts at 0, so every nugget
     * is enabled until setLastNonEditableItem moves it.
     */
    private int lastNonEditablePosition = 0;

    public BotChatAdapter(BotActionListener actionListener, ImageLoader imageLoader) {
        this.actionListener = actionListener;
        this.imageLoader = imageLoader;
    }

    /**
     * Returns null instead of throwing when no source list is set, but an index out of range still
     * throws from List.get.
     */
    @Override
    protected BotNugget getItemAtPosition(int position) {

        List<BotNugget> botNuggets = getSource();
        return botNuggets != null ? botNuggets.get(position) : null;
    }

    @Override
    protected int getSourceSize() {
        List<BotNugget> botNuggets = getSource();
        return botNuggets != null ? botNuggets.size() : 0;
    }

    /**
     * The view type is the nugget Type ordinal, the same key used for the holder factories below
     * and for the binders in BotChatBinderRegistrar.
     */
    @Override
    protected int onGetItemViewType(int position) {
        return getSource().get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(InjectableViewHolder holder, int position) {
        // Every holder built by the registered factories is treated as a ChatViewHolder, and the
        // cast throws for any other holder type.
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        // The enable flag is set before super.onBindViewHolder so that the binding done there
        // reads the updated value. For example, with lastNonEditablePosition at 4, positions 0 to
        // 3 are disabled and positions 4 onward are enabled.
        getItemAtPosition(position).setButtonEnabled(position >= lastNonEditablePosition);
        super.onBindViewHolder(holder, position);

        if (isEndOfSenderGroup(position)) {
            chatViewHolder.showIcon();
        } else {
            chatViewHolder.hideIcon();
        }
    }

    /**
     * Freezes the buttons on every item except the current last one. With 6 items it stores 5, so
     * only position 5 and any items added later stay enabled. With an empty source it stores -1,
     * which leaves every position enabled. Rows already on screen change only when they are
     * rebound.
     */
    public void setLastNonEditableItem() {
        lastNonEditablePosition = getSourceSize() - 1;
    }

    /**
     * True when this item is from the bot and the next item is a receipt, a carousel, or from the
     * same sender. The last position always returns false.
     */
    public boolean shouldHaveSmallDecoration(int position) {
        if (position < getSourceSize() - 1) {
            BotNugget botNugget = getItemAtPosition(position);
            BotNugget nextBotNugget = getItemAtPosition(position + 1);

            return botNugget.isFromBot()
                    && (nextBotNugget instanceof ReceiptNugget
                    || nextBotNugget instanceof CarouselNugget
                    || nextBotNugget.getFrom().equals(botNugget.getFrom()));
        }
        return false;
    }

    /**
     * True for the last item in the list. For any other item, it is true when the item is from the
     * bot and the next item is a receipt, carousel, buttons or flow-buttons nugget, or comes from
     * a different sender. A non-bot item that is not last always returns false. For example, a bot
     * text followed by a bot buttons nugget ends its group, so the text shows the icon.
     */
    private boolean isEndOfSenderGroup(int position) {
        if (position < getSourceSize() - 1) {
            BotNugget botNugget = getItemAtPosition(position);
            BotNugget nextBotNugget = getItemAtPosition(position + 1);

            return botNugget.isFromBot()
                    && (nextBotNugget instanceof ReceiptNugget
                    || nextBotNugget instanceof CarouselNugget
                    || nextBotNugget instanceof ButtonsNugget
                    || nextBotNugget instanceof ButtonsFlowNugget
                    || !nextBotNugget.getFrom().equals(botNugget.getFrom()));
        }
        return true;
    }

    /**
     * Registers one factory per nugget Type ordinal and returns this so the call can be chained
     * after the constructor. Each layout is inflated with attachToRoot false, which leaves adding
     * the row to the RecyclerView.
     */
    public BotChatAdapter configureWithDefaultHolderFactories(final LayoutInflater inflater) {
        registerHolderFactory(BotNugget.Type.TEXT.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_text, parent, false);

                return new TextViewHolder(view, actionListener);
            }
        });

        registerHolderFactory(BotNugget.Type.COMPLEX_IMAGE.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_complex_image, parent, false);
                return new ComplexImageViewHolder(view,
                        actionListener,
                        imageLoader);
            }
        });

        registerHolderFactory(BotNugget.Type.RECEIPT.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_receipt, parent, false);

                return new ReceiptViewHolder(view, imageLoader);
            }
        });

        registerHolderFactory(BotNugget.Type.CAROUSSEL.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_caroussel, parent, false);

                return new CarouselViewHolder(view,
                        actionListener,
                        imageLoader);
            }
        });

        // BUTTONS_CAROUSEL and BUTTONS_FLOWLAYOUT both produce a ButtonsViewHolder, and they
        // differ only in the layout inflated.
        registerHolderFactory(BotNugget.Type.BUTTONS_CAROUSEL.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View buttonsVIew = inflater.inflate(R.layout.view_bot_buttons, parent, false);

                return new ButtonsViewHolder(buttonsVIew, actionListener);
            }
        });

        registerHolderFactory(BotNugget.Type.BUTTONS_FLOWLAYOUT.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View buttonsVIew = inflater.inflate(R.layout.view_bot_buttons_flow, parent, false);

                return new ButtonsViewHolder(buttonsVIew, actionListener);
            }
        });

        // The typing indicator holder is built without the action listener or the image loader.
        registerHolderFactory(BotNugget.Type.BOT_TYPING_INDICATOR.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_typing_indicator, parent, false);

                return new BotTypingIndicatorViewHolder(view);
            }
        });

        // The transfer row receives the action listener but not the image loader.
        registerHolderFactory(BotNugget.Type.TRANSFER_TO_ZOPIM.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_transfer_to_zopim, parent, false);
                return new TransferToZopimViewHolder(view, actionListener);
            }
        });

        return this;
    }
}
