package com.renvalio.app.util;

import android.database.Cursor;

/**
 * Database Cursor related utilities
 */
public class Cursors {

	/**
	 * Gets a boolean for the column index, assuming that the column itself contains a numeric type.
	 * @param cursor the cursor to read from. Must be set to a row position due to #Cursor.getInt()
	 * @param columnIndex the columns index obtained e.g. from #Cursor.getColumnIndex()
	 * @return true if the column value is greater than zero
	 */
	public static boolean getBoolean(Cursor cursor, int columnIndex){
		// The cursor must already be on a row; negative stored values also read as false.
		return cursor.getInt(columnIndex) > 0;		
	}
}
