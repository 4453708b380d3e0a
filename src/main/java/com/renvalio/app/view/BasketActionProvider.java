/*
 * Supplies the action bar view for the basket: a button showing the item count and formatted total
 * for the current restaurant, with an overlay holding an animated sync icon laid over it. The
 * restaurant id comes from the hosting context, which must implement IRestaurantContext. After
 * construction the provider listens to BasketManager. onBasketSummary updates the button text and
 * count. onSyncStateChanged and onBasketChanged show or hide the overlay through setBasketVisible,
 * and act only when the manager reports the basket as belonging to this restaurant.
 */
package com.renvalio.app.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.common.base.Preconditions;
import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.basket.BasketManager.BasketListener;
import com.renvalio.app.basket.BasketManager.BasketSyncState;
import com.renvalio.app.util.Logger;
import com.renvalio.app.widget.BasketActionButton;

import javax.inject.Inject;

public class BasketActionProvider extends JEActionProvider implements BasketListener {

    private FrameLayout actionView;

    @Inject
    IntentCreator intentCreator;

    @Inject
    BasketManager basketManager;

    @Inject
    MoneyFormatter moneyFormatter;

    long restaurantId;
    Context context;
    private Animation syncAnimation;

    public BasketActionProvider(Context context) {
        super(context);
        Logger.logWarning("QUX I got created!");

        Preconditions.a(context instanceof IRestaurantContext, "Parent is not IRestaurantContext");
        this.restaurantId = ((IRestaurantContext) context).getRestaurantId();

        this.context = context;
        syncAnimation = AnimationUtils.loadAnimation(this.context, R.anim.sync);
        actionView = createActionView();

        basketManager.addListener(this);

        // Applies the manager's current sync state at once, so the overlay matches it before any
        // callback arrives.
        onSyncStateChanged(basketManager.getSyncState());
    }

    private FrameLayout basketContainer;
    private BasketActionButton actionButton;

    /**
     * The button is added first and the overlay second, so the overlay, which fills the same
     * bounds, is drawn above the button.
     */
    private FrameLayout createActionView() {
        FrameLayout actionView = new FrameLayout(this.context);

        actionButton = createActionButton(actionView);

        basketContainer = createBasketContainer(actionView);

        return actionView;
    }

    private FrameLayout createBasketContainer(FrameLayout parent) {
        FrameLayout container = new FrameLayout(context);
        container.setBackgroundResource(R.drawable.btn_basket);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                                                 FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The overlay starts hidden; setBasketVisible is the only place that shows it.
        container.setVisibility(View.GONE);
        parent.addView(container, layoutParams);

        ImageView indicator = new ImageView(context);
        indicator.setImageResource(R.drawable.icon_sync);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                                                  FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams2.gravity = Gravity.CENTER;
        indicator.setAnimation(syncAnimation);
        container.addView(indicator, layoutParams2);
        return container;
    }

    protected BasketActionButton createActionButton(FrameLayout actionView) {
        BasketActionButton actionButton = new BasketActionButton(context);
        actionButton.setHeight(context.getResources().getDimensionPixelSize(
                R.dimen.abs__action_bar_default_height));

        actionButton.setText(R.string.button_basket);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the basket screen for the restaurant id captured at construction.
                context.startActivity(intentCreator.createBasketIntent(context, restaurantId));
            }
        });

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                                                 FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        actionView.addView(actionButton, layoutParams);

        return actionButton;
    }

    public void setBasketVisible(boolean isVisible) {

        if (isVisible) {
            // The animation starts only on the change from GONE to VISIBLE, so repeated calls with
            // true while the overlay is visible do not restart it.
            if (basketContainer.getVisibility() == View.GONE) {
                basketContainer.setVisibility(View.VISIBLE);
                syncAnimation.start();
            }
        }
        else {
            basketContainer.setVisibility(View.GONE);
            // Cancel and reset so the next start begins from the first frame.
            syncAnimation.cancel();
            syncAnimation.reset();
        }
    }

    @Override
    public View onCreateActionView() {

        // Returns the single view built in the constructor; every call gets the same instance.
        return this.actionView;
    }

    @Override
    public void onBasketSummary(long restaurantId, double total, int numberOfItems) {

        if (restaurantId == this.restaurantId) {
            if (numberOfItems > 0) {
                // A negative total leaves the previous text in place while the count is still
                // updated. For example, a total of 12.5 with 3 items shows the formatted amount
                // and a count of 3.
                if (total >= 0) {
                    actionButton.setText(moneyFormatter.formatAmount(total));
                }
                actionButton.setNumberOfItems(numberOfItems);
            } else {
                actionButton.setNumberOfItems(0);
                actionButton.setText(R.string.button_basket);
                setBasketVisible(false);
            }
        } else {
            actionButton.setNumberOfItems(0);
            actionButton.setText(R.string.button_basket);
            setBasketVisible(false);
        }
    }

    @Override
    public void onSyncStateChanged(BasketSyncState syncState) {

        if (basketManager.isBasketForRestaurant(this.restaurantId)) {
            // IDLE hides the overlay and any other state shows it; states are ignored when the
            // basket belongs to another restaurant.
            if (syncState == BasketSyncState.IDLE) {
                setBasketVisible(false);
            } else {
                setBasketVisible(true);
            }
        }
    }

    @Override
    public void onBasketChanged() {
        if (basketManager.isBasketForRestaurant(this.restaurantId)) {
            setBasketVisible(true);
        }
    }
}
