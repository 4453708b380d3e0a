/*
 * Linear layout that inflates its banner layout into itself at construction and keeps the banner's
 * text view and rule view. Setters change the text and the rule's visibility, and the rule starts
 * visible.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalio.app.R;

public class OfferBannerView extends LinearLayout {

    private LinearLayout root;
    private TextView textView;
    private View ruleView;

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * res is a string resource id passed to TextView.setText.
     */
    public void setText(int res) {
        textView.setText(res);
    }

    public void setRuleVisible(boolean ruleVisible) {
        ruleView.setVisibility(ruleVisible ? View.VISIBLE : View.GONE);
    }

    public OfferBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OfferBannerView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // With attachToRoot true, inflate returns this view itself, so root and the lookups refer
        // to this layout.
        root = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.widget_offer_banner, this, true);
        textView = (TextView) root.findViewById(R.id.widget_offer_banner_text);
        ruleView = root.findViewById(R.id.widget_offer_banner_rule);
        setRuleVisible(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
