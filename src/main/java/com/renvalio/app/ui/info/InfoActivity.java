/*
 * Base for info pages in the internal browser: onCreate calls the subclass's loadContent on a
 * fresh start, and page callbacks switch loading, content and error views. An error flag blocks
 * those switches until onRetry clears it and reloads. Links open outside the app, and Back and Up
 * both go to the intent built for the nav_help item.
 */
package com.renvalio.app.ui.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.ui.BrowserActivity;

import javax.inject.Inject;

/**
 * Base activity for displaying an information page in the internal browser
 */
public abstract class InfoActivity extends BrowserActivity {

	private boolean error;

	@Inject
	IntentCreator intentCreator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    
		setLoadingMessage(R.string.label_loading);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
		if (savedInstanceState == null) {
		    
	      loadContent();
      
		}
    
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_info;
  }

  @Override
  protected void onPageStarted(String url) {
    if (!error) {
      
      showLoading();
      
    }
  }

  @Override
  protected void onPageFinished(String url) {
    if (!error) {
      
      showContent();
      
    }
  }

  @Override
  protected void onReceivedError(int errorCode, String description, String failingUrl) {
    
    error = true;
    
    showError();
    
  }

  @Override
  public void navigateUp() {
    
	  Intent intent = intentCreator.createHomeIntentForNavItem(this, R.id.nav_help);
    
	  // If the target is not in this task, the chained calls run and this activity finishes;
	  // otherwise Up returns to the existing target.
	  if (NavUtils.shouldUpRecreateTask(this, intent)) {
	    
      TaskStackBuilder.a(this)
        .a(intent)
        .a();
      
	    finish();
	    
    } else {
      
      // clear the activities above the target so that it is brought back
	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    
	    NavUtils.navigateUpTo(this, intent);
	    
    }
  }

  @Override
  public void onBackPressed() {
   
    // allow back key to perform a navigation up
    navigateUp();
    
  }

  @Override
  protected void onRetry() {
    
    // Clearing the flag first lets the new load's page events show loading and content again.
    error = false;
    
    loadContent();
    
  }

  @Override
  protected boolean shouldOverrideUrlLoading(String url) {
    
    // Each URL goes to an external ACTION_VIEW handler; returning true keeps the page from
    // navigating, and a failure such as no matching app is ignored.
    try {
      
      Intent i = new Intent(Intent.ACTION_VIEW);
      
      i.setData(Uri.parse(url));
      
      startActivity(i);
      
    } catch (Exception e) {
      // just trap any exception
    }
    
    return true;
  
  }

  public abstract void loadContent();

}
