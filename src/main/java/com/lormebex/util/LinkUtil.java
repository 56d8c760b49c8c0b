/*
 * Static helpers for shortened links. They pull the trailing hash, the host or the first web
 * address out of text, style the hash in a bolder font, and format click counts and timestamps.
 * determineUnit picks a granularity from a timestamp's age and returns one of the unit strings
 * that formatDateByUnit switches on. Both take seconds, while formatShortDate takes milliseconds.
 */
package com.lormebex.util;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.lormebex.model.Link;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;

public class LinkUtil {

    public static final long MINUTE_IN_MILLIS = 1000 * 60;
    public static final long HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 60;
    public static final long DAY_IN_MILLIS = HOUR_IN_MILLIS * 24;
    public static final long WEEK_IN_MILLIS = DAY_IN_MILLIS * 7;
    /**
     * 730 hours, which is a twelfth of 365 days.
     */
    public static final long MONTH_IN_MILLIS = 2628000000L;
    /**
     * A unit is chosen while a timestamp is under 15 of that unit old: 3 hours old gives hours,
     * while 20 hours old gives days.
     */
    public static final int UNIT_RANGE = 15;                                // Multiplier for determining range of units

    public static final String MINUTE = "minute";
    public static final String HOUR = "hour";
    public static final String DAY = "day";
    public static final String WEEK = "week";
    public static final String MONTH = "month";

    private static final SimpleDateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("MMM d");
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("h:mm");
    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM");

    public static String parseHash(String bitlinkOrHash) {
        String hash = null;
        if (!TextUtils.isEmpty(bitlinkOrHash)) {
            // Takes the last "/"-separated segment; split drops trailing empty strings, so
            // "host/abc/" also gives "abc".
            String[] parts = bitlinkOrHash.split("/");
            hash = parts[parts.length - 1];
        }
        return hash;
    }

    public static String parseDomain(String link) {
        String domain = null;
        if (!TextUtils.isEmpty(link)) {
            // Input without a scheme parses as relative, so its host is null.
            domain = Uri.parse(link).getHost();
        }
        return domain;
    }

    public static String parseUrl(String query) {
        String url = null;
        if (!TextUtils.isEmpty(query)) {
            Matcher matcher = Patterns.WEB_URL.matcher(query);
            if (matcher.find()) {
                url = matcher.group();
                if (!URLUtil.isValidUrl(url)) {
                    // Default to http
                    url = "http://" + url;
                    if (!URLUtil.isValidUrl(url)) {
                        url = null;
                    }
                }
            }
        }
        return url;
    }

    public static CharSequence formatBitlink(Context context, String link) {
        CharSequence formattedLink = link;
        if (!TextUtils.isEmpty(link)) {
            String hash = parseHash(link);
            if (!TextUtils.isEmpty(hash)) {
                // Uses the last occurrence, so "x/ab" gives 2: indices 0..2 get the regular font
                // and 2..4 the semibold one.
                int hashStart = link.lastIndexOf(hash);
                SpannableString spannableLink = new SpannableString(link);
                spannableLink.setSpan(new TypefaceSpan(context, "fonts/ProximaNova-Regular.otf"), 0, hashStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableLink.setSpan(new TypefaceSpan(context, "fonts/ProximaNova-Semibold.otf"), hashStart, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                formattedLink = spannableLink;
            }
        }
        return formattedLink;
    }

    public static String formatShortDate(long time) {
        return SHORT_DATE_FORMAT.format(time);
    }

    public static String formatClicks(Link link) {
        // Groups digits by locale, e.g. 1234 gives "1,234" in English; returns "N/A" when the link
        // has no click data.
        return link.getClick() != null ? NumberFormat.getIntegerInstance().format(link.getClick().getUserClicks()) : "N/A";
    }

    public static String determineUnit(long time) {
        String unit;
        long timeMillis = time * 1000;
        long now = System.currentTimeMillis();
        // Windows are tested smallest first, and a future timestamp passes this first test and
        // gets minutes.
        if (timeMillis > now - (MINUTE_IN_MILLIS * UNIT_RANGE)) {
            // Minutes
            unit = MINUTE;
        } else if (timeMillis > now - (HOUR_IN_MILLIS * UNIT_RANGE)) {
            // Hours
            unit = HOUR;
        } else if (timeMillis > now - (DAY_IN_MILLIS * UNIT_RANGE)) {
            unit = DAY;
        } else if (timeMillis > now - (WEEK_IN_MILLIS * UNIT_RANGE)) {
            unit = WEEK;
        } else {
            unit = MONTH;
        }
        return unit;
    }

    /**
     * Minute and hour give a clock time, day and week give month and day, and any other value
     * gives a month name only.
     */
    public static String formatDateByUnit(String unit, long time) {
        String dateString;
        long timeMillis = time * 1000;
        if (MINUTE.equals(unit) || HOUR.equals(unit)) {
            dateString = TIME_FORMAT.format(timeMillis);
        } else if (DAY.equals(unit) || WEEK.equals(unit)) {
            dateString = SHORT_DATE_FORMAT.format(timeMillis);
        } else {
            dateString = MONTH_FORMAT.format(timeMillis);
        }
        return dateString;
    }

}
