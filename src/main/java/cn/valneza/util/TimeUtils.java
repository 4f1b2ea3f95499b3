/*
 * Converts the server's Unix-second strings into the display texts used across the app, turns
 * picked dates back into seconds, and builds per-day tab lists. Every method goes through
 * toMillis, which yields milliseconds or null. The formatters then read that instant with
 * SimpleDateFormat and Calendar in the device's default time zone, so the same value shows
 * differently in other zones. A fresh SimpleDateFormat is made on each call, so the static methods
 * share no mutable state.
 */
package cn.valneza.util;

import cn.valneza.beans.TimeModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The server sends times as Unix seconds in a String, e.g. "1405476000". A value that is not a
 * number is returned as it is by the formatting methods.
 */
public class TimeUtils {

	/**
	 * One day in milliseconds, 86,400,000. It serves both as the 24-hour cut-off and as the
	 * divisor that counts whole days between two midnights.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000L;

	/**
	 * Comment and topic times: "刚刚", "5分钟前", "3小时前", then "2014-07-16 10:37".
	 */
	public static String getTopicDetailTime(String seconds) {
		Long millis = toMillis(seconds);
		if (millis == null) {
			return seconds;
		}
		// A future timestamp gives a negative ago, fails every ago >= 0 test and falls through to
		// the full date. Divisions truncate, e.g. ago 150,000 ms gives "2分钟前".
		long ago = System.currentTimeMillis() - millis;
		if (ago >= 0 && ago < 60 * 1000L) {
			return "刚刚";
		} else if (ago >= 0 && ago < 60 * 60 * 1000L) {
			return ago / (60 * 1000L) + "分钟前";
		} else if (ago >= 0 && ago < DAY) {
			return ago / (60 * 60 * 1000L) + "小时前";
		}
		return format("yyyy-MM-dd HH:mm", millis);
	}

	/**
	 * "2014-07-16"; also the text the date pickers read back.
	 */
	public static String getActivityDetailTime(String seconds) {
		Long millis = toMillis(seconds);
		return millis == null ? seconds : format("yyyy-MM-dd", millis);
	}

	/**
	 * Time of day of a topic inside an activity, "10:30".
	 */
	public static String getActivityTopicTime(String seconds) {
		Long millis = toMillis(seconds);
		return millis == null ? seconds : format("HH:mm", millis);
	}

	/**
	 * How far an activity's start is from today: "3天后", "今天" or "已开始".
	 */
	public static String getAfterday(String seconds) {
		Long millis = toMillis(seconds);
		if (millis == null) {
			// Unlike the other formatters, a non-numeric value gives an empty string, not the
			// input.
			return "";
		}
		// Both ends are moved to midnight so only calendar days count. An activity tomorrow at
		// 23:00, seen today at 00:10, is 1 day away. Any start today, even one already past, gives
		// 0 and "今天".
		long days = (startOfDay(millis) - startOfDay(System.currentTimeMillis())) / DAY;
		if (days > 0) {
			return days + "天后";
		}
		return days == 0 ? "今天" : "已开始";
	}

	/**
	 * Work and education periods in the profile, "2012.07".
	 */
	public static String getUserDetailTime(String seconds) {
		Long millis = toMillis(seconds);
		return millis == null ? seconds : format("yyyy.MM", millis);
	}

	/**
	 * Work periods in the user centre, "2012年07月".
	 */
	public static String getUserCenterPlug_WorkTime(String seconds) {
		Long millis = toMillis(seconds);
		return millis == null ? seconds : format("yyyy年MM月", millis);
	}

	/**
	 * A picked date such as "2012-07-23" (or "2012-07-23 10:30") to Unix seconds; empty when the
	 * text is no date.
	 */
	public static String getTimestampFromStr(String date) {
		if (date == null) {
			return "";
		}
		// Longest pattern first, because parse reads only a prefix: "yyyy-MM-dd" alone would
		// accept "2012-07-23 10:30" and drop the time. That string fails the first pattern for
		// lack of seconds and is taken by the second.
		String[] patterns = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" };
		for (String pattern : patterns) {
			try {
				Date d = new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim());
				return String.valueOf(d.getTime() / 1000);
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		return "";
	}

	/**
	 * Player time "mm:ss" from milliseconds, e.g. 83000 gives "01:23".
	 */
	public static String getTime(long millis) {
		// Negative input is clamped to 0. Minutes are not wrapped into hours, so 3,725,000 ms
		// gives "62:05".
		long seconds = Math.max(0, millis) / 1000;
		return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
	}

	/**
	 * One entry per calendar day from the day of start to the day of end, both included; when end
	 * is before start the list holds the start day only. Each entry's starttime is that day's
	 * midnight in milliseconds and its desc the tab label, e.g. "07月16日".
	 */
	public static List<TimeModel> convertToDay(String start, String end) {
		List<TimeModel> days = new ArrayList<TimeModel>();
		Long startMillis = toMillis(start);
		Long endMillis = toMillis(end);
		if (startMillis == null || endMillis == null) {
			return days;
		}
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(startOfDay(startMillis));
		long last = startOfDay(endMillis);
		// The do-while adds the start day before the check, which is why an end before start still
		// yields one entry. Calendar.add steps by calendar day, so 07-31 is followed by 08-01.
		do {
			long millis = day.getTimeInMillis();
			days.add(new TimeModel(format("MM月dd日", millis), millis));
			day.add(Calendar.DAY_OF_MONTH, 1);
		} while (day.getTimeInMillis() <= last);
		return days;
	}

	private static Long toMillis(String seconds) {
		if (seconds == null) {
			return null;
		}
		// Trims and parses as a whole number of seconds; fractional or empty text throws and
		// yields null.
		try {
			return Long.parseLong(seconds.trim()) * 1000;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static long startOfDay(long millis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(millis);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	private static String format(String pattern, long millis) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
	}
}
