/*
 * Event pairing a Context with an Intent; toString also prints the intent's extras, using an empty
 * string when the intent is null so no exception is thrown.
 */
package com.renvalio.app.events;

import android.content.Context;
import android.content.Intent;

public class IntentEvent
{
	private Context context;
	private Intent intent;

	public IntentEvent(final Context _context, final Intent _intent)
	{
		super();
		context = _context;
		intent = _intent;
	}

	@Override
	public String toString()
	{
		return "IntentEvent [mContext=" + context + ", mIntent=" + intent + "m data=" + (intent == null ? "" : intent.getExtras()) + "]";
	}
}
