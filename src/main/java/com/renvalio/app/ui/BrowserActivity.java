/*
 * Hosts a WebView screen inside a MultiView with progress, content and error panes. Page-specific
 * behaviour is left to subclasses through empty hooks for page start, page finish, load errors,
 * retry and URL overriding. The WebViewClient forwards WebView events to those hooks. onCreate
 * finds the views, configures the WebView with that client and a custom user agent, and restores
 * WebView state after recreation. Cookies are synced after each finished page, and both back and
 * up walk the WebView's history before leaving the activity.
 */
package com.renvalio.app.ui;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.Logger;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.MultiView;

import java.util.Map;

import javax.inject.Inject;

public class BrowserActivity extends JEActivity {
	@Inject JEMetadata metadata;
	@Inject DebugPreferences debugPreferences;

	private WebView webView;

	private MultiView multiView;
	private TextView progressLabel;
	private TextView errorText;
	private Button errorButtonPortrait;
	private Button errorButtonLandscape;

	private final WebViewClient webViewClient = new WebViewClient() {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			onPageLoading(url);
		}

		@SuppressLint("DefaultLocale")
		@Override
		public void onPageFinished(WebView view, String url) {
			// Writes the cookies gathered so far to storage when each page finishes, in addition
			// to the periodic syncing started in onResume.
			CookieSyncManager.getInstance().sync();
			onPageLoaded(url);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			Logger.logMessage(error.toString());
			String environment = debugPreferences.getEnvironment();
			// an unset environment is LIVE, where certificate errors are never accepted
			if (!TextUtils.isEmpty(environment) && !"LIVE".equalsIgnoreCase(environment))
				handler.proceed();
			else
				handler.cancel();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The base implementation returns false, so the WebView loads every URL itself unless
			// a subclass overrides shouldOverrideUrl.
			return shouldOverrideUrl(url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			Logger.logMessage(String.format("[onReceivedError] errorCode:%s, description:%s, failing url:%s", errorCode, description, failingUrl));
			onLoadError(errorCode, description, failingUrl);
		}

	};

	private final View.OnClickListener errorButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Both orientation variants of the error button lead to the same onRetry hook.
			if (v.getId() == R.id.error_action_button_landscape || v.getId() == R.id.error_action_button_portrait) {
				onRetry();
			}
		}
	};

	@SuppressWarnings("unused")
	public WebView getWebView() {
		return webView;
	}

	@SuppressWarnings("unused")
	public void setProgressLabel(int labelResourceId) {
		progressLabel.setText(labelResourceId);
	}

	@SuppressWarnings("unused")
	public void setErrorButtonText(int errorText) {
		errorButtonPortrait.setText(errorText);
		errorButtonLandscape.setText(errorText);
	}

	/**
	 * A subclass may supply another layout, but it must contain every id that onCreate looks up.
	 */
	protected int getContentLayoutId() {
		return R.layout.activity_browser;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getContentLayoutId());

		multiView = (MultiView) findViewById(R.id.layout_root);
		webView = (WebView) Views.findNestedView(multiView, R.id.container_content, R.id.webview);
		progressLabel = (TextView) Views.findNestedView(multiView, R.id.container_progress, R.id.label_loader);
		errorText = (TextView) Views.findNestedView(multiView, R.id.container_error, R.id.error_text);
		errorButtonPortrait = (Button) Views.findNestedView(multiView, R.id.container_error,
				R.id.error_action_button_portrait);
		errorButtonLandscape = (Button) Views.findNestedView(multiView, R.id.container_error,
				R.id.error_action_button_landscape);
		errorButtonPortrait.setOnClickListener(errorButtonListener);
		errorButtonLandscape.setOnClickListener(errorButtonListener);

		configureWebSettings(webView.getSettings());
		// WebView state, including its history, is restored only when the activity is recreated;
		// the state comes from onSaveInstanceState.
		if (savedInstanceState != null)
			webView.restoreState(savedInstanceState);
		// Applied once at creation, because onConfigurationChanged only fires on later changes.
		applyErrorOrientation(getResources().getConfiguration());
	}

	//convinience methods
	protected void showProgress() {
		multiView.setActiveView(R.id.container_progress);
	}

	@SuppressWarnings("unused")
	protected void showContent() {
		multiView.setActiveView(R.id.container_content);
	}

	protected void showError() {
		multiView.setActiveView(R.id.container_error);
	}

	/**
	 * Empty hooks for subclasses; onPageLoading, onPageLoaded and onLoadError are called from
	 * webViewClient.
	 */
	protected void onPageLoading(String url) {

	}

	protected void onPageLoaded(String url) {

	}

	protected void onLoadError(int errorCode, String description, String failingUrl) {

	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Saves the WebView's state next to the activity's so onCreate can restore it.
		webView.saveState(savedInstanceState);
	}

	protected void loadUrlWithHeaders(String url, Map<String, String> headers) {
		webView.loadUrl(url, headers);
	}

	protected void loadUrl(String url) {
		webView.loadUrl(url);
	}

	protected void loadData(String baseUrl, String data, String mimeType, String encoding, String history) {
		webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, history);
	}

	@SuppressLint("SetJavaScriptEnabled")
	protected void configureWebSettings(WebSettings settings) {
		// The client is set here, so every caller of configureWebSettings also installs this
		// activity's WebViewClient.
		webView.setWebViewClient(webViewClient);
		settings.setSupportZoom(false);
		settings.setJavaScriptEnabled(true);
		settings.setUserAgentString(buildUserAgent(settings.getUserAgentString()));
		settings.setSavePassword(false);
	}

	@SuppressLint("DefaultLocale")
	protected String buildUserAgent(String original) {
		String tenant = metadata.getTenantHeader();
		String environment = DebugPreferences.getInstance().getEnvironment();
		// Appends device model, version name, tenant header and environment to the WebView's own
		// user agent, in the form "<original> - <model> - v<version> - <tenant> <environment>". An
		// empty or null environment is written as LIVE.
		return String.format("%s - %s - v%s - %s %s",
				original,
				metadata.getDeviceModel(),
				metadata.getVersionName(),
				tenant,
                !TextUtils.isEmpty(environment) ? environment : "LIVE"
        );
	}

	protected void onRetry() {

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		applyErrorOrientation(newConfig);
	}

	protected void applyErrorOrientation(Configuration newConfig) {
		// Only landscape and portrait switch the error layout; any other orientation value leaves
		// both panes as they are.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			findViewById(R.id.error_content_portrait).setVisibility(View.GONE);
			findViewById(R.id.error_content_landscape).setVisibility(View.VISIBLE);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			findViewById(R.id.error_content_portrait).setVisibility(View.VISIBLE);
			findViewById(R.id.error_content_landscape).setVisibility(View.GONE);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();

		CookieSyncManager.getInstance().startSync();
		focusWebView();
	}

	@Override
	protected void onPause() {
		super.onPause();

		CookieSyncManager.getInstance().stopSync();
	}

	/**
	 * Called on each resume. The touch listener gives the WebView focus again on press or release
	 * if it lost focus, and returning false lets the WebView still handle the touch.
	 */
	protected void focusWebView() {
		webView.requestFocus(View.FOCUS_DOWN);
		webView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
					if (!v.hasFocus()) {
						v.requestFocus();
					}
					break;
				}
				return false;
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			navigateUp();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void navigateUp() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	protected boolean shouldOverrideUrl(String url) {
		return false;
	}
}
