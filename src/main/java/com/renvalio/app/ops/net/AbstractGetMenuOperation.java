/*
 * Base class for the menu operation. The static factory writes the restaurant id as a long and the
 * delivery flag as a boolean into an Intent aimed at RenvaLioService. a() reads both back from the
 * extras of context.e() into a new Args and passes it to the subclass's executeWithArgs.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetMenuOperation extends Operation {
	public AbstractGetMenuOperation() {
	}

	public static final Intent createGetMenuIntent(long restaurantJeId,
			boolean delivery) {
		Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.GET_MENU");
		intent.setClass(Mechanoid.a(),
				RenvaLioService.class);
		Bundle extras = new Bundle();
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_JE_ID", restaurantJeId);
		// delivery travels as a boolean extra. If the key is absent or holds another type,
		// getBoolean in a() returns false.
		extras.putBoolean("com.renvalio.app.ops.net.RenvaLioService.extras.DELIVERY", delivery);
		intent.putExtras(extras);
		return intent;
	}

	@Override
	public OperationResult a(OperationContext context) {
		AbstractGetMenuOperation$Args args = new AbstractGetMenuOperation$Args();
		Bundle extras = context.e().getExtras();

		// An absent restaurant key reads as 0, so a hand-built intent without it still reaches
		// executeWithArgs.
		args.restaurantJeId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_JE_ID"));

		args.delivery = (extras.getBoolean("com.renvalio.app.ops.net.RenvaLioService.extras.DELIVERY"));
		return executeWithArgs(context, args);
	}

	protected abstract OperationResult executeWithArgs(OperationContext context,
			AbstractGetMenuOperation$Args args);
}
