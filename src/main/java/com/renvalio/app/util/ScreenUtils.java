/*
 * Reads the isWideScreen boolean resource, whose value can differ per resource configuration.
 */
package com.renvalio.app.util;

import android.content.Context;

import com.renvalio.app.R;

public final class ScreenUtils {
	
	public static boolean isWideScreen(Context context) {
		return context.getResources().getBoolean(R.bool.isWideScreen);
	}
}
