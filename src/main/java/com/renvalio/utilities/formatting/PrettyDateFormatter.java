/*
 * Turns millisecond timestamps into display text: a localized today, yesterday or tomorrow label,
 * optionally with the time, for those days, otherwise a dd/MM/yyyy or dd/MM/yyyy HH:mm string.
 * Each public method first calls setupCalendars with the wanted zone, which rebuilds the reference
 * calendars from the current clock, then matches the target day against them with isSameDay.
 * Calendars and SimpleDateFormat objects are shared mutable fields, so concurrent calls on one
 * instance would overwrite each other's state.
 */
package com.renvalio.utilities.formatting;

import android.content.res.Resources;

import com.renvalio.utilities.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class PrettyDateFormatter {
    private final String todayLabel;
    private final String tomorrowLabel;
    private final String yesterdayLabel;
    /**
     * Time-of-day labels are used as String.format patterns with the HH:mm text as their one
     * argument.
     */
    private final String todayTimeLabel;
    private final String tomorrowTimeLabel;
    private final String yesterdayTimeLabel;

    /**
     * Formatters are fixed to Locale.ROOT, so output ignores the device locale; their zone starts
     * as the default zone and changes only through setTimeZoneFormats.
     */
    private final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE", Locale.ROOT);
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ROOT);

    /**
     * Scratch calendar for the timestamp being classified, overwritten by each call.
     */
    private final Calendar targetCalendar = Calendar.getInstance();
    private Calendar todayCalendar = Calendar.getInstance();
    private final Calendar tomorrowCalendar = Calendar.getInstance();
    private final Calendar yesterdayCalendar = Calendar.getInstance();
    private final Calendar twoDaysAgoCalendar = Calendar.getInstance();
    private final Calendar weekAgoCalendar = Calendar.getInstance();

    public PrettyDateFormatter(Resources resources) {
        todayLabel = resources.getString(R.string.label_today);
        tomorrowLabel = resources.getString(R.string.label_tomorrow);
        yesterdayLabel = resources.getString(R.string.label_yesterday);
        todayTimeLabel = resources.getString(R.string.label_today_time);
        tomorrowTimeLabel = resources.getString(R.string.label_tomorrow_time);
        yesterdayTimeLabel = resources.getString(R.string.label_yesterday_time);
    }

    private String formatDayOrDate(long timestamp) {
        return formatDayOrDateOptionalLabel(timestamp, true);
    }

    /**
     * Needs setupCalendars to have run first. It checks today, then yesterday, then tomorrow;
     * showLabel only blanks the today case, so with false today gives "" while yesterday and
     * tomorrow still return their labels, and a day three days ahead gives dd/MM/yyyy.
     */
    private String formatDayOrDateOptionalLabel(long timestamp, boolean showLabel) {
        targetCalendar.setTimeInMillis(timestamp);

        if (isSameDay(todayCalendar, targetCalendar)) {
            return showLabel ? todayLabel : "";
        } else if (isSameDay(yesterdayCalendar, targetCalendar)) {
            return yesterdayLabel;
        } else if (isSameDay(tomorrowCalendar, targetCalendar)) {
            return tomorrowLabel;
        } else {
            return dateFormat.format(timestamp);
        }

    }

    private String formatDayOrDateTime(long timestamp) {
        return formatDayOrDateTimeWithLabel(timestamp, true);
    }

    /**
     * With showLabel true, a today timestamp at 14:05 becomes the today pattern filled with
     * "14:05"; with false, all three near days give just "14:05", so the day is no longer visible.
     */
    private String formatDayOrDateTimeWithLabel(long timestamp, boolean showLabel) {

        targetCalendar.setTimeInMillis(timestamp);

        if (isSameDay(todayCalendar, targetCalendar)) {
            return showLabel ? String.format(todayTimeLabel, timeFormat.format(timestamp)) : timeFormat.format(timestamp);
        } else if (isSameDay(yesterdayCalendar, targetCalendar)) {
            return showLabel ? String.format(yesterdayTimeLabel, timeFormat.format(timestamp)) : timeFormat.format(timestamp);
        } else if (isSameDay(tomorrowCalendar, targetCalendar)) {
            return showLabel ? String.format(tomorrowTimeLabel, timeFormat.format(timestamp)) : timeFormat.format(timestamp);
        } else {
            return dateTimeFormat.format(timestamp);
        }

    }

    public String formatLocalDate(long timestampInMs) {
        setupCalendars(TimeZone.getDefault());
        return formatDayOrDate(timestampInMs);
    }

    /**
     * An unrecognised zone ID makes TimeZone.getTimeZone fall back to GMT rather than fail.
     */
    public String formatLocalDate(long timestampInMs, String timeZone) {
        setupCalendars(TimeZone.getTimeZone(timeZone));
        return formatDayOrDate(timestampInMs);
    }

    public String formatLocalDateTime(long timestampInMs) {
        return formatLocalDateTime(timestampInMs, true);
    }

    public String formatLocalDateTime(long timestampInMs, String timeZone) {
        setupCalendars(TimeZone.getTimeZone(timeZone));
        return formatDayOrDateTime(timestampInMs);
    }

    public String formatLocalDateTime(long timestampInMs, boolean showLabel) {
        setupCalendars(TimeZone.getDefault());
        return formatDayOrDateTimeWithLabel(timestampInMs, showLabel);
    }

    /**
     * Output comes from timeFormat alone, so the printed time follows the zone given to
     * setTimeZoneFormats, or the default zone if it was never called.
     */
    public String formatLocalTime(long timestampInMs, String timeZone) {
        setupCalendars(TimeZone.getTimeZone(timeZone));
        targetCalendar.setTimeInMillis(timestampInMs);
        return timeFormat.format(targetCalendar.getTime());
    }

    /**
     * Today gives an empty string; other days behave as in formatLocalDate.
     */
    public String formatLocalDateUnlessToday(long timestampInMs, String timeZone) {
        setupCalendars(TimeZone.getTimeZone(timeZone));
        return formatDayOrDateOptionalLabel(timestampInMs, false);
    }

    /**
     * Days are matched in UTC, so a timestamp at 01:00 UTC on the current UTC day counts as today
     * even where the device's local date is still the previous day.
     */
    public String formatUtcDate(long timestampInMs) {
        setupCalendars(TimeZone.getTimeZone("UTC"));
        return formatDayOrDate(timestampInMs);
    }

    public String formatUtcDateTime(long timestampInMs) {
        setupCalendars(TimeZone.getTimeZone("UTC"));
        return formatDayOrDateTime(timestampInMs);
    }

    public String formatUtcTime(long timestampInMs) {
        setupCalendars(TimeZone.getTimeZone("UTC"));
        targetCalendar.setTimeInMillis(timestampInMs);
        return timeFormat.format(targetCalendar.getTime());
    }

    public String formatUtcDateUnlessToday(long timestampInMs) {
        setupCalendars(TimeZone.getTimeZone("UTC"));
        return formatDayOrDateOptionalLabel(timestampInMs, false);
    }

    /**
     * The weekday name comes from weekdayFormat in its own zone and Locale.ROOT, not from the UTC
     * calendars set up here.
     */
    public String getWeekDayFromTime(long timestampInMs) {
        setupCalendars(TimeZone.getTimeZone("UTC"));
        targetCalendar.setTimeInMillis(timestampInMs);
        return weekdayFormat.format(targetCalendar.getTime());
    }

    /**
     * Compares year, month and day of month in each calendar's own zone, ignoring time; 23:30 and
     * 00:10 of the next day give false.
     */
    protected boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
               cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    protected void resetTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Sets one zone on all four formatters, and it persists for later calls; setupCalendars never
     * touches it, so label choice and printed text can follow different zones.
     */
    public void setTimeZoneFormats(String timeZoneId) {
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        weekdayFormat.setTimeZone(timeZone);
        dateFormat.setTimeZone(timeZone);
        dateTimeFormat.setTimeZone(timeZone);
        timeFormat.setTimeZone(timeZone);
    }

    /**
     * Reads the clock once so every reference calendar shares one instant; setting the zone after
     * the time keeps that instant and recomputes the day fields in the new zone.
     */
    protected void setupCalendars(TimeZone timeZone) {
        long currentTimestamp = System.currentTimeMillis();
        targetCalendar.setTimeInMillis(currentTimestamp);
        targetCalendar.setTimeZone(timeZone);

        todayCalendar.setTimeInMillis(currentTimestamp);
        todayCalendar.setTimeZone(timeZone);
        tomorrowCalendar.setTimeInMillis(currentTimestamp);
        tomorrowCalendar.setTimeZone(timeZone);
        yesterdayCalendar.setTimeInMillis(currentTimestamp);
        yesterdayCalendar.setTimeZone(timeZone);
        twoDaysAgoCalendar.setTimeInMillis(currentTimestamp);
        twoDaysAgoCalendar.setTimeZone(timeZone);
        weekAgoCalendar.setTimeInMillis(currentTimestamp);
        weekAgoCalendar.setTimeZone(timeZone);

        resetTime(todayCalendar);
        resetTime(yesterdayCalendar);
        resetTime(twoDaysAgoCalendar);
        resetTime(weekAgoCalendar);
        // Adding days rolls over months and years, so on the first of a month yesterday becomes
        // the last day of the previous month.
        yesterdayCalendar.add(Calendar.DATE, -1);
        tomorrowCalendar.add(Calendar.DATE, 1);
        twoDaysAgoCalendar.add(Calendar.DATE, -2);
        weekAgoCalendar.add(Calendar.DATE, -7);
    }
}
