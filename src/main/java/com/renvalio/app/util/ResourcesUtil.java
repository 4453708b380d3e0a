/*
 * Reads a raw resource into a String; any exception is passed to Logger and an empty string is
 * returned instead.
 */
package com.renvalio.app.util;

import android.content.Context;

import com.robotoworks.mechanoid.util.Streams;

public class ResourcesUtil {
	
	public static String readRawResource(int resId, Context context) {
		String result = "";
		
		try{
			result = Streams.a(context.getResources().openRawResource(resId));
		}
		catch(Exception e) {
			Logger.logThrowable(e);
		}
		
		return result;
	}
}
