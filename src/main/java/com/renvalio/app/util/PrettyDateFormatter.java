package com.renvalio.app.util;

import com.renvalio.app.JEApplication;
import com.renvalio.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns epoch milliseconds into short display text in UTC. Today and yesterday get their labels,
 * any other day gets dd/MM/yyyy, and formatTime wraps an HH:mm time in the opening-time label. The
 * calendars and formats are fields reused by each call, so every format call rewrites shared
 * state.
 */
public class PrettyDateFormatter {

	private final Calendar todayCalendar;
	private final Calendar yesterdayCalendar;
	private final Calendar weekAgoCalendar;
	private final Calendar twoDaysAgoCalendar;
	private final SimpleDateFormat dateFormat;
	private final SimpleDateFormat timeFormat;
	private final Calendar target;
	private final String openingTimeLabel;
	private final String yesterdayLabel;
	private final String todayLabel;
	
	public PrettyDateFormatter(JEApplication app) {
		TimeZone utc = TimeZone.getTimeZone("UTC");
		this.todayLabel = app.getString(R.string.label_today);
		this.yesterdayLabel = app.getString(R.string.label_yesterday);
		this.openingTimeLabel = app.getString(R.string.label_opening_time);
		dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		dateFormat.setTimeZone(utc);
		timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
		timeFormat.setTimeZone(utc);
		target = Calendar.getInstance(utc);
		todayCalendar = Calendar.getInstance(utc);
		yesterdayCalendar = Calendar.getInstance(utc);
		twoDaysAgoCalendar = Calendar.getInstance(utc);
		weekAgoCalendar = Calendar.getInstance(utc);
	}
	
	/**
	 * Recomputed on each format call so a long-lived formatter stays current; Calendar.add rolls
	 * across month and year bounds, so on the first of a month yesterday lands in the previous
	 * month.
	 */
	protected void refreshReferenceDates() {
		long now = System.currentTimeMillis();
		todayCalendar.setTimeInMillis(now);
		yesterdayCalendar.setTimeInMillis(now);
		twoDaysAgoCalendar.setTimeInMillis(now);
		weekAgoCalendar.setTimeInMillis(now);
		
		clearTime(todayCalendar);
		clearTime(yesterdayCalendar);
		clearTime(twoDaysAgoCalendar);
		clearTime(weekAgoCalendar);
		
		yesterdayCalendar.add(Calendar.DAY_OF_MONTH, -1);
		twoDaysAgoCalendar.add(Calendar.DAY_OF_MONTH, -2);
		weekAgoCalendar.add(Calendar.DAY_OF_MONTH, -7);
	}
	
	protected void clearTime(Calendar cal) {
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
	}
	
	/**
	 * Example: with now in the afternoon UTC, a value from earlier that day matches todayCalendar
	 * and returns the today label, while one from the day before returns the yesterday label.
	 */
	public String format(long d) {
		refreshReferenceDates();
		target.setTimeInMillis(d);
		
		String result = "";
		if(isSameDay(todayCalendar, target)) {
			result = todayLabel;
		}
		else if(isSameDay(yesterdayCalendar, target)) {
			result = yesterdayLabel;
		}
		else {
			result = dateFormat.format(d);
		}
		
		return result;
	}
	
	/**
	 * Compares calendar fields rather than millis, so the times cleared by clearTime don't matter;
	 * both calendars must share a time zone, here UTC.
	 */
	protected boolean isSameDay(Calendar c1, Calendar c2) {
		return (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
				&& c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
				&& c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH));
	}
	
	protected String formatTime(long d) {
		// openingTimeLabel serves as the format pattern, with the HH:mm time as its argument.
		return String.format(openingTimeLabel, timeFormat.format(d));
	}
	
}
