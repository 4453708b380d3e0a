/*
 * Creates CuisineTypesRecord instances from a cursor through CuisineTypesRecord.fromCursor, and
 * returns the same column array that the record reads by position.
 */
package com.renvalio.app.data;

import android.database.Cursor;

import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

final class CuisineTypesRecordFactory extends ActiveRecordFactory {
	@Override
	public ActiveRecord b(Cursor c) {
		return createFromCursor(c);
	}
	public CuisineTypesRecord createFromCursor(Cursor cursor) {
		return CuisineTypesRecord.fromCursor(cursor);
	}
	@Override
	public String[] a() {
		return CuisineTypesRecord.columns;
	}
}
