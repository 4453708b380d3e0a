/*
 * Hosts the order details layout under an action bar with up navigation enabled. Both the home
 * button and navigateUp lead to the home screen opened on the orders navigation item, and this
 * activity then finishes.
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

public class OrderDetailsActivity extends JEActivity {

	@Inject
	IntentCreator intentCreator;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);

        getSupportActionBar().setTitle(R.string.title_order_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's home button is routed to navigateUp instead of the default
            // handling.
            case android.R.id.home:
                navigateUp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
	
    @Override
    public void navigateUp() {
    	
        // Both branches finish this activity after handing off the up intent. The second branch
        // adds FLAG_ACTIVITY_CLEAR_TOP, so an existing home activity in the task is brought
        // forward with the activities above it cleared.
        Intent up = intentCreator.createHomeIntentForNavItem(this, R.id.nav_orders);
        if (NavUtils.a(this, up)) {
            TaskStackBuilder taskBuilder = TaskStackBuilder.a(this);
            taskBuilder.a(up);
            taskBuilder.a();
            finish();
        } else {
            up.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(up);
            finish();
        }
    }
}
