/*
 * Binds one restaurant row: text, rating, offer and sponsored labels, a basket indicator, and
 * status flags it forwards to the RestaurantImageView. Child views are bound in onFinishInflate,
 * so setters need inflation to have finished. It also acts as a Checkable list row: the embedded
 * checkbox pushes its state up to the enclosing ListView. State coming back through setChecked
 * updates both the drawable state and the checkbox without re-triggering the listener. Offline
 * mode hides several fields and remembers the cuisine text and offer visibility so they can be
 * restored.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvalio.app.JEApplication;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.net.ImageViewLoader;

/**
 * A view which presents core restaurant information. The following information
 * is displayed:
 * <ul>
 * <li>Restaurant name</li>
 * <li>Cuisine types</li>
 * <li>Post code</li>
 * <li>Rating</li>
 * <li>Number of ratings</li>
 * <li>Sponsored</li>
 * <li>% offer</li>
 * <li>current basket</li>
 * <li>Selection checkbox</li>
 * <li>Drive distance</li>
 * </ul>
 */
public class RestaurantInfoView extends RelativeLayout implements Checkable {

    /**
     * Extra drawable state merged in while checked, so selectors can style checked rows.
     */
    private static final int[] STATE_CHECKED = {
        android.R.attr.state_checked
    };

    private ImageViewLoader imageLoader;

    private RestaurantImageView imageView;

    private TextView nameView;

    private TextView cuisineView;

    private TextView postCodeView;

    private RatingBar ratingBar;

    private TextView numRatingsView;

    private TextView sponsoredView;

    private OfferBadgeImageView offerBadgeView;

    private BasketIndicatorView basketIndicatorView;

    private CheckBox checkBox;

    /**
     * Kept so setOffline(false) can restore the cuisine text that the offline label replaced.
     */
    private CharSequence cuisines;

    /**
     * Kept so setOffline(false) shows the offer badge only if the last setOffer asked for it.
     */
    private boolean offerVisible;

    /**
     * Lets hideBasket restore the sponsored label that setBasket hid.
     */
    private boolean sponsored;

    private boolean checked;

    public RestaurantInfoView(Context context) {
        this(context, null);
    }

    public RestaurantInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestaurantInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The loader is only fetched outside the layout editor, so it stays null there.
        if (!isInEditMode()) {
            imageLoader = JEApplication.getInstance(context).getImageViewLoader();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        nameView = (TextView) findViewById(R.id.name);
        cuisineView = (TextView) findViewById(R.id.cuisine);
        postCodeView = (TextView) findViewById(R.id.postcode);
        ratingBar = (RatingBar) findViewById(R.id.rating);
        imageView = (RestaurantImageView) findViewById(R.id.image);
        sponsoredView = (TextView) findViewById(R.id.sponsored);
        offerBadgeView = (OfferBadgeImageView) findViewById(R.id.offer);
        numRatingsView = (TextView) findViewById(R.id.num_ratings);
        basketIndicatorView = (BasketIndicatorView) findViewById(R.id.basket_indicator);
        checkBox = ((CheckBox) findViewById(R.id.checkbox));
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    public void setRestaurantName(CharSequence name) {
        nameView.setText(name);
    }

    public void setCuisines(CharSequence cuisines) {
        this.cuisines = cuisines;
        cuisineView.setText(cuisines);
    }

    public void setPostCode(CharSequence postCode) {
        postCodeView.setText(postCode);
    }

    public void setRestaurantRating(float rating) {
        ratingBar.setRating(rating);
    }

    /**
     * For example, 12 reviews shows as "(12)".
     */
    public void setNumRatings(int reviews) {
        numRatingsView.setText("(" + reviews + ")");
    }

    /**
     * An empty or null url starts no load and leaves whatever the image view already shows.
     */
    public void setRestaurantImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            imageLoader.load(imageView, url);
        }
    }

    /**
     * Writes into the post code view, replacing any post code text. The distance is passed as the
     * format argument of the string resource.
     */
    public void setDriveDistance(double distance) {
        postCodeView.setText(getContext()
                .getString(R.string.label_drive_distance, distance));
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
        this.sponsoredView.setVisibility(sponsored ? VISIBLE : GONE);
    }

    /**
     * The percent text is set even when the badge is hidden, so 15 becomes "15%" either way.
     */
    public void setOffer(boolean visible, long offerPercent) {
        this.offerVisible = visible;
        this.offerBadgeView.setVisibility(visible ? VISIBLE : GONE);
        this.offerBadgeView.setText(offerPercent + "%");
    }

    /**
     * The image view takes a closed flag, so open is inverted here.
     */
    public void setClosedMessage(boolean open, String openingTimeMessage) {
        this.imageView.setClosed(!open, openingTimeMessage);
    }

    public void setNew(boolean isNew) {
        imageView.setNew(isNew);
    }

    /**
     * The basket indicator takes the sponsored label's place; hideBasket reverses this.
     */
    public void setBasket(int numOfItems, double totalAmount, MoneyFormatter formatter) {
        sponsoredView.setVisibility(GONE);
        basketIndicatorView.setVisibility(VISIBLE);
        basketIndicatorView.setNumberOfItems(numOfItems);
        basketIndicatorView.setText(formatter.formatAmount(totalAmount));
    }

    public void hideBasket() {
        if (sponsored) {
            sponsoredView.setVisibility(VISIBLE);
        }
        basketIndicatorView.setVisibility(GONE);
    }

    /**
     * close alone marks collection only, and open alone marks delivery only. Both true clears both
     * flags, and both false changes nothing.
     */
    public void setServiceType(boolean open, boolean close) {
        if (close && !open) {
            this.imageView.setCollectionOnly(true);
        } else if (open && !close) {
            this.imageView.setDeliveryOnly(true);
        } else if (open && close) {
            this.imageView.setDeliveryOnly(false);
            this.imageView.setCollectionOnly(false);
        }
    }

    /**
     * Going offline also clears the closed, collection, delivery and new flags on the image view.
     * They stay cleared when going back online.
     */
    public void setOffline(boolean offline) {
        imageView.setBacksoon(offline);
        if (offline) {
            ratingBar.setVisibility(GONE);
            numRatingsView.setVisibility(GONE);
            postCodeView.setVisibility(GONE);
            offerBadgeView.setVisibility(GONE);
            cuisineView.setText(R.string.label_currently_offline);
        } else {
            ratingBar.setVisibility(VISIBLE);
            postCodeView.setVisibility(VISIBLE);
            offerBadgeView.setVisibility(offerVisible ? VISIBLE : GONE);
            numRatingsView.setVisibility(VISIBLE);
            cuisineView.setText(cuisines);
        }
    }

    /*
     * Checkable
     */

    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setItemChecked(isChecked);
        }
    };

    /**
     * Finds the nearest ListView ancestor and sets this row's position as checked there. With no
     * ListView above it nothing happens, so the checkbox can change without the row's own checked
     * state following.
     */
    final void setItemChecked(boolean checked) {
        ListView parent = null;
        ViewParent parentCandidate = getParent();
        // Walk up the hierarchy to the enclosing list
        while (parentCandidate != null && !(parentCandidate instanceof ListView)) {
            parentCandidate = parentCandidate.getParent();
        }
        if (parentCandidate != null) {
            parent = (ListView) parentCandidate;
            int position = parent.getPositionForView(this);
            parent.setItemChecked(position, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change refreshes the drawable state, but the checkbox is synced on every
        // call.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }

        // The listener is detached while the checkbox is synced, so the change does not call back
        // into setItemChecked and loop through the list.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so state_checked can be merged in.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, STATE_CHECKED);
        }
        return drawableState;
    }

    public void setRatingVisible(boolean visible) {
        ratingBar.setVisibility(visible ? VISIBLE : GONE);
        numRatingsView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCheckboxVisible(boolean visible) {
        checkBox.setVisibility(visible ? VISIBLE : GONE);
    }
}
