package com.renvalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OfferBannerView extends LinearLayout {

	private TextView bannerText;

	public OfferBannerView(Context context) {
		super(context);
		initView(context);
	}


	public OfferBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * The inflated layout must contain widget_offer_banner_text. Otherwise bannerText is null and
	 * both setText methods throw.
	 */
	private void initView(Context context) {
		LinearLayout.inflate(context, R.layout.widget_offer_banner, this);
		bannerText = (TextView) findViewById(R.id.widget_offer_banner_text);
	}

	/**
	 * Set the text to be shown in the banner
	 *
	 * @param text the text to show in the banner
     */
	public void setText(CharSequence text) {
		bannerText.setText(text);
	}

	/**
	 * Set the text to be shown in the banner
	 *
	 * @param resourceId the resourceId of the text to show
	 */
	public void setText(int resourceId) {
		// The int is treated as a string resource id, not as a number to display.
		bannerText.setText(resourceId);
	}
}
