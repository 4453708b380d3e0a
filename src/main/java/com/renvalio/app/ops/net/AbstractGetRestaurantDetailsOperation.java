/*
 * Base class for the restaurant-details operation. The static factory stores one restaurant id as
 * a long extra on an Intent aimed at RenvaLioService. a() reads it back from the extras of
 * context.e() into an Args and passes that to the subclass's executeWithArgs.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetRestaurantDetailsOperation extends Operation {
	public AbstractGetRestaurantDetailsOperation() {
	}

	public static final Intent createGetRestaurantDetailsIntent(
			long restaurantJeId) {
		Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.GET_RESTAURANT_DETAILS");
		intent.setClass(Mechanoid.a(),
				RenvaLioService.class);
		Bundle extras = new Bundle();
		// The key here is RETAURANT_JE_ID, and a() reads that exact string. If either side
		// switched to the RESTAURANT_JE_ID key used by other actions, restaurantJeId would read as
		// 0.
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.RETAURANT_JE_ID", restaurantJeId);
		intent.putExtras(extras);
		return intent;
	}

	@Override
	public OperationResult a(OperationContext context) {
		AbstractGetRestaurantDetailsOperation$Args args = new AbstractGetRestaurantDetailsOperation$Args();

		args.restaurantJeId = context.e().getExtras()
				.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.RETAURANT_JE_ID");

		return executeWithArgs(context, args);
	}

	protected abstract OperationResult executeWithArgs(OperationContext context,
			AbstractGetRestaurantDetailsOperation$Args args);
}
