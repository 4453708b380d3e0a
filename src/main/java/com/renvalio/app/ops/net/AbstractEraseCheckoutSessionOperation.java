/*
 * Base class for the erase-checkout-session operation. The static factory builds the Intent that
 * targets RenvaLioService with the action string. When the operation runs, a() creates an empty
 * Args and passes it, with the context, to executeWithArgs, which the concrete subclass
 * implements.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractEraseCheckoutSessionOperation extends Operation {
	public AbstractEraseCheckoutSessionOperation() {
	}

	/**
	 * Builds the intent that starts RenvaLioService for this action. The action string must stay
	 * identical to the one in the Configuration.
	 */
	public static final Intent createEraseCheckoutSessionIntent() {
		Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.ERASE_CHECKOUT_SESSION");
		intent.setClass(Mechanoid.a(),
				RenvaLioService.class);
		// An empty Bundle is still attached, so the intent carries an extras bundle even though
		// this action takes no parameters.
		Bundle extras = new Bundle();
		intent.putExtras(extras);
		return intent;
	}

	@Override
	public OperationResult a(OperationContext context) {
		AbstractEraseCheckoutSessionOperation$Args args = new AbstractEraseCheckoutSessionOperation$Args();

		return executeWithArgs(context, args);
	}

	protected abstract OperationResult executeWithArgs(OperationContext context,
			AbstractEraseCheckoutSessionOperation$Args args);
}
