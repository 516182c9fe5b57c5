/*
 * Formats epoch milliseconds with a caller-given pattern in the default time zone and US locale,
 * so AM/PM markers stay English.
 */
package com.seldanor.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String OUTPUT_TIME_FORMAT = "hh:mm:a";
    public static String OUTPUT_DATE_FORMAT = "yyyy-MM-dd";

    public static String formatDate(long milliSeconds, String format) {
        Date date = new Date();
        date.setTime(milliSeconds);
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
        String formattedDate = formatter.format(date);
        return formattedDate;
    }
}
