/*
 * Static helpers for the app's short links and API timestamps. Every date method goes through
 * parseDate, a UTC parser whose null result each caller turns into its own fallback: a null epoch,
 * the DAY unit or an empty label. The URL helpers strip or rewrite the scheme, pull out the host
 * or last path segment, and recognise report and marketing links. formatBitlink chains
 * trimProtocol and parseHash to style a link in two fonts. The SimpleDateFormat instances are
 * static fields shared by every call.
 */
package com.lormebex.app.util;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.lormebex.app.model.Link;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkUtil {
    /**
     * The larger units are built from the minute: an hour is 3,600,000 ms, a day 86,400,000 and a
     * week 604,800,000.
     */
    public static final long MINUTE_IN_MILLIS = 60000L;
    public static final long HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 60;
    public static final long DAY_IN_MILLIS = HOUR_IN_MILLIS * 24;
    public static final long WEEK_IN_MILLIS = DAY_IN_MILLIS * 7;
    public static final long MONTH_IN_MILLIS = 2628000000L;

    /**
     * formatDateByUnit compares these unit keys with equals. determineUnit only ever returns
     * MINUTE, HOUR or DAY.
     */
    public static final String HOUR = "hour";
    public static final String MINUTE = "minute";
    public static final String DAY = "day";
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    public static final int UNIT_RANGE = 30; // minutes for the minute unit, hours for the hour unit
    private static final SimpleDateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("MMM d");
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("h:mm");

    private static final Pattern REPORT_LINK_PATTERN = Pattern.compile("^(http|https)://app.bitly.(com|net)/report/[a-zA-Z0-9_-]{1,256}/.+/.+\\\\?v=[a-zA-Z0-9_-]{1,256}");

    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM");
    /**
     * Parses and prints API timestamps. The static block pins it to UTC, so parseDate and
     * epochToDate agree whatever the device's time zone.
     */
    private static final SimpleDateFormat PARSE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+SSSS");
    static {
        PARSE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String convertToHttp(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (url.startsWith("https://")) {
            return "http://" + url.substring(8);
        }

        return url;
    }

    /**
     * Converts a date string to epoch seconds
     */
    public static Integer dateToEpoch(String date) {
        Date parsedDate = parseDate(date);
        if (parsedDate != null) {
            // Integer division truncates the milliseconds, so 1,500 ms gives 1 s.
            Long seconds = parsedDate.getTime() / 1000;
            return seconds.intValue();
        }
        return null;
    }

    public static String determineUnit(String date) {
        Date parsedDate = parseDate(date);
        if (parsedDate == null) {
            return DAY;
        }

        long click = parsedDate.getTime();
        long now = new Date().getTime();
        // A click 10 minutes ago falls inside 30 minutes and gives MINUTE. One 5 hours ago falls
        // inside 30 hours and gives HOUR. Anything older, or an unparseable date, gives DAY.
        if (click > (now - (UNIT_RANGE * MINUTE_IN_MILLIS))) {
            return MINUTE;
        }
        if (click > (now - (UNIT_RANGE * HOUR_IN_MILLIS))) {
            return HOUR;
        }

        return DAY;
    }

    public static String epochToDate(long epoch) {
        // Seconds are scaled to milliseconds before formatting, so 90 prints the instant 90,000 ms
        // after the epoch in UTC, with the millisecond field as zeros.
        return PARSE_FORMAT.format(epoch * 1000);
    }

    public static CharSequence formatBitlink(Context context, String bitlink) {
        if (TextUtils.isEmpty(bitlink)) {
            return bitlink;
        }

        bitlink = LinkUtil.trimProtocol(bitlink);
        String hash = parseHash(bitlink);
        if (TextUtils.isEmpty(hash)) {
            return bitlink;
        }

        int splitIndex = bitlink.indexOf(hash);

        SpannableString spannableString = new SpannableString(bitlink);
        spannableString.setSpan(new TypefaceSpan(context, "fonts/ProximaNova-Regular.otf"), 0, splitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TypefaceSpan(context, "fonts/ProximaNova-Semibold.otf"), splitIndex, bitlink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static String formatClicks(Link link) {
        // A link with no click data shows N/A. Otherwise the locale's integer format adds
        // grouping, so 12345 shows as 12,345 in English.
        if (link.getClick() != null) {
            return NumberFormat.getIntegerInstance().format(link.getClick().getUserClicks());
        }
        return "N/A";
    }

    public static String formatDateByUnit(String unit, String date) {
        Date parsedDate = parseDate(date);
        if (parsedDate == null) {
            return "";
        }
        // MINUTE and HOUR give a clock time, and DAY and WEEK give a month and day. Any other
        // value, including MONTH or null, gives just the month.
        if (MINUTE.equals(unit) || HOUR.equals(unit)) {
            return TIME_FORMAT.format(parsedDate);
        }
        if (DAY.equals(unit) || WEEK.equals(unit)) {
            return formatShortDate(date);
        }
        return MONTH_FORMAT.format(parsedDate);
    }

    public static String formatShortDate(long date) {
        return SHORT_DATE_FORMAT.format(new Date(date));
    }

    public static String formatShortDate(String date) {
        Date parsedDate = parseDate(date);

        if (parsedDate != null) {
            return SHORT_DATE_FORMAT.format(parsedDate);
        }

        return "";
    }

    public static boolean isMarketingLink(String bitlink) {
        if (TextUtils.isEmpty(bitlink)) {
            return false;
        }

        return bitlink.startsWith("http://m.bitly.is/") || bitlink.startsWith("https://m.bitly.is/");
    }

    public static boolean isReportLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        String[] split = url.split("/");
        return split.length == 7 && REPORT_LINK_PATTERN.matcher(url).matches();
    }

    private static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        try {
            // Any parse failure is swallowed and reported as null, which callers treat as no date.
            return PARSE_FORMAT.parse(date);
        } catch (ParseException e) {
        }

        return null;
    }

    public static String parseDomain(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        return Uri.parse(url).getHost();
    }

    public static String parseHash(String bitlink) {
        if (TextUtils.isEmpty(bitlink)) {
            return null;
        }

        // String.split drops trailing empty pieces, so "a.b/xyz/" still yields xyz. Input without
        // a slash comes back whole.
        String[] split = bitlink.split("/");
        return split[split.length - 1];
    }

    public static String parseReportLink(String bitlink) {
        if (TextUtils.isEmpty(bitlink)) {
            return null;
        }

        String[] split = bitlink.split("/");

        if (split.length == 7) {
            return String.format("http://%s/%s", split[5], split[6].substring(0, split[6].indexOf("?")));
        }

        return null;
    }

    public static String parseUrl(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }

        Matcher m = Patterns.WEB_URL.matcher(body);
        if (m.find()) {
            String url = m.group();
            if (URLUtil.isValidUrl(url))
            {
                return url;
            }

            url = "http://" + url;
            if (URLUtil.isValidUrl(url)) {
                return url;
            }
        }

        return null;
    }

    public static String trimProtocol(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (url.startsWith("http://")) {
            return url.substring(7);
        }

        if (url.startsWith("https://")) {
            return url.substring(8);
        }

        return url;
    }
}
