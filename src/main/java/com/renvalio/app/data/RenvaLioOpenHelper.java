/*
 * Opens the app database through AbstractRenvaLioOpenHelper, returning a new RenvaLioOpenHelper$1
 * each time the version 17 migration is requested.
 */
package com.renvalio.app.data;

import android.content.Context;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class RenvaLioOpenHelper extends AbstractRenvaLioOpenHelper {	
	public RenvaLioOpenHelper(Context context) {
		super(context);
	}

	@Override
	protected SQLiteMigration createRenvaLioMigrationV17() {
		return new RenvaLioOpenHelper$1(this);
	}
}
