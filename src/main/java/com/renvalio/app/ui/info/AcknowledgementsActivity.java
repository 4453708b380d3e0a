/*
 * Shows the acknowledgements page, read as HTML from a raw resource, in the info browser with a
 * titled action bar.
 */
package com.renvalio.app.ui.info;

import android.os.Bundle;

import com.renvalio.app.R;
import com.renvalio.app.util.ResourcesUtil;

/**
 * Simple activity to display the acknowledgements.
 *
 */
public class AcknowledgementsActivity extends InfoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getSupportActionBar().setTitle(R.string.dialog_title_acknowledgements);

		// Content loads here rather than in loadContent, which stays empty, so it runs on every
		// onCreate.
		loadDataWithBaseUrl(null, ResourcesUtil.readRawResource(R.raw.acknowledgements, this), "text/html", "utf-8", null);
	}

	@Override
	public void loadContent()
	{

	}

}
