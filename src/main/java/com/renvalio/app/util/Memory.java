/*
 * Converts the device's per-app memory class from megabytes to bytes; e.g. 64 gives 67108864.
 */
package com.renvalio.app.util;

import android.app.ActivityManager;
import android.content.Context;

public class Memory {
	public static int getMemoryClassBytes(Context context) {
		ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		return am.getMemoryClass() * 1024 * 1024;
	}
}
