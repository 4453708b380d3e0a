package com.renvalio.app.ui;

import com.renvalio.app.R;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;

/**
 * Callbacks for the restaurant fetch executor.
 */
class RestaurantActivity$1 implements OperationExecutorCallbacks {
	
	final RestaurantActivity activity;
	
	RestaurantActivity$1(RestaurantActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Only OP_GET_RESTAURANT switches to progress; other operations leave the view as it is.
	 */
	@Override
	public void a(String operation) {
		// For now, only dealing with an indeterminate progress bar for this operation.
        if ("OP_GET_RESTAURANT".equals(operation)) {
            activity.multiView.setActiveView(R.id.container_progress);
        }
	}

	@Override
	public boolean a(String operation, OperationResult result) {
		// results are ignored once the activity is destroyed
        if (activity.isActivityDestroyed()) {
            return false;
        }

        // Content is shown first, but refreshViews reapplies the tablet rule, so a tablet may
        // still land on progress or error.
        if (result.c()) {
            activity.multiView.setActiveView(R.id.container_content);
            activity.refreshViews();
        } else {
            activity.multiView.setActiveView(R.id.container_error);
        }

        return true;
	}

}
