/*
 * Converts server date strings to epoch milliseconds. ISO-8601 text is parsed in UTC through a
 * shared formatter. The bracketed Microsoft JSON form is handled by splitting off the signed hhmm
 * offset and applying it to the millisecond count.
 */
package com.renvalio.app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class Dates {
	
	//2013-02-22T13:00:00Z format
	private static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK);
	static {
		isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}
	
	//microsoft: "\/date(735849112912232+0000)\/"
	public static long parseMicrosoftDate(String date) {
		long result = 0;
		// Null or empty input gives 0.
		if(TextUtils.isEmpty(date)) {
			return result;
		}
		else {
			int bracketIndex = date.indexOf("(");
			int bracketCloseIndex = date.indexOf(")");			
			// Takes the text between the first '(' and the first ')'; with no '(' it starts at
			// index 0.
			String withoutBrackets = date.substring(bracketIndex + 1, bracketCloseIndex);
			
			// The offset is a sign followed by digits, split after its first two. Example:
			// "123+0130" gives 123 + 1*60*60*1000 + 30*60*1000 = 5400123.
			int positiveOffset = withoutBrackets.indexOf("+");
			int negativeOffset = withoutBrackets.indexOf("-");
			
			if(positiveOffset > -1) {
				long timeResult = Long.valueOf(withoutBrackets.substring(0,  positiveOffset));
				String offsetVal = withoutBrackets.substring(positiveOffset + 1);
				
				int millisFromHours = Integer.valueOf(offsetVal.substring(0, 2)) * 60 * 60 * 1000;
				int millisFromMins = Integer.valueOf(offsetVal.substring(2)) * 60 * 1000;
				
				result = timeResult + millisFromHours + millisFromMins;
			}
			else if(negativeOffset > -1) {
				long timeResult = Long.valueOf(withoutBrackets.substring(0,  negativeOffset));
				String offsetVal = withoutBrackets.substring(negativeOffset + 1);
				
				int millisFromHours = Integer.valueOf(offsetVal.substring(0, 2)) * 60 * 60 * 1000;
				int millisFromMins = Integer.valueOf(offsetVal.substring(2)) * 60 * 1000;
				
				result = timeResult - (millisFromHours + millisFromMins);
			}
			else {
				// With no sign, the bracketed text is the millisecond count itself.
				result = Long.valueOf(withoutBrackets);
			}
			
			return result;
		}
	}
	
	/**
	 * Input must end in a literal Z; text the pattern can't match throws ParseException.
	 */
	public static long parseIsoDate(String date) throws ParseException {
		return isoFormat.parse(date).getTime();
	}
}
