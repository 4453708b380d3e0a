/*
 * Shows the filter-restaurants-by-name layout with Up enabled in the action bar. Up builds a
 * results intent for the POSTCODE extra of this activity's own intent. It then either goes through
 * TaskStackBuilder and finishes, or navigates with FLAG_ACTIVITY_CLEAR_TOP so an existing results
 * activity above it is cleared.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;

import com.actionbarsherlock.view.MenuItem;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity;

import javax.inject.Inject;

public class RestaurantResultsFilterActivity extends JEActivity {

	@Inject
	IntentCreator intentCreator;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		 getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		setContentView(R.layout.activity_filter_restaurants_by_name);
		
	}
	
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	     
		 switch (item.getItemId()) {
	        case android.R.id.home:
	           
	        	navigateUp();
	            return true;
	            
	        default:
	            // Items other than Home are left to JEActivity.
	            return super.onOptionsItemSelected(item);
	    }
	     
	 }
	 
	 @Override
	 public void navigateUp() {
 
		 // The post code comes from this activity's launching intent; a missing extra passes null
		 // to the intent creator.
		 String postCode = getIntent().getStringExtra("com.renvalio.app.extras.POSTCODE");

		 Intent upIntent = intentCreator.createRestaurantResultsIntent(this, postCode);

		 if (NavUtils.a(this, upIntent)) {
			 TaskStackBuilder.a(this)
			 .a(upIntent)
			 .a();
			 finish();
		 } else {
		 	upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 NavUtils.b(this, upIntent);
		 }
	 }

}
