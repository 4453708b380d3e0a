/*
 * Base class for the product-details operation. The static factory stores the restaurant, menu and
 * product ids as long extras on an Intent aimed at RenvaLioService. a() reads the same three keys
 * back from the extras of context.e() into an Args and hands it to the subclass's executeWithArgs.
 * Both sides must keep identical key strings and the long type.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetProductDetailsOperation extends Operation {
	public AbstractGetProductDetailsOperation() {
	}

	/**
	 * Example: the call (5, 2, 90) is read back in a() as restaurantJeId 5, menuJeId 2 and
	 * productJeId 90.
	 */
	public static final Intent createGetProductDetailsIntent(
			long restaurantJeId, long menuJeId, long productJeId) {
		Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.GET_PRODUCT_DETAILS");
		intent.setClass(Mechanoid.a(),
				RenvaLioService.class);

		Bundle extras = new Bundle();
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_JE_ID", restaurantJeId);
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.MENU_JE_ID", menuJeId);
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.PRODUCT_JE_ID", productJeId);
		intent.putExtras(extras);
		return intent;
	}

	@Override
	public OperationResult a(OperationContext context) {
		AbstractGetProductDetailsOperation$Args args = new AbstractGetProductDetailsOperation$Args();
		// The three reads below use the keys the factory writes; any absent key yields 0.
		Bundle extras = context.e().getExtras();

		args.restaurantJeId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_JE_ID"));

		args.menuJeId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.MENU_JE_ID"));

		args.productJeId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.PRODUCT_JE_ID"));
		return executeWithArgs(context, args);
	}

	protected abstract OperationResult executeWithArgs(OperationContext context,
			AbstractGetProductDetailsOperation$Args args);
}
