/*
 * Opens the terms and conditions URL from the injected metadata in the info browser and sets the
 * action bar title.
 */
package com.renvalio.app.ui.info;

import android.os.Bundle;

import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;

import javax.inject.Inject;

public class TermsAndConditionsActivity extends InfoActivity {

	@Inject JEMetadata metadata;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getSupportActionBar().setTitle(R.string.dialog_title_tandc);

	}

	@Override
	public void loadContent()
	{
		// Called from InfoActivity.onCreate and onRetry, so metadata must already be set by then.
		loadUrl(metadata.getTermsConditionsUrl());
	}

}
