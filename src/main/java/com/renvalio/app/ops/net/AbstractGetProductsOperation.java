/*
 * Base class for the product-list operation. The static factory stores the restaurant, menu and
 * category ids as long extras on an Intent aimed at RenvaLioService. a() reads the same keys back
 * from the extras of context.e() into an Args, then calls the subclass's executeWithArgs. An
 * absent key reads as 0.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetProductsOperation extends Operation {
	public AbstractGetProductsOperation() {
	}

	public static final Intent createGetProductsIntent(long restaurantId,
			long menuJeId, long categoryJeId) {
		Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.GET_PRODUCTS");
		intent.setClass(Mechanoid.a(),
				RenvaLioService.class);
		Bundle extras = new Bundle();
		// This action keys the restaurant under RESTAURANT_ID. Extras built for the menu or
		// product-details actions use RESTAURANT_JE_ID instead, and would leave restaurantId at 0
		// here.
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_ID", restaurantId);
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.MENU_JE_ID", menuJeId);
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.CATEGORY_JE_ID", categoryJeId);
		intent.putExtras(extras);
		return intent;
	}

	@Override
	public OperationResult a(OperationContext context) {
		AbstractGetProductsOperation$Args args = new AbstractGetProductsOperation$Args();
		Bundle extras = context.e().getExtras();

		args.restaurantId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_ID"));

		args.menuJeId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.MENU_JE_ID"));

		args.categoryJeId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.CATEGORY_JE_ID"));
		return executeWithArgs(context, args);
	}

	protected abstract OperationResult executeWithArgs(OperationContext context,
			AbstractGetProductsOperation$Args args);
}
