/*
 * Extends the AppCompat autocomplete field with a start icon (search or up arrow) and an end icon
 * (mic or close), and sends taps on these icons to a listener. It also replaces the per-keystroke
 * filtering with a debounced path. Construction reads two styled attributes. setUpIcons then tints
 * the drawables, wires the click, touch and text listeners, and starts the debounced observer.
 * Typed text flows through observeTextChanges, a 500 ms debounce and filterText into the
 * superclass filter, while the overridden performFiltering passes only empty text straight
 * through. updateIcons sets the shared showBackArrow flag and handleIconTouch reads it.
 */
package com.renvalio.location.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;

import com.renvalio.location.R;
import com.renvalio.utilities.text.TextWatcherAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.concurrent.TimeUnit;

public class MaterialAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Read from the showSearchIcon attribute. When true, the empty field starts with the search
     * icon and start-icon taps are ignored until text is typed.
     */
    private boolean showSearchIcon;
    /**
     * Gates backArrowClicked in handleIconTouch. It starts as the inverse of showSearchIcon and
     * updateIcons updates it on each text change.
     */
    private boolean showBackArrow;
    private Drawable searchIcon;
    private Drawable navigationUpIcon;
    private Drawable closeIcon;
    private Drawable micIcon;
    /**
     * Minimum length for debounced filtering and for enoughToFilter. It is 0 when the attribute is
     * absent, which lets any length through.
     */
    private int completionThreshold;

    private MaterialAutocompleteListener autocompleteListener;

    public MaterialAutoCompleteTextView(Context context) {
        super(context);
        // With no attribute set, the styled lookup yields the defaults false and 0.
        readStyledAttributes(context, null);
        setUpIcons(context);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyledAttributes(context, attrs);
        setUpIcons(context);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyledAttributes(context, attrs);
        setUpIcons(context);
    }

    private void readStyledAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MaterialAutoCompleteTextView, 0, 0);
        try {
            showSearchIcon = typedArray.getBoolean(R.styleable.MaterialAutoCompleteTextView_showSearchIcon, false);
            completionThreshold = typedArray.getInt(R.styleable.MaterialAutoCompleteTextView_completionThreshold, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            typedArray.recycle();
        }
    }

    /**
     * Skips null drawables; otherwise applies the shared default tint colour in place.
     */
    private void tintIcon(Context context, Drawable icon) {
        if(icon != null) {
            DrawableCompat.setTint(icon,
                    ContextCompat.getColor(context, R.color.icon_default_tint));
        }
    }

    /**
     * Hit-tests an ACTION_UP against the end and start icon zones. An end-icon tap calls
     * micClicked when the field is empty and clears the text otherwise. A start-icon tap calls
     * backArrowClicked only while showBackArrow is set. It always returns false, so the touch is
     * not consumed and normal text handling and the click listener still run.
     */
    private boolean handleIconTouch(MotionEvent event) {
        // Index 0 is the left compound drawable and index 2 the right one.
        Drawable left = getCompoundDrawables()[0];
        Drawable right = getCompoundDrawables()[2];
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if(right != null) {

                final int iconWidth = right.getBounds().width();
                // The hit zone is the icon width plus right padding, measured in from the right
                // edge. For example, width 1000, icon 48 and padding 16 put the zone at x >= 936.
                int clickPosition = getWidth() - iconWidth - getPaddingRight();

                if (event.getX() >= clickPosition) {
                    if(getText().toString().isEmpty()) {
                        if (autocompleteListener != null) {
                            autocompleteListener.micClicked();
                        }
                    } else {
                        getText().clear();
                    }

                    // An end-icon hit returns before the start zone is checked.
                    return false;
                }
            }

            if(left != null) {

                final int iconWidth = left.getBounds().width();
                // The start zone mirrors the end one: an icon of width 48 and left padding of 16
                // give x <= 64.
                int clickPosition = iconWidth + getPaddingLeft();

                if (event.getX() <= clickPosition) {
                    if(!showBackArrow) {
                        //Do nothing
                    } else if(autocompleteListener != null){
                        autocompleteListener.backArrowClicked();
                    }
                }
            }
        }

        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpIcons(Context context) {
        // In the layout editor preview, no icons or listeners are set up.
        if (!isInEditMode()) {
            searchIcon = ContextCompat.getDrawable(context, R.drawable.iconography_search);
            navigationUpIcon = ContextCompat.getDrawable(context, R.drawable.iconography_navigation_up);
            closeIcon = ContextCompat.getDrawable(context, R.drawable.iconography_close);
            micIcon = ContextCompat.getDrawable(context, R.drawable.iconography_mic);

            tintIcon(context, searchIcon);
            tintIcon(context, navigationUpIcon);
            tintIcon(context, closeIcon);
            tintIcon(context, micIcon);

            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this,
                    showSearchIcon ? searchIcon : navigationUpIcon, null, micIcon, null);

            // Same as !showSearchIcon, so the up arrow shown in place of search can be tapped from
            // the start.
            showBackArrow = showSearchIcon ? false : true;

            // Subscribing here registers the filter's text watcher before the icon watcher added
            // below.
            setUpDebouncedFilter();

            // Any tap on the field opens the dropdown, including taps that also hit an icon.
            setOnClickListener(view -> onViewClicked(view));

            addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence chars, int start, int before, int count) {
                    // Runs on every text change, including the clear triggered by the end icon.
                    updateIcons(chars);
                }
            });

            this.setOnTouchListener((view, event) -> handleTouchListener(view, event));
        }
    }

    private void onViewClicked(View view) {
        showDropDown();
    }

    private boolean handleTouchListener(View view, MotionEvent event) {
        return handleIconTouch(event);
    }

    /**
     * Feeds each text change into the debounced stream. Changes made while a completion is being
     * performed are skipped, and nothing is emitted once the subscription is disposed.
     */
    private void observeTextChanges(ObservableEmitter<String> emitter) throws Exception {
        addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if(!emitter.isDisposed() && !isPerformingCompletion()) {
                    emitter.onNext(charSequence.toString());
                }
            }
        });
    }

    /**
     * Choosing a dropdown item leaves the typed text unchanged.
     */
    @Override
    protected void replaceText(CharSequence text) {
        //NoOp
    }

    /**
     * Calls super.performFiltering because this class's override drops non-empty text. Example:
     * with threshold 3, "abc" is filtered but "ab" is not.
     */
    private void filterText(String value) throws Exception {
        if(value.length() >= completionThreshold) {
            super.performFiltering(value, 0);
        }
    }

    /**
     * Empty text shows the start icon chosen by showSearchIcon plus the mic. Non-empty text shows
     * the up arrow plus the close icon and enables the back-arrow callback. With empty text and
     * showSearchIcon false, showBackArrow keeps its earlier value.
     */
    private void updateIcons(CharSequence charSequence) {
        if(charSequence.toString().isEmpty()) {
            if(showSearchIcon) {
                showBackArrow =  false;
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, searchIcon, null, micIcon, null);
            } else {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, navigationUpIcon, null, micIcon, null);
            }
        } else {
            showBackArrow = true;
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, navigationUpIcon, null, closeIcon, null);
        }
    }

    @SuppressLint("CheckResult")
    private void setUpDebouncedFilter() {
        // Only the last value in each 500 ms quiet period reaches filterText, so typing "abc"
        // quickly gives one filter pass for "abc".
        Observable.<String>create(emitter -> observeTextChanges(emitter))
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(value -> {
                    filterText(value);
                });
    }

    /**
     * Empty text is always enough to filter; otherwise the completion threshold applies.
     */
    @Override
    public boolean enoughToFilter() {
        // Example with threshold 3: lengths 0 and 3 return true, and length 2 returns false.
        return getText().length() == 0 || getText().length() >= completionThreshold;
    }

    public int getCompletionThreshold() {
        return completionThreshold;
    }

    /**
     * Re-runs filtering when attached while focused and an adapter is set.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isFocused() && getAdapter() != null) {
            // Goes through this class's override, so only empty text is filtered here.
            performFiltering(getText(), 0);
        }
    }

    /**
     * Only empty text is filtered here; other text is filtered by the debounced text observer.
     */
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (text.length() == 0) {
            super.performFiltering(text, keyCode);
        }
    }

    /**
     * A null listener silences mic and back-arrow taps, because handleIconTouch checks for null.
     */
    public void setMaterialAutocompleteListener(MaterialAutocompleteListener autocompleteListener) {
        this.autocompleteListener = autocompleteListener;
    }

    /**
     * Callbacks fired from handleIconTouch on ACTION_UP.
     */
    public interface MaterialAutocompleteListener {
        void micClicked();
        void backArrowClicked();
    }
}
