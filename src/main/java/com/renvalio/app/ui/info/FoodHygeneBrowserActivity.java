/*
 * Opens the food hygiene ratings site in the internal browser, switching between loading, content
 * and error views as page events arrive.
 */
package com.renvalio.app.ui.info;

import android.os.Bundle;

import com.renvalio.app.R;
import com.renvalio.app.ui.BrowserActivity;

/**
 * Activity for displaying the food hygiene ratings site in the internal browser
 */
public class FoodHygeneBrowserActivity extends BrowserActivity {

	/**
	 * Set by onReceivedError and not cleared in this class, so after a failure later page events
	 * leave the error view shown.
	 */
	private boolean failed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLoadingMessage(R.string.label_loading);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Only a fresh start loads the URL; a recreated activity does not reload it here.
		if (savedInstanceState == null) {
			String url = "http://ratings.food.gov.uk";

		    loadUrl(url);
		}
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_info;
	}

	@Override
	protected void onPageStarted(String url) {
		if (!failed) {
			showLoading();
		}
	}

	@Override
	protected void onPageFinished(String url) {
		if (!failed) {
			showContent();
		}
	}

	@Override
	protected void onReceivedError(int errorCode, String description, String failingUrl) {
		failed = true;
		showError();
	}

}
