/*
 * Debug settings screen built from one of two preference XML resources: the temp set when
 * DebugPreferences reports the environment switcher enabled, and the full set otherwise. Both show
 * the app version and the API server choice and attach the shared DebugActivity$1 listener to
 * their action entries; the full set also offers the API host header and the database export.
 * While resumed, the activity listens for preference changes, copies API server and host header
 * edits into DebugPreferences and reinitializes the application. Up navigation returns to the home
 * screen for the postcode passed in the intent.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.actionbarsherlock.view.MenuItem;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEApplication;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R$string;
import com.renvalio.app.R$xml;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.ui.base.JEPreferenceActivity;

import javax.inject.Inject;

public class DebugActivity extends JEPreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	@Inject
	IntentCreator intentCreator;

	@Inject
	JEMetadata metadata;

	/**
	 * One listener instance serves every clickable preference and tells them apart by key.
	 */
	private Preference.OnPreferenceClickListener clickListener = new DebugActivity$1(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R$string.label_debug_settings);
		
		DebugPreferences preferences = DebugPreferences.getInstance();

		// The temp setup wires only the clear and crash actions; the full setup also wires the
		// host header and the database export.
		if (preferences.isEnvironmentSwitcherEnabled()) {
			setupTempDebugPreferences();
		} else {
			setupFullDebugPreferences();
		}
	}

	private void setupTempDebugPreferences() {
		
		addPreferencesFromResource(R$xml.temp_debug_preferences);
		
		DebugPreferences preferences = DebugPreferences.getInstance();
		
		showVersion();
		
		setupApiServerPreference(preferences);

		findPreference(getString(R$string.pref_key_clear_debug_settings)).setOnPreferenceClickListener(clickListener);		
		findPreference(getString(R$string.pref_key_debug_crash_app)).setOnPreferenceClickListener(clickListener);
	}

	private void showVersion() {
		
		PackageInfo info = null;

        try
        {
            // Flag 0 requests basic package info, and versionName becomes the version summary; if
            // the lookup fails, the summary is left unchanged.
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        
        if (info != null) {
        	findPreference(getString(R$string.pref_key_version)).setSummary(info.versionName);
        }
		
	}

	private void setupFullDebugPreferences() {
		
		addPreferencesFromResource(R$xml.full_debug_preferences);
		
		DebugPreferences preferences = DebugPreferences.getInstance();
		
		showVersion();
		
		setupApiServerPreference(preferences);
		
		EditTextPreference hostHeaderPreference = (EditTextPreference)findPreference(getString(R$string.pref_key_api_host_header));
		String apiHostHeader = preferences.getApiHostHeader();
	
		// With no saved host header, the metadata value is shown and becomes the preference's
		// default.
		if(TextUtils.isEmpty(apiHostHeader)) {
			apiHostHeader = metadata.getApiHostHeader();
			hostHeaderPreference.setDefaultValue(apiHostHeader);
		}
		
		hostHeaderPreference.setSummary(apiHostHeader);
		
		findPreference(getString(R$string.pref_key_save_db_to_sdcard)).setOnPreferenceClickListener(clickListener);
		findPreference(getString(R$string.pref_key_clear_debug_settings)).setOnPreferenceClickListener(clickListener);
		findPreference(getString(R$string.pref_key_debug_crash_app)).setOnPreferenceClickListener(clickListener);
	}

	private void setupApiServerPreference(DebugPreferences preferences) {
			
		ListPreference listPreference = (ListPreference) findPreference(getString(R$string.pref_key_api_server));
		String apiEnv = preferences.getApiServer();

		if (TextUtils.isEmpty(apiEnv)) {
			listPreference.setValue(apiEnv);
		}

		// The summary shows the display entry for the current value rather than the raw stored
		// value.
		listPreference.setSummary(listPreference.getEntry());
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Set up a listener whenever a key changes
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Unregistering here pairs with the registration in onResume, so no change callbacks
		// arrive while the screen is paused.
		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;

		switch (item.getItemId()) {
		// The action bar home button goes to navigateUp; every other item is left to the base
		// class.
		case android.R.id.home:

			navigateUp();
			break;

		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}

		return handled;
	}

	@Override
	public void navigateUp() {

		// If the extra is absent, getStringExtra returns null and that null is passed on to
		// createHomeIntentForPostcode.
		String postcode = getIntent().getStringExtra(
				"com.renvalio.app.extras.POSTCODE");

		Intent upIntent = intentCreator.createHomeIntentForPostcode(this,
				postcode);
		// When up has to start a new task, the new back stack holds only the home screen.
		if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
			TaskStackBuilder.create(this).addNextIntent(upIntent).startActivities();
			finish();
		} else {

			NavUtils.navigateUpTo(this, upIntent);
		}

	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		DebugPreferences preferences = DebugPreferences.getInstance();
		Preference pref = findPreference(key);
		String value = "";

		if (key.equals(getString(R$string.pref_key_version))) {

			// A version change only refreshes the summary; nothing is saved and the app is not
			// reinitialized.
			pref.setSummary(sharedPreferences.getString(key, ""));

		} else if (key.equals(getString(R$string.pref_key_api_server))) {

			value = sharedPreferences.getString(key, "");
			// The new server is saved to DebugPreferences before the application is reinitialized.
			preferences.edit().putApiServer(value).commit();

			pref.setSummary(value);

			JEApplication.getInstance(this).reinitialize();
		} else if (key.equals(getString(R$string.pref_key_api_host_header))) {

			value = sharedPreferences.getString(key, "");
			
			// An emptied host header falls back to the metadata value, which is then saved and
			// shown; a non-empty value is also written into metadata before it is saved.
			if(TextUtils.isEmpty(value)) {
				value = metadata.getApiHostHeader();
			}
			else {
				metadata.setApiHostHeader(value);
			}
			
			preferences.edit().putApiHostHeader(value).commit();

			pref.setSummary(value);

			JEApplication.getInstance(this).reinitialize();
		}

	}

}
