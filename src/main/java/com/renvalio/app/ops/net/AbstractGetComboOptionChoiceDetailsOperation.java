/*
 * Base class for the combo-option-choice-details operation. The static factory packs the
 * restaurant, menu, display rank, product and choice values into the intent extras. a() reads the
 * same five keys back into an Args before calling the subclass's executeWithArgs. The key strings
 * and their value types form the contract between the two sides.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

public abstract class AbstractGetComboOptionChoiceDetailsOperation extends
		Operation {

	public AbstractGetComboOptionChoiceDetailsOperation() {
	}

	/**
	 * Example: the call (12, 3, 2, 40, 7) arrives in Args as restaurantJeId 12, menuJeId 3,
	 * displayRank 2, productJeId 40 and choiceJeId 7.
	 */
	public static final Intent createComboOptionChoiceDetailsIntent(
			final long restaurant_je_id, final long menu_je_id,
			final int display_rank, final long product_je_id,
			final long choice_je_id) {
		Intent intent = new Intent("com.renvalio.app.ops.net.RenvaLioService.actions.GET_COMBO_OPTION_CHOICE_DETAILS");

		intent.setClass(Mechanoid.a(), RenvaLioService.class);

		Bundle extras = new Bundle();
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_JE_ID", restaurant_je_id);
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.MENU_JE_ID", menu_je_id);
		// Display rank is the only int extra. It must stay putInt here to match getInt in a(),
		// because a Bundle returns the default 0 when the stored type differs.
		extras.putInt("com.renvalio.app.ops.net.RenvaLioService.extras.DISPLAY_RANK", display_rank);
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.PRODUCT_JE_ID", product_je_id);
		extras.putLong("com.renvalio.app.ops.net.RenvaLioService.extras.CHOICE_JE_ID", choice_je_id);
		intent.putExtras(extras);

		return intent;
	}

	@Override
	public OperationResult a(final OperationContext context) {
		AbstractGetComboOptionChoiceDetailsOperation$Args args = new AbstractGetComboOptionChoiceDetailsOperation$Args();
		// The extras must be present; a null bundle makes the first read below throw
		// NullPointerException.
		final Bundle extras = context.e().getExtras();

		args.restaurantJeId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_JE_ID"));
		args.menuJeId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.MENU_JE_ID"));
		args.displayRank = (extras.getInt("com.renvalio.app.ops.net.RenvaLioService.extras.DISPLAY_RANK"));
		args.productJeId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.PRODUCT_JE_ID"));
		args.choiceJeId = (extras.getLong("com.renvalio.app.ops.net.RenvaLioService.extras.CHOICE_JE_ID"));

		return executeWithArgs(context, args);
	}

	protected abstract OperationResult executeWithArgs(
			final OperationContext context, final AbstractGetComboOptionChoiceDetailsOperation$Args args);
}
