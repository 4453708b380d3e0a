/*
 * TabLayout that shows the selected tab's label in a bold font and the others in a regular one.
 * Fonts load only when attributes are given, as when inflated from XML; otherwise both stay null
 * and the tab listener changes nothing. Both helpers assume the first child is the tab strip and
 * that each tab's second child is its TextView.
 */
package com.renvalio.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;

public class JETabLayout extends TabLayout {
    private Typeface boldTypeface;
    private Typeface regularTypeface;

    public JETabLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public JETabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public JETabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Bolds the tab at selectedPages and sets the regular font on the rest; an index outside the
     * strip leaves every tab regular.
     */
    private void applySelectedTypeface(int selectedPages) {
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        for (int tabIndex = 0; tabIndex < tabStrip.getChildCount(); tabIndex++) {
            LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(tabIndex);
            TextView selectedText = (TextView) tabView.getChildAt(1);
            if (tabIndex == selectedPages) {
                selectedText.setTypeface(boldTypeface);
            } else {
                selectedText.setTypeface(regularTypeface);
            }
        }
    }

    private void applyTabTypeface(Typeface typeface, int tabIndex) {
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        LinearLayout tabLayout = (LinearLayout) tabStrip.getChildAt(tabIndex);
        TextView tabTextView = (TextView) tabLayout.getChildAt(1);
        tabTextView.setTypeface(typeface);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            boldTypeface = ResourcesCompat.getFont(context, R.font.just_eat_basis_bold);
            regularTypeface = ResourcesCompat.getFont(context, R.font.just_eat_basis_regular);
            // In the constructor there may be no tabs yet, in which case the loop does nothing;
            // setSelectedTabText reapplies the fonts later.
            applySelectedTypeface(0);
        }
        installTabListener();
    }

    private void installTabListener() {
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Selecting a tab also fires unselect for the previous one, so only the two tabs
                // whose state changed are restyled.
                if (boldTypeface != null) {
                    applyTabTypeface(boldTypeface, tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (regularTypeface != null) {
                    applyTabTypeface(regularTypeface, tab.getPosition());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Restyles every tab at once, unlike the listener, which only touches the tabs whose selection
     * changed.
     */
    public void setSelectedTabText(int position) {
        applySelectedTypeface(position);
    }
}
