/*
 * Search bar overlay that opens and closes with a circular reveal centred on a chosen x position.
 * onFinishInflate finds the SearchView, the back wrapper, the back icon and the close button. It
 * also records the wrapper's left margin and padding, which animateShow uses to slide the back
 * icon from the reveal point into place. animateHide shrinks the reveal back to that point, then
 * hides the overlay and clears the query.
 */
package com.renvalio.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.renvalio.utilities.ui.Keyboard;

public class JESearchOverlay extends FrameLayout {
    /**
     * Set by animateShow and reused by animateHide, so the overlay closes into the point it opened
     * from.
     */
    private int revealX;
    private SearchView searchView;
    private View back;
    private View.OnClickListener upClickListener;
    /**
     * True while animateHide's animation runs, so canHide reports false until the overlay is gone.
     */
    private boolean hiding;
    private boolean hasIconTint;
    private int iconTint;
    private View backWrap;
    private int backLeftMargin;
    private int backPaddingLeft;
    private ImageView closeButton;

    public JESearchOverlay(Context context) {
        this(context, null);
        // A view built in code is not inflated from XML, so nothing else calls onFinishInflate to
        // look up the children that the chained constructor inflated.
        onFinishInflate();
    }

    public JESearchOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JESearchOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JESearchOverlay);

        setClickable(true); // Prevent anything in the views below this from being touched

        // Either layout must supply the ids that onFinishInflate checks, or that method throws.
        if (a.hasValue(R.styleable.JESearchOverlay_layout)) {
            int layoutResId = a.getResourceId(R.styleable.JESearchOverlay_layout, -1);
            LayoutInflater.from(context).inflate(layoutResId, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.je_search_overlay, this);
        }

        // The tint is only stored here; onFinishInflate applies it once it has found the back
        // icon.
        if (a.hasValue(R.styleable.JESearchOverlay_searchIconTint)) {
            hasIconTint = true;
            iconTint = a.getColor(R.styleable.JESearchOverlay_searchIconTint, Color.TRANSPARENT);
        }
        a.recycle();
    }

    private Animator createCircularReveal(boolean visible) {
        int startRadius = 0;
        int cx = revealX;
        // For a 1080x168 overlay opened at x 900, the centre is (900, 84) and the radius is 1080.
        int cy = getHeight() / 2;
        int endRadius = Math.max(getWidth(), getHeight());

        Animator reveal;
        if (visible) {
            reveal = ViewAnimationUtils.createCircularReveal(this, cx, cy, startRadius, endRadius);
        } else {
            reveal = ViewAnimationUtils.createCircularReveal(this, cx, cy, endRadius, startRadius);
        }
        return reveal;
    }

    private void dispatchUpClick(View view) {
        if (upClickListener != null) {
            upClickListener.onClick(view);
        }
    }

    public void animateHide() {
        hiding = true;
        searchView.clearFocus();
        Animator circularReveal = createCircularReveal(false);
        circularReveal.setDuration(300);
        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs after the shrink finishes, so the overlay stays visible while it animates.
                setVisibility(INVISIBLE);
                searchView.setQuery("", true);
                hiding = false;
            }
        });
        circularReveal.start();
    }

    public void animateShow(int revealX) {
        this.revealX = revealX;
        searchView.onActionViewExpanded();
        searchView.requestFocus();
        // The field stays transparent until the reveal ends and then fades in.
        searchView.setAlpha(0);
        setVisibility(INVISIBLE);
        Keyboard.showKeyboard(getContext());
        Animator circularReveal = createCircularReveal(true);
        circularReveal.setDuration(500);
        setVisibility(VISIBLE);
        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                searchView.animate().alpha(1.0f).setStartDelay(0);
            }
        });
        circularReveal.start();
        // Places the left edge of the wrapper's content at revealX, then animates the offset back
        // to 0. With revealX 900, a 16 px margin and 8 px padding, it starts 876 px to the right.
        backWrap.setTranslationX(this.revealX - (backLeftMargin + backPaddingLeft));
        Animator backAnim = ObjectAnimator.ofFloat(backWrap, "translationX", 0);
        backAnim.setStartDelay(50);
        backAnim.setDuration(500);
        backAnim.start();
        if (back.getBackground() instanceof Animatable) {
            ((Animatable) back.getBackground()).start();
        }
    }

    public boolean canHide() {
        // False while a hide runs or when the overlay is already hidden, so callers can avoid
        // starting a second hide.
        return getVisibility() == VISIBLE && !hiding;
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        searchView = (SearchView) findViewById(R.id.search_view);
        if (searchView == null) {
            // A layout without these views fails at inflation rather than on first use.
            throw new RuntimeException("JESearchOverlay is missing a SearchView in it's layout");
        }
        try {
            TextView query = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            query.setTypeface(ResourcesCompat.getFont(getContext(), R.font.just_eat_basis_regular));
        } catch (Exception ex) {
            //if anything goes wrong with setting the font, well just fallback to the default font
        }

        backWrap = findViewById(R.id.back_wrap);
        back = findViewById(R.id.back);
        if (backWrap == null || back == null) {
            throw new RuntimeException("JESearchOverlay is missing a Back/Up button in its layout");
        }

        // Adds the no-extract flag to the existing options so the keyboard does not cover the
        // overlay with its full-screen editor in landscape.
        int imeOptions = searchView.getImeOptions();
        imeOptions |= EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        searchView.setImeOptions(imeOptions);

        closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        if (closeButton != null) {
            closeButton.setImageResource(R.drawable.iconography_close_active);
        }

        // The listener is read at click time, so setUpButtonClickListener may be called at any
        // point.
        backWrap.setOnClickListener(clickedView -> dispatchUpClick(clickedView));
        if (hasIconTint) {
            Drawable drawable = back.getBackground();
            Drawable wrapped = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrapped, iconTint);
            back.setBackground(wrapped);
        }

        // The cast needs back_wrap to sit in a FrameLayout; these offsets feed the slide in
        // animateShow.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) backWrap.getLayoutParams();
        backLeftMargin = params.leftMargin;
        backPaddingLeft = backWrap.getPaddingLeft();
    }

    public void setCloseButtonClickListener(OnClickListener closeButtonClickListener) {
        if (closeButton != null) {
            closeButton.setOnClickListener(closeButtonClickListener);
        }
    }

    public void setCloseButtonImage(@DrawableRes int drawable) {
        if (closeButton != null) {
            closeButton.setImageResource(drawable);
        }
    }

    public void setUpButtonClickListener(OnClickListener clickListener) {
        upClickListener = clickListener;
    }

    public void show(CharSequence query, boolean submit) {
        // Opens at once with the given query, without the reveal or the back slide.
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.requestFocus();
        searchView.setQuery(query, submit);
        Keyboard.showKeyboard(getContext());
        if (back.getBackground() instanceof Animatable) {
            ((Animatable) back.getBackground()).start();
        }

        setVisibility(VISIBLE);
    }

    public void showSearchView() {
        // Shows the overlay without touching the query, focus or keyboard.
        searchView.onActionViewExpanded();

        if (back.getBackground() instanceof Animatable) {
            ((Animatable) back.getBackground()).start();
        }

        setVisibility(VISIBLE);
    }

    public void updateQuery(CharSequence query, boolean submit) {
        searchView.setQuery(query, submit);
    }
}
