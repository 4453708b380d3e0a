/*
 * Builds the accessories_selected Uri by appending that one path segment to the contract's base
 * Uri.
 */
package com.renvalio.app.data;

import android.net.Uri;

public class RenvaLioContract$AccessoriesSelected
{

	public static Uri buildContentUri()
	{
		return RenvaLioContract.baseContentUri.buildUpon().appendPath("accessories_selected").build();
	}
}
