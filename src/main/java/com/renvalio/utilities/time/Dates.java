/*
 * Formats and parses dates and times with shared SimpleDateFormat instances that use fixed
 * UK-locale patterns, and adds a few Calendar and java.time helpers. The parsers that read an
 * offset all go through dateToCalendar. preciseDateToCalendar first strips fractional seconds, and
 * dateToCalendar then turns Z into +0000 and removes the colon inside the offset before parsing
 * with iso8601OffsetFormat. Patterns without an offset read and write wall time in the device's
 * default time zone; the one exception is the UTC string helper, which works on a clone. Blank
 * input to the ISO and JSON parsers gives 0, and parseStringDate turns any parse failure into 0.
 */
package com.renvalio.utilities.time;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.renvalio.utilities.R;
import com.renvalio.utilities.formatting.Strings;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Dates {
    /**
     * This pattern has no offset, so text is read and written in the default time zone, as with
     * the other formats here unless noted.
     */
    private static final SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
    private static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
    private static final SimpleDateFormat hoursAndMinutesFormat = new SimpleDateFormat("HH:mm", Locale.UK);
    private static final SimpleDateFormat hoursMinutesAndSecondsFormat = new SimpleDateFormat("HH:mm:ss", Locale.UK);
    private static final SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
    private static final SimpleDateFormat yearMonthDayHoursMinutesFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.UK);

    /**
     * Z in the pattern reads RFC 822 offsets such as +0100, which is why dateToCalendar rewrites a
     * trailing Z and +01:00 into that shape first.
     */
    static final SimpleDateFormat iso8601OffsetFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK);
    /**
     * Same pattern as iso8601Format; getFullLocalTimeDateTimeString and parseLocalDateTime use
     * this one.
     */
    static final SimpleDateFormat localDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
    /**
     * Group 1 is the text before the fractional-seconds part and group 2 is the offset, with or
     * without a colon: for ...:05.123+01:00 they are ...:05 and +01:00.
     */
    static final Pattern utcOffsetPattern = Pattern.compile("(.+)\\.\\d+([+-]\\d{2}\\:?\\d{2})");

    /**
     * Adds a space only after earlier text, so the humanized string never starts with one.
     */
    private static void appendSeparator(StringBuilder stringBuilder) {
        if (stringBuilder.length() > 0)
            stringBuilder.append(" ");
    }

    /**
     * Shifts an epoch-millisecond time by the given minutes, and negative minutes move it back: 90
     * minutes adds 5,400,000 ms.
     */
    public static long addMinutesToTime(long time, int stampCollectTime) {
        long offsetMillis = TimeUnit.MINUTES.toMillis(stampCollectTime);
        return new Date(time + offsetMillis).getTime();
    }

    /**
     * Parses an ISO8601 string with a UTC offset into a calendar.
     * Format looks like +0100 (hours and minutes offset from UTC)
     *
     * @param iso8601string date string to parse
     * @return calendar set to the parsed date
     * @throws ParseException when the string is null, too short or can't be parsed
     */
    public static Calendar dateToCalendar(@NonNull final String iso8601string) throws ParseException {
        // A calendar in the default time zone; it holds the same instant whatever offset the
        // string carried.
        Calendar calendar = GregorianCalendar.getInstance();

        try {
            // Turning Z into +0000 lets UTC strings fit the numeric offset pattern; every Z in the
            // string is replaced.
            String s = iso8601string.replace("Z", "+0000");

            // Index 22 is the offset's colon when a 19-character date-time is followed by a sign
            // and two hour digits, as in +01:00; the pattern can't read that form, so it becomes
            // +0100.
            if (s.charAt(22) == ':') {
                s = s.substring(0, 22) + s.substring(23); // to get rid of the ":"
            }
            Date date = iso8601OffsetFormat.parse(s);
            calendar.setTime(date);
            return calendar;
        } catch (NullPointerException e) {
            // replace on a null string throws NullPointerException, which is reported here as a
            // ParseException.
            throw new ParseException("Null iso8601string", 0);
        } catch (IndexOutOfBoundsException e) {
            // Strings shorter than 23 characters fail at charAt(22) and are reported with error
            // offset 22.
            throw new ParseException("Invalid length " + iso8601string, 22);
        }
    }

    public static int getDayOfWeek(final long timeInMillis) {
        // The default time zone decides which day the instant falls on; the result runs from
        // Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static String getDisplayDateString(long timestamp) {
        return displayDateFormat.format(timestamp);
    }

    public static String getFullLocalTimeDateTimeString(long timestamp) {
        return localDateTimeFormat.format(timestamp);
    }

    public static String getHoursAndMinutesString(long timestamp) {
        return hoursAndMinutesFormat.format(timestamp);
    }

    public static String getHoursMinutesAndSecondsString(long timestamp) {
        return hoursMinutesAndSecondsFormat.format(timestamp);
    }

    public static String getMinutesAndSecondsString(long duration) {
        // Zero or negative durations throw; leftover milliseconds are dropped, so 125,900 ms gives
        // "2 min, 05 sec".
        if (duration <= 0)
            throw new IllegalArgumentException("Duration must be greather than zero!");
        return String.format(Locale.UK, "%d min, %02d sec",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
    }

    public static int getRoundedMinutes(long delayMs, int roundTo) {
        // Negative delays give 0; a roundTo of zero makes the division below throw
        // ArithmeticException.
        if (delayMs < 0)
            return 0;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(delayMs);
        // Ceiling division to a multiple of roundTo: with roundTo 5, 7 minutes gives (7 + 4) / 5 =
        // 2, times 5 = 10.
        int roundedMinutes = (int) ((minutes + roundTo - 1) / roundTo) * roundTo;
        // Five more minutes are added whenever the minute count divides by 5, whatever roundTo is:
        // with roundTo 5, 10 minutes gives 15 and 0 gives 5.
        if (minutes % 5 == 0)
            return roundedMinutes + 5;
        else
            return roundedMinutes;
    }

    public static String getShortLocalTimeString(long timestamp) {
        Date date = new Date(timestamp);
        // Uses the device's locale and time zone rather than a fixed UK pattern.
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(date);
    }

    public static Date getYearMonthDayDate(final String value) throws ParseException {
        // Gives midnight of that day in the default time zone.
        return yearMonthDayFormat.parse(value);
    }

    public static String getYearMonthDayHoursMinutesString(long timestamp) {
        return yearMonthDayHoursMinutesFormat.format(timestamp);
    }

    public static String getYearMonthDayHoursMinutesUtcString(long timestamp) {
        // a copy keeps the shared local-time format untouched
        SimpleDateFormat utcFormat = (SimpleDateFormat) yearMonthDayHoursMinutesFormat.clone();
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utcFormat.format(timestamp);
    }

    public static String getYearMonthDayString(long timestamp) {
        return yearMonthDayFormat.format(timestamp);
    }

    /**
     * Splits a minute count into days, hours and minutes and joins the non-zero parts with single
     * spaces using plural resources: 1505 gives 1 day, 1 hour and 5 minutes. Zero or negative
     * input gives an empty string.
     */
    public static String humanizeMinutesTime(Resources resources, int minutes) {
        int days = (int) TimeUnit.MINUTES.toDays(minutes);
        // Total hours minus the hours already counted as days; for 1505 minutes that is 25 - 24 =
        // 1.
        int hours = (int) (TimeUnit.MINUTES.toHours(minutes) - TimeUnit.DAYS.toHours(days));
        int minutesOut = (int) (minutes - TimeUnit.HOURS.toMinutes(hours) - TimeUnit.DAYS.toMinutes(days));

        StringBuilder builder = new StringBuilder();

        if(days > 0)
            builder.append(resources.getQuantityString(R.plurals.label_time_days, days, days));
        if(hours > 0) {
            appendSeparator(builder);
            builder.append(resources.getQuantityString(R.plurals.label_time_hours, hours, hours));
        }
        if(minutesOut > 0) {
            appendSeparator(builder);
            builder.append(resources.getQuantityString(R.plurals.label_time_minutes, minutesOut, minutesOut));
        }
        return builder.toString();
    }

    public static boolean isSameDay(long timestampA, long timestampB) {
        Calendar calendarA = Calendar.getInstance();
        calendarA.setTimeInMillis(timestampA);
        Calendar calendarB = Calendar.getInstance();
        calendarB.setTimeInMillis(timestampB);
        // Compares year and day of year in the default time zone, so two instants seconds apart on
        // either side of midnight count as different days.
        return (calendarA.get(Calendar.DAY_OF_YEAR) == calendarB.get(Calendar.DAY_OF_YEAR) &&
                calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR));
    }

    /**
     * Parses a string formatted as an ISO8601 date.
     * @param iso8601Date String  format yyyy-MM-dd'T'HH:mm:ss
     * @return Unix timestamp
     * @throws ParseException Thrown when the string can't be parsed.
     */
    public static long parseISO8601Date(final String iso8601Date) throws ParseException {
        // Input that Strings.isNullOrEmptyTrimmed rejects gives 0 rather than a ParseException.
        if (Strings.isNullOrEmptyTrimmed(iso8601Date)) {
            return 0;
        }

        // The text carries no offset, so it is read as wall time in the default time zone.
        return iso8601Format.parse(iso8601Date).getTime();
    }

    /**
     * Parses a string formatted as a JSON date
     * @param jsonDate string containing JSON date e.g."/Date(1452612000000+0000)/"
     * @return Unix timestamp
     */
    public static long parseJsonDate(final String jsonDate) {
        if (Strings.isNullOrEmptyTrimmed(jsonDate)) {
            return 0;
        }

        // retrieve substring between "/Date(" and ")/" e.g. 1452454340000+0000
        String starter = "(";
        String terminator = ")";
        // Uses the first "(" and the first ")" in the string.
        int startIndex = jsonDate.indexOf(starter);
        int endIndex = jsonDate.indexOf(terminator);
        String numbers = jsonDate.substring(startIndex + 1, endIndex);

        // check if string includes an offset, otherwise just return parse to long
        int plus = numbers.indexOf("+");
        int minus = numbers.indexOf("-");
        // A plus sign is checked first. For /Date(1000+0130)/ the digits are 1000 and the offset
        // is 0130, that is 5,400,000 ms, giving 5,401,000.
        if (plus > -1) {
            long date = Long.valueOf(numbers.substring(0, plus));
            String timeOffset = numbers.substring(plus + 1); // e.g. 0000
            return date + parseTimeOffset(timeOffset);
        }
        if (minus > -1) {
            long date = Long.valueOf(numbers.substring(0, minus));
            String timeOffset = numbers.substring(minus + 1); // e.g. 0000
            // A minus offset is subtracted, the reverse of the plus case.
            return date - parseTimeOffset(timeOffset);
        }

        // With no sign, the digits are already epoch milliseconds.
        return Long.valueOf(numbers);
    }

    /**
     * Reads the first two characters as hours and the rest as minutes, in milliseconds: 0130 gives
     * 3,600,000 + 1,800,000. Fewer than two characters throw StringIndexOutOfBoundsException.
     */
    private static long parseTimeOffset(String timeOffset) {
        long offset = 0;

        String hoursOffset = timeOffset.substring(0, 2);
        offset += Integer.valueOf(hoursOffset) * 60 * 60 * 1000L; // to millis

        String minsOffset = timeOffset.substring(2);
        offset += Integer.valueOf(minsOffset) * 60 * 1000L; // to millis

        return offset;
    }

    /**
     * Parses a local date-time string.
     * @param dateTimeAsString String format yyyy-MM-dd'T'HH:mm:ss
     * @return Unix timestamp
     * @throws ParseException Thrown when the string can't be parsed.
     */
    public static long parseLocalDateTime(final String dateTimeAsString) throws ParseException {
        return localDateTimeFormat.parse(dateTimeAsString).getTime();
    }

    public static long parsePreciseUTCDateTimeToDate(final String dateTimeAsString) throws ParseException {
        // Accepts fractional seconds and a Z or colon offset, by way of preciseDateToCalendar.
        return preciseDateToCalendar(dateTimeAsString).getTimeInMillis();
    }

    public static long parseStringDate(@NonNull final String dateAsString) {
        if (dateAsString == null) {
            return 0;
        }
        try {
            // dateToCalendar reports short strings as ParseException, so these also return 0; a
            // failed parse can't be told apart from the epoch.
            return preciseDateToCalendar(dateAsString).getTimeInMillis();
        } catch (ParseException e) {
        }
        return 0;
    }

    /**
     * Parses a date-time string with a UTC offset.
     * @param iso8601string String format yyyy-MM-dd'T'HH:mm:ssZ
     * @return Unix timestamp
     * @throws ParseException Thrown when the string can't be parsed.
     */
    public static long parseUTCDateTime(final String iso8601string) throws ParseException {

        return dateToCalendar(iso8601string).getTimeInMillis();
    }

    /**
     * Parses a date-time string with a UTC offset.
     * @param iso8601string String format yyyy-MM-dd'T'HH:mm:ssZ
     * @return Date
     * @throws ParseException Thrown when the string can't be parsed.
     */
    public static Date parseUTCDateTimeToDate(final String iso8601string) throws ParseException {

        return dateToCalendar(iso8601string).getTime();
    }

    public static Calendar preciseDateToCalendar(final String dateTimeString) throws ParseException {

        // Z becomes +0000 first so the pattern can see the offset. Without a fractional part there
        // is no match and the string passes through unchanged.
        String dateRemovedPrecision = dateTimeString.replace("Z", "+0000");
        Matcher m = utcOffsetPattern.matcher(dateRemovedPrecision);

        if (m.find()) {
            // Dropping the .digits part leaves whole seconds: ...:05.123+01:00 becomes
            // ...:05+01:00.
            dateRemovedPrecision = m.group(1) + m.group(2);
        }

        return dateToCalendar(dateRemovedPrecision);
    }

    public static String toShortTime(ZonedDateTime zonedDateTime) {
        // Keeps the wall-clock time and zone but moves them onto today's date in that zone; only
        // the time is then formatted.
        ZonedDateTime today = ZonedDateTime
                .of(LocalDate.now(zonedDateTime.getZone()), zonedDateTime.toLocalTime(), zonedDateTime.getZone());
        // Localized short time style, using the default locale.
        return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(today);
    }

    /*
    day is : Calendar::Day_Of_Week
     */
    public static String getFormattedDayOfWeek(int day) {
        // Maps Calendar.SUNDAY through SATURDAY, the values getDayOfWeek returns, to English
        // names; any other value gives null.
        switch (day) {
            case Calendar.SUNDAY:
                return "Sunday";
            case Calendar.MONDAY:
                return "Monday";
            case Calendar.TUESDAY:
                return "Tuesday";
            case Calendar.WEDNESDAY:
                return "Wednesday";
            case Calendar.THURSDAY:
                return "Thursday";
            case Calendar.FRIDAY:
                return "Friday";
            case Calendar.SATURDAY:
                return "Saturday";
            default:
                return null;
        }
    }
}
